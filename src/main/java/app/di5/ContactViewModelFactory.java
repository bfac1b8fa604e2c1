/*
 * Builds RepNotesViewModel instances for injection. get pulls a RepRepository and a
 * ContactRepository from the two stored providers and hands them to newInstance, which calls the
 * constructor. create and createFromJavax build a factory from Dagger or javax.inject providers.
 */
package app.di5;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.api.RepRepository;
import app.di.ContactRepository;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class ContactViewModelFactory implements Factory<RepNotesViewModel> {
    /**
     * Source of the RepRepository argument, queried anew on each get.
     */
    public final Provider<RepRepository> repServiceProvider;
    public final Provider<ContactRepository> contactRepositoryProvider;

    public ContactViewModelFactory(Provider<RepRepository> provider, Provider<ContactRepository> provider2) {
        this.repServiceProvider = provider;
        this.contactRepositoryProvider = provider2;
    }

    @Override // javax.inject.Provider
    public RepNotesViewModel get() {
        // Arguments are evaluated left to right, so the RepRepository provider is queried before
        // the ContactRepository one. Each call yields a new view model.
        return newInstance(this.repServiceProvider.get(), this.contactRepositoryProvider.get());
    }

    public static ContactViewModelFactory create(Provider<RepRepository> provider, Provider<ContactRepository> provider2) {
        return new ContactViewModelFactory(provider, provider2);
    }

    /**
     * Adapts each javax.inject provider to the Dagger Provider type, keeping the same argument
     * order.
     */
    public static ContactViewModelFactory createFromJavax(javax.inject.Provider<RepRepository> provider, javax.inject.Provider<ContactRepository> provider2) {
        return new ContactViewModelFactory(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider2));
    }

    /**
     * Static, so callers holding both dependencies can build the view model without providers.
     */
    public static RepNotesViewModel newInstance(RepRepository repRepository, ContactRepository contactRepository) {
        return new RepNotesViewModel(repRepository, contactRepository);
    }
}
