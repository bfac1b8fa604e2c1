/*
 * Dagger factory that builds an OAuthState from an Android Context. The context is fetched from
 * its provider on every get call, and newInstance is the single place the OAuthState constructor
 * is called. The javax variant wraps its provider first and otherwise behaves like create.
 */
package app.context.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApplicationContextFactory implements Factory<OAuthState> {
  public final Provider<Context> contextProvider;

  public ApplicationContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OAuthState get() {
    // get itself creates a new OAuthState on every call; any single-instance behaviour under the
    // Singleton scope has to come from the component that holds this factory.
    return newInstance(contextProvider.get());
  }

  public static ApplicationContextFactory create(Provider<Context> contextProvider) {
    return new ApplicationContextFactory(contextProvider);
  }

  public static ApplicationContextFactory createFromJavax(
      javax.inject.Provider<Context> contextProvider) {
    return new ApplicationContextFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static OAuthState newInstance(Context context) {
    return new OAuthState(context);
  }
}
