/*
 * Builds InviteRepository objects from an ApiClient, a CacheHandler and a PendingInviteRepository.
 * Each get call asks all three providers for a value and hands them, in the order newInstance
 * declares, to the InviteRepository constructor. The factory keeps no state besides the three
 * providers, so one factory can serve any number of get calls.
 */
package app.api;

import app.cache.CacheHandler;
import app.network.ApiClient;
import app.sync.PendingInviteRepository;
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
    "cast"
})
public final class InviteRequestFactory implements Factory<InviteRepository> {
  public final Provider<ApiClient> requestQueue;

  public final Provider<CacheHandler> cacheHandler;

  public final Provider<PendingInviteRepository> pendingInviteTransactions;

  public InviteRequestFactory(Provider<ApiClient> requestQueue,
      Provider<CacheHandler> cacheHandler,
      Provider<PendingInviteRepository> pendingInviteTransactions) {
    this.requestQueue = requestQueue;
    this.cacheHandler = cacheHandler;
    this.pendingInviteTransactions = pendingInviteTransactions;
  }

  @Override
  public InviteRepository get() {
    // The three values are obtained left to right, each from its own provider, on every call.
    // Nothing is reused between calls.
    return newInstance(requestQueue.get(), cacheHandler.get(), pendingInviteTransactions.get());
  }

  public static InviteRequestFactory create(Provider<ApiClient> requestQueue,
      Provider<CacheHandler> cacheHandler,
      Provider<PendingInviteRepository> pendingInviteTransactions) {
    return new InviteRequestFactory(requestQueue, cacheHandler, pendingInviteTransactions);
  }

  public static InviteRequestFactory createFromJavax(javax.inject.Provider<ApiClient> requestQueue,
      javax.inject.Provider<CacheHandler> cacheHandler,
      javax.inject.Provider<PendingInviteRepository> pendingInviteTransactions) {
    // Each javax.inject provider is adapted with Providers.asDaggerProvider before it reaches the
    // constructor, which accepts only Dagger providers.
    return new InviteRequestFactory(Providers.asDaggerProvider(requestQueue), Providers.asDaggerProvider(cacheHandler), Providers.asDaggerProvider(pendingInviteTransactions));
  }

  public static InviteRepository newInstance(ApiClient requestQueue, CacheHandler cacheHandler,
      PendingInviteRepository pendingInviteTransactions) {
    return new InviteRepository(requestQueue, cacheHandler, pendingInviteTransactions);
  }
}
