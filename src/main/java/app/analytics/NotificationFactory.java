/*
 * Fetches an ApiClient, a CacheHandler and a NotificationRepository from their providers and
 * passes them, in that order, to the NotificationService constructor. The factory holds only
 * providers and keeps no other state, so get() needs no call order and may be invoked repeatedly.
 * The static create and createFromJavax methods are the two ways to build it, and newInstance
 * serves callers that already hold all three dependencies.
 */
package app.analytics;

import app.cache.CacheHandler;
import app.network.ApiClient;
import app.sync.NotificationRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds NotificationService from the request client, the cache and the app.sync NotificationRepository;
 * it is unscoped, so each get() returns a new instance.
 */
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
public final class NotificationFactory implements Factory<NotificationService> {
  public final Provider<ApiClient> requestQueueProvider;

  public final Provider<CacheHandler> cacheHandlerProvider;

  // The binding here is NotificationRepository, even though the produced type is NotificationService.
  // The names are kept as the constructor declares them.
  public final Provider<NotificationRepository> notificationTransactionsProvider;

  public NotificationFactory(Provider<ApiClient> requestQueueProvider,
      Provider<CacheHandler> cacheHandlerProvider,
      Provider<NotificationRepository> notificationTransactionsProvider) {
    this.requestQueueProvider = requestQueueProvider;
    this.cacheHandlerProvider = cacheHandlerProvider;
    this.notificationTransactionsProvider = notificationTransactionsProvider;
  }

  @Override
  public NotificationService get() {
    // Arguments are fetched left to right. If one provider throws, the later ones are not queried
    // and no NotificationService is built.
    return newInstance(requestQueueProvider.get(), cacheHandlerProvider.get(), notificationTransactionsProvider.get());
  }

  public static NotificationFactory create(Provider<ApiClient> requestQueueProvider,
      Provider<CacheHandler> cacheHandlerProvider,
      Provider<NotificationRepository> notificationTransactionsProvider) {
    return new NotificationFactory(requestQueueProvider, cacheHandlerProvider, notificationTransactionsProvider);
  }

  public static NotificationFactory createFromJavax(
      javax.inject.Provider<ApiClient> requestQueueProvider,
      javax.inject.Provider<CacheHandler> cacheHandlerProvider,
      javax.inject.Provider<NotificationRepository> notificationTransactionsProvider) {
    // Wraps all three javax.inject providers with Providers.asDaggerProvider so that they can
    // share the constructor that takes Dagger providers.
    return new NotificationFactory(Providers.asDaggerProvider(requestQueueProvider), Providers.asDaggerProvider(cacheHandlerProvider), Providers.asDaggerProvider(notificationTransactionsProvider));
  }

  public static NotificationService newInstance(ApiClient requestQueue, CacheHandler cacheHandler,
      NotificationRepository notificationTransactions) {
    // This is a plain constructor call with no null check, unlike the factories in this package
    // that route through checkNotNullFromProvides.
    return new NotificationService(requestQueue, cacheHandler, notificationTransactions);
  }
}
