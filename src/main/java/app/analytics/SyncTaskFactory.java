/*
 * Creates an app.analytics BrandRepository from an ApiClient, a CacheHandler and the app.sync
 * BrandRepository, each pulled from its provider only when get() runs. The two brand repository
 * types share a simple name. The dependency is always written fully qualified, while the
 * unqualified name means the produced type from this package. The static builders and newInstance
 * all end at the one constructor call.
 */
package app.analytics;

import app.network.ApiClient;
import app.cache.CacheHandler;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SyncTaskFactory implements Factory<BrandRepository> {
  public final Provider<ApiClient> requestQueueProvider;

  public final Provider<CacheHandler> cacheHandlerProvider;

  // Written fully qualified because BrandRepository alone resolves to the app.analytics type this
  // factory returns.
  public final Provider<app.sync.BrandRepository> brandTransactionsProvider;

  public SyncTaskFactory(Provider<ApiClient> requestQueueProvider,
      Provider<CacheHandler> cacheHandlerProvider,
      Provider<app.sync.BrandRepository> brandTransactionsProvider) {
    this.requestQueueProvider = requestQueueProvider;
    this.cacheHandlerProvider = cacheHandlerProvider;
    this.brandTransactionsProvider = brandTransactionsProvider;
  }

  @Override
  public BrandRepository get() {
    // Argument order must match the BrandRepository constructor: client, then cache, then sync
    // repository.
    return newInstance(requestQueueProvider.get(), cacheHandlerProvider.get(), brandTransactionsProvider.get());
  }

  public static SyncTaskFactory create(Provider<ApiClient> requestQueueProvider,
      Provider<CacheHandler> cacheHandlerProvider,
      Provider<app.sync.BrandRepository> brandTransactionsProvider) {
    return new SyncTaskFactory(requestQueueProvider, cacheHandlerProvider, brandTransactionsProvider);
  }

  public static SyncTaskFactory createFromJavax(
      javax.inject.Provider<ApiClient> requestQueueProvider,
      javax.inject.Provider<CacheHandler> cacheHandlerProvider,
      javax.inject.Provider<app.sync.BrandRepository> brandTransactionsProvider) {
    // Each javax.inject provider is adapted so that both builders share one constructor.
    return new SyncTaskFactory(Providers.asDaggerProvider(requestQueueProvider), Providers.asDaggerProvider(cacheHandlerProvider), Providers.asDaggerProvider(brandTransactionsProvider));
  }

  public static BrandRepository newInstance(ApiClient requestQueue, CacheHandler cacheHandler,
      app.sync.BrandRepository brandTransactions) {
    return new BrandRepository(requestQueue, cacheHandler, brandTransactions);
  }
}
