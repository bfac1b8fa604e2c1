/*
 * Builds a VerificationViewModel from three providers whose values are read only when a view model
 * is made, not when the factory is built. The create methods just store providers; get() pulls one
 * value from each and hands them to newInstance, which calls the constructor with the arguments in
 * a fixed order.
 */
package app.di.viewmodel;

import app.analytics.ConsentTermsApi;
import app.api.LoginService;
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
public final class AuthViewModelFactory implements Factory<VerificationViewModel> {
  /**
   * Supplies the LoginService that becomes the first constructor argument.
   */
  public final Provider<LoginService> authServiceProvider;

  public final Provider<ConsentTermsApi> registrationServiceProvider;

  public final Provider<ProfileViewModel> profileRepositoryProvider;

  public AuthViewModelFactory(Provider<LoginService> authServiceProvider,
      Provider<ConsentTermsApi> registrationServiceProvider,
      Provider<ProfileViewModel> profileRepositoryProvider) {
    this.authServiceProvider = authServiceProvider;
    this.registrationServiceProvider = registrationServiceProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  /**
   * Reads the three providers in field order on every call and constructs a new
   * VerificationViewModel each time, even when the providers hand back shared objects.
   */
  @Override
  public VerificationViewModel get() {
    return newInstance(authServiceProvider.get(), registrationServiceProvider.get(), profileRepositoryProvider.get());
  }

  public static AuthViewModelFactory create(Provider<LoginService> authServiceProvider,
      Provider<ConsentTermsApi> registrationServiceProvider,
      Provider<ProfileViewModel> profileRepositoryProvider) {
    return new AuthViewModelFactory(authServiceProvider, registrationServiceProvider, profileRepositoryProvider);
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider, so callers holding either
   * provider type reach the same constructor.
   */
  public static AuthViewModelFactory createFromJavax(
      javax.inject.Provider<LoginService> authServiceProvider,
      javax.inject.Provider<ConsentTermsApi> registrationServiceProvider,
      javax.inject.Provider<ProfileViewModel> profileRepositoryProvider) {
    return new AuthViewModelFactory(Providers.asDaggerProvider(authServiceProvider), Providers.asDaggerProvider(registrationServiceProvider), Providers.asDaggerProvider(profileRepositoryProvider));
  }

  /**
   * Usable without providers when the arguments are already in hand; the argument order must match
   * VerificationViewModel's constructor.
   */
  public static VerificationViewModel newInstance(LoginService authService,
      ConsentTermsApi registrationService, ProfileViewModel profileRepository) {
    return new VerificationViewModel(authService, registrationService, profileRepository);
  }
}
