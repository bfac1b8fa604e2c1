/*
 * Produces a RequestDispatcher for Dagger from an ApiClient. The factory holds one provider, and
 * get() takes a fresh value from it and passes it to newInstance. The scope metadata is empty and
 * nothing is cached here, so each get() yields a new dispatcher.
 */
package app.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RequestDispatcherFactory implements Factory<RequestDispatcher> {
  /**
   * Supplies the ApiClient that becomes the dispatcher's only constructor argument.
   */
  public final Provider<ApiClient> requestQueueProvider;

  public RequestDispatcherFactory(Provider<ApiClient> requestQueueProvider) {
    this.requestQueueProvider = requestQueueProvider;
  }

  @Override
  public RequestDispatcher get() {
    return newInstance(requestQueueProvider.get());
  }

  public static RequestDispatcherFactory create(Provider<ApiClient> requestQueueProvider) {
    return new RequestDispatcherFactory(requestQueueProvider);
  }

  public static RequestDispatcherFactory createFromJavaxProviders(
      javax.inject.Provider<ApiClient> requestQueueProvider) {
    return new RequestDispatcherFactory(Providers.asDaggerProvider(requestQueueProvider));
  }

  public static RequestDispatcher newInstance(ApiClient requestQueue) {
    return new RequestDispatcher(requestQueue);
  }
}
