/*
 * Provides AppConfig by passing an OAuthState to AppConfigModule.provideAppConfig rather than a
 * constructor. Every get() resolves the state and calls the module method again; caching, if any,
 * is left to the component holding this factory.
 */
package app.integration;

import app.config.AppConfig;
import app.context.di.OAuthState;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OAuthTokenFactory implements Factory<AppConfig> {
  public final Provider<OAuthState> oAuthStateProvider;

  public OAuthTokenFactory(Provider<OAuthState> oAuthStateProvider) {
    this.oAuthStateProvider = oAuthStateProvider;
  }

  @Override
  public AppConfig get() {
    return provideOAuthToken(oAuthStateProvider.get());
  }

  public static OAuthTokenFactory create(Provider<OAuthState> oAuthStateProvider) {
    return new OAuthTokenFactory(oAuthStateProvider);
  }

  public static OAuthTokenFactory createWithJavaxProvider(
      javax.inject.Provider<OAuthState> oAuthStateProvider) {
    return new OAuthTokenFactory(Providers.asDaggerProvider(oAuthStateProvider));
  }

  public static AppConfig provideOAuthToken(OAuthState oAuthState) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing AppConfig
    // fails here instead of reaching a class that injects it.
    return Preconditions.checkNotNullFromProvides(AppConfigModule.INSTANCE.provideAppConfig(oAuthState));
  }
}
