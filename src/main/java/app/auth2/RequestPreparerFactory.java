/*
 * Builds AuthRequestBuilder objects from an OAuthConfig. The OAuthConfig is taken from the stored
 * provider each time get runs and handed to newInstance.
 */
package app.auth2;

import app.integration.OAuthConfig;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class RequestPreparerFactory implements Factory<AuthRequestBuilder> {
  // This is the factory's only dependency. It is held as a provider, so no OAuthConfig is
  // requested until get runs.
  public final Provider<OAuthConfig> oAuthConfig;

  public RequestPreparerFactory(Provider<OAuthConfig> oAuthConfig) {
    this.oAuthConfig = oAuthConfig;
  }

  @Override
  public AuthRequestBuilder get() {
    // A new AuthRequestBuilder is made on every call, built around whatever OAuthConfig the
    // provider returns then.
    return newInstance(oAuthConfig.get());
  }

  public static RequestPreparerFactory create(Provider<OAuthConfig> oAuthConfig) {
    return new RequestPreparerFactory(oAuthConfig);
  }

  public static RequestPreparerFactory createFromJavax(
      javax.inject.Provider<OAuthConfig> oAuthConfig) {
    // Adapts a javax.inject provider so that create and createFromJavax both end in the same
    // constructor.
    return new RequestPreparerFactory(Providers.asDaggerProvider(oAuthConfig));
  }

  public static AuthRequestBuilder newInstance(OAuthConfig oAuthConfig) {
    return new AuthRequestBuilder(oAuthConfig);
  }
}
