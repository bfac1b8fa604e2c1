/*
 * Builds an app.analytics OfficeRepository from an ApiClient, the app.sync OfficeRepository and a
 * CacheHandler, all read from providers when get() runs. Two types share the simple name
 * OfficeRepository here. The produced one resolves from this package, while the dependency is
 * always written fully qualified as app.sync.OfficeRepository. Argument order is client, then sync
 * repository, then cache, which differs from the order the notification and brand factories use.
 */
package app.analytics;

import app.cache.CacheHandler;
import app.network.ApiClient;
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
public final class OfficeSessionFactory implements Factory<OfficeRepository> {
  public final Provider<ApiClient> requestQueueProvider;

  // Written fully qualified because the unqualified OfficeRepository in this file resolves to the
  // app.analytics type that get() returns.
  public final Provider<app.sync.OfficeRepository> officeTransactionsProvider;

  public final Provider<CacheHandler> cacheHandlerProvider;

  public OfficeSessionFactory(Provider<ApiClient> requestQueueProvider,
      Provider<app.sync.OfficeRepository> officeTransactionsProvider,
      Provider<CacheHandler> cacheHandlerProvider) {
    this.requestQueueProvider = requestQueueProvider;
    this.officeTransactionsProvider = officeTransactionsProvider;
    this.cacheHandlerProvider = cacheHandlerProvider;
  }

  @Override
  public OfficeRepository get() {
    // Fetches in constructor order. Swapping officeTransactionsProvider and cacheHandlerProvider
    // would not compile, since their types differ.
    return newInstance(requestQueueProvider.get(), officeTransactionsProvider.get(), cacheHandlerProvider.get());
  }

  public static OfficeSessionFactory create(Provider<ApiClient> requestQueueProvider,
      Provider<app.sync.OfficeRepository> officeTransactionsProvider,
      Provider<CacheHandler> cacheHandlerProvider) {
    return new OfficeSessionFactory(requestQueueProvider, officeTransactionsProvider, cacheHandlerProvider);
  }

  public static OfficeSessionFactory createFromJavax(
      javax.inject.Provider<ApiClient> requestQueueProvider,
      javax.inject.Provider<app.sync.OfficeRepository> officeTransactionsProvider,
      javax.inject.Provider<CacheHandler> cacheHandlerProvider) {
    return new OfficeSessionFactory(Providers.asDaggerProvider(requestQueueProvider), Providers.asDaggerProvider(officeTransactionsProvider), Providers.asDaggerProvider(cacheHandlerProvider));
  }

  public static OfficeRepository newInstance(ApiClient requestQueue,
      app.sync.OfficeRepository officeTransactions, CacheHandler cacheHandler) {
    return new OfficeRepository(requestQueue, officeTransactions, cacheHandler);
  }
}
