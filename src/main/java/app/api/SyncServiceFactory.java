/*
 * Builds a ContactRepository for Dagger from five dependencies: an ApiClient, a CacheHandler, a
 * ContactSyncRepository, a NotificationRepository and an AuthState. get() takes one value from
 * each provider in that order and passes them to newInstance, which calls the ContactRepository
 * constructor. The two static builders create the factory from Dagger or javax providers; the
 * javax providers are wrapped so the fields keep one type. The scope metadata is empty, so each
 * get() produces a separate repository.
 */
package app.api;

import app.cache.CacheHandler;
import app.network.ApiClient;
import app.sync.ContactSyncRepository;
import app.sync.NotificationRepository;

import com.velmeria.engage.framework.core.data.localstorage.AuthState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class SyncServiceFactory implements Factory<ContactRepository> {
  // Each field holds a provider, not a value, so every get() asks it again. Whether two
  // repositories share an instance depends on that provider.
  public final Provider<ApiClient> requestQueueProvider;

  public final Provider<CacheHandler> cacheHandlerProvider;

  public final Provider<ContactSyncRepository> personTransactionsProvider;

  public final Provider<NotificationRepository> notificationTransactionsProvider;

  public final Provider<AuthState> authStateProvider;

  public SyncServiceFactory(Provider<ApiClient> requestQueueProvider,
      Provider<CacheHandler> cacheHandlerProvider,
      Provider<ContactSyncRepository> personTransactionsProvider,
      Provider<NotificationRepository> notificationTransactionsProvider,
      Provider<AuthState> authStateProvider) {
    this.requestQueueProvider = requestQueueProvider;
    this.cacheHandlerProvider = cacheHandlerProvider;
    this.personTransactionsProvider = personTransactionsProvider;
    this.notificationTransactionsProvider = notificationTransactionsProvider;
    this.authStateProvider = authStateProvider;
  }

  @Override
  public ContactRepository get() {
    // The order here must match newInstance's parameter list. ContactSyncRepository and
    // NotificationRepository are different types, so a swap would fail to compile, but any future
    // parameters of the same type would not be caught.
    return newInstance(requestQueueProvider.get(), cacheHandlerProvider.get(), personTransactionsProvider.get(), notificationTransactionsProvider.get(), authStateProvider.get());
  }

  public static SyncServiceFactory create(Provider<ApiClient> requestQueueProvider,
      Provider<CacheHandler> cacheHandlerProvider,
      Provider<ContactSyncRepository> personTransactionsProvider,
      Provider<NotificationRepository> notificationTransactionsProvider,
      Provider<AuthState> authStateProvider) {
    return new SyncServiceFactory(requestQueueProvider, cacheHandlerProvider, personTransactionsProvider, notificationTransactionsProvider, authStateProvider);
  }

  public static SyncServiceFactory createWithJavaxProviders(
      javax.inject.Provider<ApiClient> requestQueueProvider,
      javax.inject.Provider<CacheHandler> cacheHandlerProvider,
      javax.inject.Provider<ContactSyncRepository> personTransactionsProvider,
      javax.inject.Provider<NotificationRepository> notificationTransactionsProvider,
      javax.inject.Provider<AuthState> authStateProvider) {
    // Providers.asDaggerProvider adapts each of the five javax providers in the same order the
    // constructor expects.
    return new SyncServiceFactory(Providers.asDaggerProvider(requestQueueProvider), Providers.asDaggerProvider(cacheHandlerProvider), Providers.asDaggerProvider(personTransactionsProvider), Providers.asDaggerProvider(notificationTransactionsProvider), Providers.asDaggerProvider(authStateProvider));
  }

  public static ContactRepository newInstance(ApiClient requestQueue, CacheHandler cacheHandler,
      ContactSyncRepository personTransactions,
      NotificationRepository notificationTransactions, AuthState authState) {
    // There is no null check on the inputs or the result. Whatever the providers return goes
    // straight into the ContactRepository constructor.
    return new ContactRepository(requestQueue, cacheHandler, personTransactions, notificationTransactions, authState);
  }
}
