/*
 * Fills five injected fields of a RegistrationStartFragment: authService, oAuthService,
 * oAuthConfig, oAuthState and environmentManager. The injector keeps one Provider per field.
 * injectMembers reads each provider and hands the value to the matching static inject method,
 * which does a plain field assignment. Those static methods can also be called alone to set one
 * field from a value the caller already has. Both factory methods build the same injector; the
 * second first adapts javax.inject providers to Dagger's Provider type.
 */
package callbacks;

import app.api.LoginService;
import app.auth2.OAuthManager;
import app.config.factory.EnvironmentManager;
import app.context.di.OAuthState;
import app.integration.OAuthConfig;

import com.velmeria.myveeva.forlifesciences.ui.registration.RegistrationStartFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RegistrationStartFragmentMembersInjector implements MembersInjector<RegistrationStartFragment> {
  public final Provider<LoginService> authServiceProvider;

  public final Provider<OAuthManager> oAuthServiceProvider;

  public final Provider<OAuthConfig> oAuthConfigProvider;

  public final Provider<OAuthState> oAuthStateProvider;

  public final Provider<EnvironmentManager> environmentManagerProvider;

  /**
   * Providers are stored here, not resolved, so no dependency is created until injectMembers runs.
   */
  public RegistrationStartFragmentMembersInjector(Provider<LoginService> authServiceProvider,
      Provider<OAuthManager> oAuthServiceProvider, Provider<OAuthConfig> oAuthConfigProvider,
      Provider<OAuthState> oAuthStateProvider,
      Provider<EnvironmentManager> environmentManagerProvider) {
    this.authServiceProvider = authServiceProvider;
    this.oAuthServiceProvider = oAuthServiceProvider;
    this.oAuthConfigProvider = oAuthConfigProvider;
    this.oAuthStateProvider = oAuthStateProvider;
    this.environmentManagerProvider = environmentManagerProvider;
  }

  public static MembersInjector<RegistrationStartFragment> create(
      Provider<LoginService> authServiceProvider, Provider<OAuthManager> oAuthServiceProvider,
      Provider<OAuthConfig> oAuthConfigProvider, Provider<OAuthState> oAuthStateProvider,
      Provider<EnvironmentManager> environmentManagerProvider) {
    return new RegistrationStartFragmentMembersInjector(authServiceProvider, oAuthServiceProvider, oAuthConfigProvider, oAuthStateProvider, environmentManagerProvider);
  }

  public static MembersInjector<RegistrationStartFragment> createFromJavaxProviders(
      javax.inject.Provider<LoginService> authServiceProvider,
      javax.inject.Provider<OAuthManager> oAuthServiceProvider,
      javax.inject.Provider<OAuthConfig> oAuthConfigProvider,
      javax.inject.Provider<OAuthState> oAuthStateProvider,
      javax.inject.Provider<EnvironmentManager> environmentManagerProvider) {
    // Each javax provider is wrapped on its own and passed in the same order the constructor takes
    // them.
    return new RegistrationStartFragmentMembersInjector(Providers.asDaggerProvider(authServiceProvider), Providers.asDaggerProvider(oAuthServiceProvider), Providers.asDaggerProvider(oAuthConfigProvider), Providers.asDaggerProvider(oAuthStateProvider), Providers.asDaggerProvider(environmentManagerProvider));
  }

  @Override
  public void injectMembers(RegistrationStartFragment instance) {
    // Fields are set in a fixed order, authService first and environmentManager last, with each
    // provider read once per call. If one provider throws, the fields set before it keep their new
    // values and the later ones stay untouched.
    injectAuthService(instance, authServiceProvider.get());
    injectOAuthService(instance, oAuthServiceProvider.get());
    injectOAuthConfig(instance, oAuthConfigProvider.get());
    injectOAuthState(instance, oAuthStateProvider.get());
    injectEnvironmentManager(instance, environmentManagerProvider.get());
  }

  /**
   * The direct assignment needs the fragment's field to be reachable from this package. Because
   * the fragment lives in another package, the field must be public.
   */
  @InjectedFieldSignature("com.velmeria.myveeva.forlifesciences.ui.registration.RegistrationStartFragment.authService")
  public static void injectAuthService(RegistrationStartFragment instance,
      LoginService authService) {
    instance.authService = authService;
  }

  @InjectedFieldSignature("com.velmeria.myveeva.forlifesciences.ui.registration.RegistrationStartFragment.oAuthService")
  public static void injectOAuthService(RegistrationStartFragment instance,
      OAuthManager oAuthService) {
    instance.oAuthService = oAuthService;
  }

  @InjectedFieldSignature("com.velmeria.myveeva.forlifesciences.ui.registration.RegistrationStartFragment.oAuthConfig")
  public static void injectOAuthConfig(RegistrationStartFragment instance,
      OAuthConfig oAuthConfig) {
    instance.oAuthConfig = oAuthConfig;
  }

  @InjectedFieldSignature("com.velmeria.myveeva.forlifesciences.ui.registration.RegistrationStartFragment.oAuthState")
  public static void injectOAuthState(RegistrationStartFragment instance, OAuthState oAuthState) {
    instance.oAuthState = oAuthState;
  }

  @InjectedFieldSignature("com.velmeria.myveeva.forlifesciences.ui.registration.RegistrationStartFragment.environmentManager")
  public static void injectEnvironmentManager(RegistrationStartFragment instance,
      EnvironmentManager environmentManager) {
    instance.environmentManager = environmentManager;
  }
}
