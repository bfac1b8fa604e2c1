/*
 * Builds ContactListViewModel instances for dependency injection. get pulls a ContactRepository
 * from the stored provider and hands it to newInstance, which calls the constructor. The static
 * create and createFromJavax wrap a provider into a new factory.
 */
package app.di5;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.di.ContactRepository;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class ContactSyncViewModelFactory implements Factory<ContactListViewModel> {
    public final Provider<ContactRepository> contactRepositoryProvider;

    public ContactSyncViewModelFactory(Provider<ContactRepository> provider) {
        this.contactRepositoryProvider = provider;
    }

    @Override // javax.inject.Provider
    public ContactListViewModel get() {
        // The provider is queried on every call, and each call builds a new view model.
        return newInstance(this.contactRepositoryProvider.get());
    }

    public static ContactSyncViewModelFactory create(Provider<ContactRepository> provider) {
        return new ContactSyncViewModelFactory(provider);
    }

    public static ContactSyncViewModelFactory createFromJavax(javax.inject.Provider<ContactRepository> provider) {
        // Adapts the javax.inject provider to the Dagger Provider type before storing it.
        return new ContactSyncViewModelFactory(Providers.asDaggerProvider(provider));
    }

    /**
     * Static, so the view model can be built straight from an already resolved repository.
     */
    public static ContactListViewModel newInstance(ContactRepository contactRepository) {
        return new ContactListViewModel(contactRepository);
    }
}
