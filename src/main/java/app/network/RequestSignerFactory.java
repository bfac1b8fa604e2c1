/*
 * Supplies Dagger with ChatSocketManager instances built from a SecureKeyStore, an
 * EnvironmentState and an ApiClient. The factory stores one provider for each dependency. get()
 * resolves them in that order and passes them to newInstance, which calls the ChatSocketManager
 * constructor with the same order. Since get() calls the ApiClient provider, building a
 * ChatSocketManager also triggers building or fetching an ApiClient, together with that client's
 * own dependencies.
 */
package app.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.di.providers.EnvironmentState;

import app.di2.SecureKeyStore;

/**
 * Singleton is only recorded as metadata, because get() creates a new ChatSocketManager on each
 * call. Sharing one socket manager therefore relies on whatever holds this factory caching the
 * result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RequestSignerFactory implements Factory<ChatSocketManager> {
  public final Provider<SecureKeyStore> applicationKeyStoreProvider;

  public final Provider<EnvironmentState> environmentStateProvider;

  public final Provider<ApiClient> apiRequestQueueProvider;

  public RequestSignerFactory(Provider<SecureKeyStore> applicationKeyStoreProvider,
      Provider<EnvironmentState> environmentStateProvider,
      Provider<ApiClient> apiRequestQueueProvider) {
    this.applicationKeyStoreProvider = applicationKeyStoreProvider;
    this.environmentStateProvider = environmentStateProvider;
    this.apiRequestQueueProvider = apiRequestQueueProvider;
  }

  @Override
  public ChatSocketManager get() {
    return newInstance(applicationKeyStoreProvider.get(), environmentStateProvider.get(), apiRequestQueueProvider.get());
  }

  public static RequestSignerFactory create(Provider<SecureKeyStore> applicationKeyStoreProvider,
      Provider<EnvironmentState> environmentStateProvider,
      Provider<ApiClient> apiRequestQueueProvider) {
    return new RequestSignerFactory(applicationKeyStoreProvider, environmentStateProvider, apiRequestQueueProvider);
  }

  public static RequestSignerFactory createFromJavaxProviders(
      javax.inject.Provider<SecureKeyStore> applicationKeyStoreProvider,
      javax.inject.Provider<EnvironmentState> environmentStateProvider,
      javax.inject.Provider<ApiClient> apiRequestQueueProvider) {
    // Each javax provider is adapted to Dagger's Provider, so both entry points build the factory
    // the same way.
    return new RequestSignerFactory(Providers.asDaggerProvider(applicationKeyStoreProvider), Providers.asDaggerProvider(environmentStateProvider), Providers.asDaggerProvider(apiRequestQueueProvider));
  }

  public static ChatSocketManager newInstance(SecureKeyStore applicationKeyStore,
      EnvironmentState environmentState, ApiClient apiRequestQueue) {
    return new ChatSocketManager(applicationKeyStore, environmentState, apiRequestQueue);
  }
}
