/*
 * Builds NotificationService objects from five providers: an ApiClient, a NotificationRepository,
 * a CacheHandler and two separate ConfigState sources. get resolves all five and passes them to
 * newInstance, which calls the NotificationService constructor in the same order. Two parameters
 * share the ConfigState type, so the compiler cannot catch them being swapped.
 * frameworkConfigState must therefore stay before configState in every method here.
 */
package app.api;

import app.cache.CacheHandler;
import app.di.providers.ConfigState;
import app.network.ApiClient;
import app.sync.NotificationRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope is recorded only as metadata. This factory still returns a new
 * NotificationService from each get call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NotificationRequestFactory implements Factory<NotificationService> {
  public final Provider<ApiClient> requestQueue;

  public final Provider<NotificationRepository> notificationTransactions;

  public final Provider<CacheHandler> cacheHandler;

  // Has the same type as configState below. The two are distinct providers, told apart only by
  // their position in each parameter list.
  public final Provider<ConfigState> frameworkConfigState;

  public final Provider<ConfigState> configState;

  public NotificationRequestFactory(Provider<ApiClient> requestQueue,
      Provider<NotificationRepository> notificationTransactions,
      Provider<CacheHandler> cacheHandler, Provider<ConfigState> frameworkConfigState,
      Provider<ConfigState> configState) {
    this.requestQueue = requestQueue;
    this.notificationTransactions = notificationTransactions;
    this.cacheHandler = cacheHandler;
    this.frameworkConfigState = frameworkConfigState;
    this.configState = configState;
  }

  @Override
  public NotificationService get() {
    // frameworkConfigState.get() fills the fourth argument and configState.get() fills the fifth.
    // Reversing them would still compile but would give NotificationService the wrong state in
    // each slot.
    return newInstance(requestQueue.get(), notificationTransactions.get(), cacheHandler.get(), frameworkConfigState.get(), configState.get());
  }

  public static NotificationRequestFactory create(Provider<ApiClient> requestQueue,
      Provider<NotificationRepository> notificationTransactions,
      Provider<CacheHandler> cacheHandler, Provider<ConfigState> frameworkConfigState,
      Provider<ConfigState> configState) {
    return new NotificationRequestFactory(requestQueue, notificationTransactions, cacheHandler, frameworkConfigState, configState);
  }

  public static NotificationRequestFactory createFromJavax(
      javax.inject.Provider<ApiClient> requestQueue,
      javax.inject.Provider<NotificationRepository> notificationTransactions,
      javax.inject.Provider<CacheHandler> cacheHandler,
      javax.inject.Provider<ConfigState> frameworkConfigState,
      javax.inject.Provider<ConfigState> configState) {
    // Adapts all five javax.inject providers, keeping the same argument positions as create,
    // including the order of the two ConfigState providers.
    return new NotificationRequestFactory(Providers.asDaggerProvider(requestQueue), Providers.asDaggerProvider(notificationTransactions), Providers.asDaggerProvider(cacheHandler), Providers.asDaggerProvider(frameworkConfigState), Providers.asDaggerProvider(configState));
  }

  public static NotificationService newInstance(ApiClient requestQueue,
      NotificationRepository notificationTransactions, CacheHandler cacheHandler,
      ConfigState frameworkConfigState, ConfigState configState) {
    return new NotificationService(requestQueue, notificationTransactions, cacheHandler, frameworkConfigState, configState);
  }
}
