/*
 * Dagger factory that builds an AuthorizationServiceProvider from the application Context. get
 * pulls a Context from the stored provider and passes it to the static provideContextService,
 * which constructs a fresh instance on every call without caching.
 */
package app.auth;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ContextServiceFactory implements Factory<AuthorizationServiceProvider> {
  /**
   * Yields the Context each time get runs; the qualifier metadata marks it as the application
   * Context, not an activity one.
   */
  public final Provider<Context> contextProvider;

  public ContextServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthorizationServiceProvider get() {
    return provideContextService(contextProvider.get());
  }

  public static ContextServiceFactory create(Provider<Context> contextProvider) {
    return new ContextServiceFactory(contextProvider);
  }

  public static ContextServiceFactory createFromJavaxProvider(
      javax.inject.Provider<Context> contextProvider) {
    return new ContextServiceFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static AuthorizationServiceProvider provideContextService(Context context) {
    return new AuthorizationServiceProvider(context);
  }
}
