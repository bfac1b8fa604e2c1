/*
 * Produces a new MeetingRepository from four injected dependencies: the ApiClient, the
 * CacheHandler, the MeetingSyncRepository and the SessionId. Each dependency stays behind its own
 * provider until get() is called, and then all four are fetched in constructor order and handed to
 * newInstance. The static create methods build the factory from either Dagger or javax.inject
 * providers. newInstance can be called directly when the dependencies are already at hand.
 */
package app.analytics;

import app.cache.CacheHandler;
import app.di.providers.SessionId;
import app.network.ApiClient;
import app.sync.MeetingSyncRepository;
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
public final class MeetingSessionFactory implements Factory<MeetingRepository> {
  // Provider fields are read only by get(). None is resolved in the constructor, so building the
  // factory does not construct any dependency.
  public final Provider<ApiClient> requestQueueProvider;

  public final Provider<CacheHandler> cacheHandlerProvider;

  public final Provider<MeetingSyncRepository> meetingTransactionsProvider;

  public final Provider<SessionId> sessionIdProvider;

  public MeetingSessionFactory(Provider<ApiClient> requestQueueProvider,
      Provider<CacheHandler> cacheHandlerProvider,
      Provider<MeetingSyncRepository> meetingTransactionsProvider,
      Provider<SessionId> sessionIdProvider) {
    this.requestQueueProvider = requestQueueProvider;
    this.cacheHandlerProvider = cacheHandlerProvider;
    this.meetingTransactionsProvider = meetingTransactionsProvider;
    this.sessionIdProvider = sessionIdProvider;
  }

  @Override
  public MeetingRepository get() {
    // Providers are asked in the order the MeetingRepository constructor takes its arguments.
    // Changing that constructor's signature means updating this call, create, createFromJavax and
    // newInstance together.
    return newInstance(requestQueueProvider.get(), cacheHandlerProvider.get(), meetingTransactionsProvider.get(), sessionIdProvider.get());
  }

  public static MeetingSessionFactory create(Provider<ApiClient> requestQueueProvider,
      Provider<CacheHandler> cacheHandlerProvider,
      Provider<MeetingSyncRepository> meetingTransactionsProvider,
      Provider<SessionId> sessionIdProvider) {
    return new MeetingSessionFactory(requestQueueProvider, cacheHandlerProvider, meetingTransactionsProvider, sessionIdProvider);
  }

  public static MeetingSessionFactory createFromJavax(
      javax.inject.Provider<ApiClient> requestQueueProvider,
      javax.inject.Provider<CacheHandler> cacheHandlerProvider,
      javax.inject.Provider<MeetingSyncRepository> meetingTransactionsProvider,
      javax.inject.Provider<SessionId> sessionIdProvider) {
    // Each javax.inject provider is wrapped by Providers.asDaggerProvider so that the single
    // constructor accepting Dagger providers serves both entry points.
    return new MeetingSessionFactory(Providers.asDaggerProvider(requestQueueProvider), Providers.asDaggerProvider(cacheHandlerProvider), Providers.asDaggerProvider(meetingTransactionsProvider), Providers.asDaggerProvider(sessionIdProvider));
  }

  public static MeetingRepository newInstance(ApiClient requestQueue, CacheHandler cacheHandler,
      MeetingSyncRepository meetingTransactions, SessionId sessionId) {
    return new MeetingRepository(requestQueue, cacheHandler, meetingTransactions, sessionId);
  }
}
