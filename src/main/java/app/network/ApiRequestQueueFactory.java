/*
 * Supplies Dagger with ApiClient instances built from six dependencies: an application Context, a
 * Volley RequestQueue, EnvironmentState, a RequestErrorHandler, RequestHeaders and ConfigState.
 * The factory keeps one provider per dependency. get() asks every provider for a value at call
 * time and passes the six values in a fixed order to newInstance, which calls the ApiClient
 * constructor. create and createFromJavaxProviders only store the providers, so no dependency is
 * resolved until get() runs.
 */
package app.network;

import android.content.Context;

import com.android.volley.RequestQueue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.di.providers.ConfigState;

import app.di.providers.EnvironmentState;

/**
 * Singleton is recorded here only as metadata, because get() constructs a fresh ApiClient on every
 * call. The qualifier metadata marks the Context binding as the Hilt application context.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApiRequestQueueFactory implements Factory<ApiClient> {
  public final Provider<Context> contextProvider;

  public final Provider<RequestQueue> requestQueueProvider;

  public final Provider<EnvironmentState> environmentStateProvider;

  public final Provider<RequestErrorHandler> apiRequestErrorHandlerProvider;

  public final Provider<RequestHeaders> headerProvider;

  public final Provider<ConfigState> configStateProvider;

  public ApiRequestQueueFactory(Provider<Context> contextProvider,
      Provider<RequestQueue> requestQueueProvider,
      Provider<EnvironmentState> environmentStateProvider,
      Provider<RequestErrorHandler> apiRequestErrorHandlerProvider,
      Provider<RequestHeaders> headerProvider, Provider<ConfigState> configStateProvider) {
    this.contextProvider = contextProvider;
    this.requestQueueProvider = requestQueueProvider;
    this.environmentStateProvider = environmentStateProvider;
    this.apiRequestErrorHandlerProvider = apiRequestErrorHandlerProvider;
    this.headerProvider = headerProvider;
    this.configStateProvider = configStateProvider;
  }

  @Override
  public ApiClient get() {
    // The arguments follow the ApiClient constructor order. Because the six types all differ,
    // putting them in the wrong order fails to compile rather than passing the wrong value.
    return newInstance(contextProvider.get(), requestQueueProvider.get(), environmentStateProvider.get(), apiRequestErrorHandlerProvider.get(), headerProvider.get(), configStateProvider.get());
  }

  public static ApiRequestQueueFactory create(Provider<Context> contextProvider,
      Provider<RequestQueue> requestQueueProvider,
      Provider<EnvironmentState> environmentStateProvider,
      Provider<RequestErrorHandler> apiRequestErrorHandlerProvider,
      Provider<RequestHeaders> headerProvider, Provider<ConfigState> configStateProvider) {
    return new ApiRequestQueueFactory(contextProvider, requestQueueProvider, environmentStateProvider, apiRequestErrorHandlerProvider, headerProvider, configStateProvider);
  }

  public static ApiRequestQueueFactory createFromJavaxProviders(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<RequestQueue> requestQueueProvider,
      javax.inject.Provider<EnvironmentState> environmentStateProvider,
      javax.inject.Provider<RequestErrorHandler> apiRequestErrorHandlerProvider,
      javax.inject.Provider<RequestHeaders> headerProvider,
      javax.inject.Provider<ConfigState> configStateProvider) {
    // Each javax.inject provider is adapted to Dagger's Provider, so this path reaches the same
    // constructor as create.
    return new ApiRequestQueueFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(requestQueueProvider), Providers.asDaggerProvider(environmentStateProvider), Providers.asDaggerProvider(apiRequestErrorHandlerProvider), Providers.asDaggerProvider(headerProvider), Providers.asDaggerProvider(configStateProvider));
  }

  /**
   * It is static so callers can build an ApiClient from ready values without going through any
   * provider.
   */
  public static ApiClient newInstance(Context context, RequestQueue requestQueue,
      EnvironmentState environmentState, RequestErrorHandler apiRequestErrorHandler,
      RequestHeaders headerProvider, ConfigState configState) {
    return new ApiClient(context, requestQueue, environmentState, apiRequestErrorHandler, headerProvider, configState);
  }
}
