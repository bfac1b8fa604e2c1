/*
 * Builds RequestHeaders for Dagger from a ConfigState and a SecureKeyStore. get() resolves both
 * providers in that order and forwards the values to newInstance. The scope metadata is empty, so
 * every get() makes a new RequestHeaders, and state kept in one instance is not shared with the
 * others.
 */
package app.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.di.providers.ConfigState;

import app.di2.SecureKeyStore;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RequestHeadersFactory implements Factory<RequestHeaders> {
  public final Provider<ConfigState> configStateProvider;

  public final Provider<SecureKeyStore> keyStoreProvider;

  public RequestHeadersFactory(Provider<ConfigState> configStateProvider,
      Provider<SecureKeyStore> keyStoreProvider) {
    this.configStateProvider = configStateProvider;
    this.keyStoreProvider = keyStoreProvider;
  }

  @Override
  public RequestHeaders get() {
    return newInstance(configStateProvider.get(), keyStoreProvider.get());
  }

  public static RequestHeadersFactory create(Provider<ConfigState> configStateProvider,
      Provider<SecureKeyStore> keyStoreProvider) {
    return new RequestHeadersFactory(configStateProvider, keyStoreProvider);
  }

  public static RequestHeadersFactory createFromJavaxProviders(
      javax.inject.Provider<ConfigState> configStateProvider,
      javax.inject.Provider<SecureKeyStore> keyStoreProvider) {
    // Both javax providers are adapted to Dagger's Provider type before reaching the same
    // constructor that create uses.
    return new RequestHeadersFactory(Providers.asDaggerProvider(configStateProvider), Providers.asDaggerProvider(keyStoreProvider));
  }

  public static RequestHeaders newInstance(ConfigState configState, SecureKeyStore keyStore) {
    return new RequestHeaders(configState, keyStore);
  }
}
