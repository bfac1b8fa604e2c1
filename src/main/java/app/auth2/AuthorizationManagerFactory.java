/*
 * Builds OAuthManager objects from six dependencies: an Android Context, OAuth state and
 * configuration, an AuthorizationServiceProvider, an AuthResponseParser and an AuthRequestBuilder.
 * The factory stores a provider for each. On every get call it resolves all six and passes them to
 * newInstance, which calls the OAuthManager constructor in the same order. The parser and the
 * request builder are the types that AuthResponseFactory and RequestPreparerFactory in this
 * package construct.
 */
package app.auth2;

import android.content.Context;
import app.auth.AuthorizationServiceProvider;
import app.context.di.OAuthState;
import app.integration.OAuthConfig;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Records the Hilt ApplicationContext qualifier used by one of the dependencies. No scope is
 * recorded, so get returns a new OAuthManager every time.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AuthorizationManagerFactory implements Factory<OAuthManager> {
  public final Provider<Context> context;

  public final Provider<OAuthState> oAuthState;

  public final Provider<OAuthConfig> oAuthConfig;

  public final Provider<AuthorizationServiceProvider> authorizationServiceFactory;

  public final Provider<AuthResponseParser> authResponseFactory;

  public final Provider<AuthRequestBuilder> requestPreparer;

  public AuthorizationManagerFactory(Provider<Context> context,
      Provider<OAuthState> oAuthState, Provider<OAuthConfig> oAuthConfig,
      Provider<AuthorizationServiceProvider> authorizationServiceFactory,
      Provider<AuthResponseParser> authResponseFactory, Provider<AuthRequestBuilder> requestPreparer) {
    this.context = context;
    this.oAuthState = oAuthState;
    this.oAuthConfig = oAuthConfig;
    this.authorizationServiceFactory = authorizationServiceFactory;
    this.authResponseFactory = authResponseFactory;
    this.requestPreparer = requestPreparer;
  }

  @Override
  public OAuthManager get() {
    // All six providers are resolved on each call, so the Context and OAuth state passed in are
    // whatever those providers return at that moment. An exception from any of them stops creation
    // before the OAuthManager constructor runs.
    return newInstance(context.get(), oAuthState.get(), oAuthConfig.get(), authorizationServiceFactory.get(), authResponseFactory.get(), requestPreparer.get());
  }

  public static AuthorizationManagerFactory create(Provider<Context> context,
      Provider<OAuthState> oAuthState, Provider<OAuthConfig> oAuthConfig,
      Provider<AuthorizationServiceProvider> authorizationServiceFactory,
      Provider<AuthResponseParser> authResponseFactory, Provider<AuthRequestBuilder> requestPreparer) {
    return new AuthorizationManagerFactory(context, oAuthState, oAuthConfig, authorizationServiceFactory, authResponseFactory, requestPreparer);
  }

  public static AuthorizationManagerFactory createFromJavax(javax.inject.Provider<Context> context,
      javax.inject.Provider<OAuthState> oAuthState,
      javax.inject.Provider<OAuthConfig> oAuthConfig,
      javax.inject.Provider<AuthorizationServiceProvider> authorizationServiceFactory,
      javax.inject.Provider<AuthResponseParser> authResponseFactory,
      javax.inject.Provider<AuthRequestBuilder> requestPreparer) {
    // Each of the six javax.inject providers is wrapped and passed in the same position it takes
    // in the constructor.
    return new AuthorizationManagerFactory(Providers.asDaggerProvider(context), Providers.asDaggerProvider(oAuthState), Providers.asDaggerProvider(oAuthConfig), Providers.asDaggerProvider(authorizationServiceFactory), Providers.asDaggerProvider(authResponseFactory), Providers.asDaggerProvider(requestPreparer));
  }

  public static OAuthManager newInstance(Context context, OAuthState oAuthState,
      OAuthConfig oAuthConfig, AuthorizationServiceProvider authorizationServiceFactory,
      AuthResponseParser authResponseFactory, AuthRequestBuilder requestPreparer) {
    return new OAuthManager(context, oAuthState, oAuthConfig, authorizationServiceFactory, authResponseFactory, requestPreparer);
  }
}
