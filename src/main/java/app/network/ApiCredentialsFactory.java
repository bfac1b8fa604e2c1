/*
 * Builds RequestErrorHandler instances for Dagger from a ConfigState and a SecureKeyStore. Dagger
 * first calls create or createFromJavaxProviders to store the two providers, and then calls get()
 * each time it needs a handler. get() takes one value from each provider and hands both to
 * newInstance, which callers can also use directly when they already have the values.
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

/**
 * The scope metadata records Singleton, but get() builds a new handler on every call, so reusing
 * one instance is left to whatever holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiCredentialsFactory implements Factory<RequestErrorHandler> {
  public final Provider<ConfigState> configStateProvider;

  public final Provider<SecureKeyStore> applicationKeyStoreProvider;

  public ApiCredentialsFactory(Provider<ConfigState> configStateProvider,
      Provider<SecureKeyStore> applicationKeyStoreProvider) {
    this.configStateProvider = configStateProvider;
    this.applicationKeyStoreProvider = applicationKeyStoreProvider;
  }

  @Override
  public RequestErrorHandler get() {
    return newInstance(configStateProvider.get(), applicationKeyStoreProvider.get());
  }

  public static ApiCredentialsFactory create(Provider<ConfigState> configStateProvider,
      Provider<SecureKeyStore> applicationKeyStoreProvider) {
    return new ApiCredentialsFactory(configStateProvider, applicationKeyStoreProvider);
  }

  public static ApiCredentialsFactory createFromJavaxProviders(
      javax.inject.Provider<ConfigState> configStateProvider,
      javax.inject.Provider<SecureKeyStore> applicationKeyStoreProvider) {
    // Each javax provider is adapted to Dagger's Provider type, so both entry points end in the
    // same constructor.
    return new ApiCredentialsFactory(Providers.asDaggerProvider(configStateProvider), Providers.asDaggerProvider(applicationKeyStoreProvider));
  }

  public static RequestErrorHandler newInstance(ConfigState configState,
      SecureKeyStore applicationKeyStore) {
    return new RequestErrorHandler(configState, applicationKeyStore);
  }
}
