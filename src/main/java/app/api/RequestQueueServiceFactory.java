/*
 * Supplies a ContentService for Dagger through
 * ContentServiceModule.INSTANCE.provideContentService. That method takes a single ApiClient, drawn
 * from the stored provider on each get(). The create variants differ only in whether the provider
 * arrives as a Dagger or a javax provider.
 */
package app.api;

import app.network.ApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class RequestQueueServiceFactory implements Factory<ContentService> {
  public final Provider<ApiClient> requestQueueProvider;

  public RequestQueueServiceFactory(Provider<ApiClient> requestQueueProvider) {
    this.requestQueueProvider = requestQueueProvider;
  }

  @Override
  public ContentService get() {
    return newInstance(requestQueueProvider.get());
  }

  public static RequestQueueServiceFactory create(Provider<ApiClient> requestQueueProvider) {
    return new RequestQueueServiceFactory(requestQueueProvider);
  }

  public static RequestQueueServiceFactory createWithJavaxProvider(
      javax.inject.Provider<ApiClient> requestQueueProvider) {
    return new RequestQueueServiceFactory(Providers.asDaggerProvider(requestQueueProvider));
  }

  public static ContentService newInstance(ApiClient requestQueue) {
    // checkNotNullFromProvides turns a null result from the module method into an immediate
    // exception, so callers never receive a null ContentService.
    return Preconditions.checkNotNullFromProvides(ContentServiceModule.INSTANCE.provideContentService(requestQueue));
  }
}
