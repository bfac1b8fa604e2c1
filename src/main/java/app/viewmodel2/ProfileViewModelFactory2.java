/*
 * Builds BrandListViewModel objects from a provider of ProfileViewModel, either through an
 * instance whose get pulls the dependency on each call or through the static newInstance, which
 * takes the dependency directly.
 */
package app.viewmodel2;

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
public final class ProfileViewModelFactory2 implements Factory<BrandListViewModel> {
  public final Provider<ProfileViewModel> profileRepositoryProvider;

  public ProfileViewModelFactory2(Provider<ProfileViewModel> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public BrandListViewModel get() {
    // A new view model is constructed on every call, and the provider is asked again each time, so
    // the dependency's lifetime follows its own binding.
    return new BrandListViewModel(profileRepositoryProvider.get());
  }

  public static ProfileViewModelFactory2 create(
      Provider<ProfileViewModel> profileRepositoryProvider) {
    return new ProfileViewModelFactory2(profileRepositoryProvider);
  }

  /**
   * Wraps a javax.inject provider as a Dagger provider so callers holding the older interface
   * build the same factory.
   */
  public static ProfileViewModelFactory2 createFromJavax(
      javax.inject.Provider<ProfileViewModel> profileRepositoryProvider) {
    return new ProfileViewModelFactory2(Providers.asDaggerProvider(profileRepositoryProvider));
  }

  public static BrandListViewModel newInstance(ProfileViewModel profileRepository) {
    return new BrandListViewModel(profileRepository);
  }
}
