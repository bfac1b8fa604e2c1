/*
 * Builds an EngageAppConfig from an OAuthState. get() resolves the state from its provider and
 * hands it to newInstance, which calls the constructor, so each call returns a new object. create
 * only stores the provider; the javax variant wraps it first.
 */
package app.integration;

import app.context.di.OAuthState;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OAuthRepositoryFactory implements Factory<EngageAppConfig> {
  public final Provider<OAuthState> oAuthStateProvider;

  public OAuthRepositoryFactory(Provider<OAuthState> oAuthStateProvider) {
    this.oAuthStateProvider = oAuthStateProvider;
  }

  @Override
  public EngageAppConfig get() {
    return newInstance(oAuthStateProvider.get());
  }

  public static OAuthRepositoryFactory create(Provider<OAuthState> oAuthStateProvider) {
    return new OAuthRepositoryFactory(oAuthStateProvider);
  }

  public static OAuthRepositoryFactory createWithJavaxProvider(
      javax.inject.Provider<OAuthState> oAuthStateProvider) {
    return new OAuthRepositoryFactory(Providers.asDaggerProvider(oAuthStateProvider));
  }

  /**
   * Static and provider-free, so a caller that already holds an OAuthState can build the config
   * directly.
   */
  public static EngageAppConfig newInstance(OAuthState oAuthState) {
    return new EngageAppConfig(oAuthState);
  }
}
