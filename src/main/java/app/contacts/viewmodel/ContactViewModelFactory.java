/*
 * Builds the contact list view model for Dagger: the factory holds a provider of the repository,
 * and each get pulls a repository from it and passes it to the constructor through newInstance.
 */
package app.contacts.viewmodel;

import app.di.ContactRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for {@link ContactListViewModel}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ContactViewModelFactory implements Factory<ContactListViewModel> {
  // Queried on every get, so each view model receives whatever the provider returns at that
  // moment.
  public final Provider<ContactRepository> contactRepositoryProvider;

  public ContactViewModelFactory(Provider<ContactRepository> contactRepositoryProvider) {
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  public static ContactViewModelFactory create(Provider<ContactRepository> contactRepositoryProvider) {
    return new ContactViewModelFactory(contactRepositoryProvider);
  }

  public static ContactViewModelFactory createFromJavaxProvider(
      javax.inject.Provider<ContactRepository> contactRepositoryProvider) {
    // Wraps the javax provider so it can be stored in the Dagger provider field.
    return new ContactViewModelFactory(Providers.asDaggerProvider(contactRepositoryProvider));
  }

  // Static path that lets component code construct the view model without a factory instance.
  public static ContactListViewModel newInstance(ContactRepository contactRepository) {
    return new ContactListViewModel(contactRepository);
  }

  @Override
  public ContactListViewModel get() {
    return newInstance(contactRepositoryProvider.get());
  }
}
