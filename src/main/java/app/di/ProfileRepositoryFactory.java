/*
 * Produces a ProfileViewModel from an AuthState, a FakeAuthState and a ProfileService, each taken
 * from its own Dagger provider. get asks the three providers in that order and hands the results
 * to newInstance, which calls the constructor, so every call gives a new ProfileViewModel. create
 * takes dagger.internal providers as they are, while createFromJavaxProviders first adapts
 * javax.inject providers with Providers.asDaggerProvider.
 */
package app.di;

import com.velmeria.engage.framework.core.data.localstorage.AuthState;

import app.api.ProfileService;
import app.di.providers.FakeAuthState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileRepositoryFactory implements Factory<ProfileViewModel> {
  // Both authStateProvider and fakeAuthStateProvider are passed on to the constructor; this class
  // never picks one over the other.
  public final Provider<AuthState> authStateProvider;

  public final Provider<FakeAuthState> fakeAuthStateProvider;

  public final Provider<ProfileService> profileServiceProvider;

  public ProfileRepositoryFactory(Provider<AuthState> authStateProvider,
      Provider<FakeAuthState> fakeAuthStateProvider,
      Provider<ProfileService> profileServiceProvider) {
    this.authStateProvider = authStateProvider;
    this.fakeAuthStateProvider = fakeAuthStateProvider;
    this.profileServiceProvider = profileServiceProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Arguments are evaluated left to right, so the AuthState provider is asked first and the
    // ProfileService provider last.
    return newInstance(authStateProvider.get(), fakeAuthStateProvider.get(), profileServiceProvider.get());
  }

  public static ProfileRepositoryFactory create(Provider<AuthState> authStateProvider,
      Provider<FakeAuthState> fakeAuthStateProvider,
      Provider<ProfileService> profileServiceProvider) {
    return new ProfileRepositoryFactory(authStateProvider, fakeAuthStateProvider, profileServiceProvider);
  }

  public static ProfileRepositoryFactory createFromJavaxProviders(
      javax.inject.Provider<AuthState> authStateProvider,
      javax.inject.Provider<FakeAuthState> fakeAuthStateProvider,
      javax.inject.Provider<ProfileService> profileServiceProvider) {
    // Wraps each javax.inject.Provider so that it fits the constructor's dagger.internal.Provider
    // parameters.
    return new ProfileRepositoryFactory(Providers.asDaggerProvider(authStateProvider), Providers.asDaggerProvider(fakeAuthStateProvider), Providers.asDaggerProvider(profileServiceProvider));
  }

  // Builds a ProfileViewModel directly from values the caller already has, without going through
  // any provider.
  public static ProfileViewModel newInstance(AuthState authState, FakeAuthState fakeAuthState,
      ProfileService profileService) {
    return new ProfileViewModel(authState, fakeAuthState, profileService);
  }
}
