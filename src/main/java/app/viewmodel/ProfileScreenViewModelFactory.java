/*
 * Builds RecipientsViewModel instances from four providers: ProfileViewModel, BrandRepository,
 * ChannelMessageRepository and ContactSearch. The constructor only stores the providers, and
 * nothing is resolved until get. get pulls one value from each provider and passes them to
 * newInstance in constructor order. The create overloads let callers pass either Dagger or
 * javax.inject providers.
 */
package app.viewmodel;

import app.analytics.BrandRepository;
import app.api.ChannelMessageRepository;
import app.contacts.di.ContactSearch;
import app.di.ProfileViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileScreenViewModelFactory implements Factory<RecipientsViewModel> {
  /**
   * All four providers are kept and asked again on each get, so their own scoping decides whether
   * dependencies are shared between view model instances.
   */
  public final Provider<ProfileViewModel> profileRepositoryProvider;

  public final Provider<BrandRepository> brandPageServiceProvider;

  public final Provider<ChannelMessageRepository> chatServiceProvider;

  public final Provider<ContactSearch> addressBookManagerProvider;

  public ProfileScreenViewModelFactory(Provider<ProfileViewModel> profileRepositoryProvider,
      Provider<BrandRepository> brandPageServiceProvider,
      Provider<ChannelMessageRepository> chatServiceProvider,
      Provider<ContactSearch> addressBookManagerProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.brandPageServiceProvider = brandPageServiceProvider;
    this.chatServiceProvider = chatServiceProvider;
    this.addressBookManagerProvider = addressBookManagerProvider;
  }

  @Override
  public RecipientsViewModel get() {
    // Providers are resolved left to right: profile, brand, chat, then contacts. If any get
    // throws, no view model is built.
    return newInstance(profileRepositoryProvider.get(), brandPageServiceProvider.get(), chatServiceProvider.get(), addressBookManagerProvider.get());
  }

  public static ProfileScreenViewModelFactory create(
      Provider<ProfileViewModel> profileRepositoryProvider,
      Provider<BrandRepository> brandPageServiceProvider,
      Provider<ChannelMessageRepository> chatServiceProvider,
      Provider<ContactSearch> addressBookManagerProvider) {
    return new ProfileScreenViewModelFactory(profileRepositoryProvider, brandPageServiceProvider, chatServiceProvider, addressBookManagerProvider);
  }

  public static ProfileScreenViewModelFactory create(
      javax.inject.Provider<ProfileViewModel> profileRepositoryProvider,
      javax.inject.Provider<BrandRepository> brandPageServiceProvider,
      javax.inject.Provider<ChannelMessageRepository> chatServiceProvider,
      javax.inject.Provider<ContactSearch> addressBookManagerProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider before reaching the
    // shared constructor.
    return new ProfileScreenViewModelFactory(Providers.asDaggerProvider(profileRepositoryProvider), Providers.asDaggerProvider(brandPageServiceProvider), Providers.asDaggerProvider(chatServiceProvider), Providers.asDaggerProvider(addressBookManagerProvider));
  }

  public static RecipientsViewModel newInstance(ProfileViewModel profileRepository,
      BrandRepository brandPageService, ChannelMessageRepository chatService,
      ContactSearch addressBookManager) {
    // Can be called directly with ready-made dependencies, which skips the providers entirely.
    return new RecipientsViewModel(profileRepository, brandPageService, chatService, addressBookManager);
  }
}
