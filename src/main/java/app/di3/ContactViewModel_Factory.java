/*
 * Builds a new BrandContactsViewModel from a single ContactRepository provider. A component
 * creates the factory through either create overload, and each get() resolves the provider and
 * hands the value to newInstance, which calls the constructor.
 */
package app.di3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.di.ContactRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactViewModel_Factory implements Factory<BrandContactsViewModel> {
  public final Provider<ContactRepository> contactRepositoryProvider;

  public ContactViewModel_Factory(Provider<ContactRepository> contactRepositoryProvider) {
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public BrandContactsViewModel get() {
    // Resolves the repository on every call, so each view model receives whatever the provider
    // returns at that moment.
    return newInstance(contactRepositoryProvider.get());
  }

  public static ContactViewModel_Factory create(
      Provider<ContactRepository> contactRepositoryProvider) {
    return new ContactViewModel_Factory(contactRepositoryProvider);
  }

  public static ContactViewModel_Factory create(
      javax.inject.Provider<ContactRepository> contactRepositoryProvider) {
    // Adapts the javax.inject.Provider with Providers.asDaggerProvider so that both create
    // overloads reach the same constructor.
    return new ContactViewModel_Factory(Providers.asDaggerProvider(contactRepositoryProvider));
  }

  public static BrandContactsViewModel newInstance(ContactRepository contactRepository) {
    return new BrandContactsViewModel(contactRepository);
  }
}
