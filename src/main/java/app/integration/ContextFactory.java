/*
 * Builds an OAuthConfig by passing the application-qualified Context to its constructor. get()
 * reads the context provider on each call and returns a new OAuthConfig, with no caching and no
 * null check on the result.
 */
package app.integration;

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
public final class ContextFactory implements Factory<OAuthConfig> {
  public final Provider<Context> contextProvider;

  public ContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OAuthConfig get() {
    return newInstance(contextProvider.get());
  }

  public static ContextFactory create(Provider<Context> contextProvider) {
    return new ContextFactory(contextProvider);
  }

  public static ContextFactory createWithJavaxProvider(
      javax.inject.Provider<Context> contextProvider) {
    // Wraps the javax provider so the stored field keeps Dagger's Provider type.
    return new ContextFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static OAuthConfig newInstance(Context context) {
    return new OAuthConfig(context);
  }
}
