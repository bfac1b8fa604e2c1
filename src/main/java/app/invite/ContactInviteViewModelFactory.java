/*
 * Builds InviteViewModel instances from three providers held for the factory's lifetime. get()
 * resolves each provider at call time and hands the results to newInstance, which only calls the
 * constructor. The static create and fromJavaxProviders build the factory, the latter after
 * adapting javax providers to the Dagger provider type.
 */
package app.invite;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.di.ContactRepository;
import app.di.ProfileViewModel;

import app.account.PendingInvitesStore;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactInviteViewModelFactory implements Factory<InviteViewModel> {
  public final Provider<ContactRepository> contactRepository;

  public final Provider<ProfileViewModel> profileRepository;

  public final Provider<PendingInvitesStore> inviteRepository;

  public ContactInviteViewModelFactory(Provider<ContactRepository> contactRepository,
      Provider<ProfileViewModel> profileRepository,
      Provider<PendingInvitesStore> inviteRepository) {
    this.contactRepository = contactRepository;
    this.profileRepository = profileRepository;
    this.inviteRepository = inviteRepository;
  }

  @Override
  public InviteViewModel get() {
    // Providers are asked in constructor-argument order on every call; whether results are shared
    // across calls depends on their bindings.
    return newInstance(contactRepository.get(), profileRepository.get(), inviteRepository.get());
  }

  public static ContactInviteViewModelFactory create(
      Provider<ContactRepository> contactRepository,
      Provider<ProfileViewModel> profileRepository,
      Provider<PendingInvitesStore> inviteRepository) {
    return new ContactInviteViewModelFactory(contactRepository, profileRepository, inviteRepository);
  }

  public static ContactInviteViewModelFactory fromJavaxProviders(
      javax.inject.Provider<ContactRepository> contactRepository,
      javax.inject.Provider<ProfileViewModel> profileRepository,
      javax.inject.Provider<PendingInvitesStore> inviteRepository) {
    // Each javax provider is wrapped by Providers.asDaggerProvider so the single constructor
    // serves both provider kinds.
    return new ContactInviteViewModelFactory(Providers.asDaggerProvider(contactRepository), Providers.asDaggerProvider(profileRepository), Providers.asDaggerProvider(inviteRepository));
  }

  public static InviteViewModel newInstance(ContactRepository contactRepository,
      ProfileViewModel profileRepository, PendingInvitesStore inviteRepository) {
    // Takes ready instances and bypasses the providers, so callers already holding the
    // dependencies can build the view model directly.
    return new InviteViewModel(contactRepository, profileRepository, inviteRepository);
  }
}
