/*
 * Creates NetworkInfoProvider instances from the Context held by its provider. get() resolves the
 * Context and delegates to newInstance, so each call builds a fresh object. The qualifier metadata
 * records that the injected Context is the application context.
 */
package app.contacts.di;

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
public final class ContextSourceFactory implements Factory<NetworkInfoProvider> {
  public final Provider<Context> contextProvider;

  public ContextSourceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkInfoProvider get() {
    return newInstance(contextProvider.get());
  }

  public static ContextSourceFactory create(Provider<Context> contextProvider) {
    return new ContextSourceFactory(contextProvider);
  }

  public static ContextSourceFactory create(javax.inject.Provider<Context> contextProvider) {
    // Adapter overload that wraps a javax.inject provider, so both provider types lead to the same
    // constructor.
    return new ContextSourceFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static NetworkInfoProvider newInstance(Context context) {
    return new NetworkInfoProvider(context);
  }
}
