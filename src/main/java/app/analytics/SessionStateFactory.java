/*
 * Assembles an HcpRepository from six dependencies: the ApiClient, the AuthState, the
 * CacheHandler, the ContactSyncRepository, the app.sync OfficeRepository and the saved SessionId.
 * Each sits behind its own provider field and is resolved only when get() runs, in the same order
 * the HcpRepository constructor declares its parameters. The create method takes Dagger providers
 * directly and createFromJavax adapts javax.inject ones. newInstance skips providers for callers
 * that already hold every argument.
 */
package app.analytics;

import com.velmeria.engage.framework.core.data.localstorage.AuthState;

import app.cache.CacheHandler;
import app.di.providers.SessionId;
import app.network.ApiClient;
import app.sync.ContactSyncRepository;
import app.sync.OfficeRepository;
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
public final class SessionStateFactory implements Factory<HcpRepository> {
  public final Provider<ApiClient> requestQueueProvider;

  // AuthState is fetched afresh on every get(), so each repository receives whatever that binding
  // yields when the repository is created, not when the factory was built.
  public final Provider<AuthState> authStateProvider;

  public final Provider<CacheHandler> cacheHandlerProvider;

  public final Provider<ContactSyncRepository> personTransactionsProvider;

  // Here OfficeRepository is the app.sync type named by the import, not the app.analytics
  // OfficeRepository built by OfficeSessionFactory.
  public final Provider<OfficeRepository> officeTransactionsProvider;

  public final Provider<SessionId> savedSessionIdProvider;

  public SessionStateFactory(Provider<ApiClient> requestQueueProvider,
      Provider<AuthState> authStateProvider, Provider<CacheHandler> cacheHandlerProvider,
      Provider<ContactSyncRepository> personTransactionsProvider,
      Provider<OfficeRepository> officeTransactionsProvider,
      Provider<SessionId> savedSessionIdProvider) {
    this.requestQueueProvider = requestQueueProvider;
    this.authStateProvider = authStateProvider;
    this.cacheHandlerProvider = cacheHandlerProvider;
    this.personTransactionsProvider = personTransactionsProvider;
    this.officeTransactionsProvider = officeTransactionsProvider;
    this.savedSessionIdProvider = savedSessionIdProvider;
  }

  @Override
  public HcpRepository get() {
    // Six provider calls are made left to right. An exception from any one of them stops the
    // remaining calls, and no repository is created.
    return newInstance(requestQueueProvider.get(), authStateProvider.get(), cacheHandlerProvider.get(), personTransactionsProvider.get(), officeTransactionsProvider.get(), savedSessionIdProvider.get());
  }

  public static SessionStateFactory create(Provider<ApiClient> requestQueueProvider,
      Provider<AuthState> authStateProvider, Provider<CacheHandler> cacheHandlerProvider,
      Provider<ContactSyncRepository> personTransactionsProvider,
      Provider<OfficeRepository> officeTransactionsProvider,
      Provider<SessionId> savedSessionIdProvider) {
    return new SessionStateFactory(requestQueueProvider, authStateProvider, cacheHandlerProvider, personTransactionsProvider, officeTransactionsProvider, savedSessionIdProvider);
  }

  public static SessionStateFactory createFromJavax(
      javax.inject.Provider<ApiClient> requestQueueProvider,
      javax.inject.Provider<AuthState> authStateProvider,
      javax.inject.Provider<CacheHandler> cacheHandlerProvider,
      javax.inject.Provider<ContactSyncRepository> personTransactionsProvider,
      javax.inject.Provider<OfficeRepository> officeTransactionsProvider,
      javax.inject.Provider<SessionId> savedSessionIdProvider) {
    return new SessionStateFactory(Providers.asDaggerProvider(requestQueueProvider), Providers.asDaggerProvider(authStateProvider), Providers.asDaggerProvider(cacheHandlerProvider), Providers.asDaggerProvider(personTransactionsProvider), Providers.asDaggerProvider(officeTransactionsProvider), Providers.asDaggerProvider(savedSessionIdProvider));
  }

  public static HcpRepository newInstance(ApiClient requestQueue, AuthState authState,
      CacheHandler cacheHandler, ContactSyncRepository personTransactions,
      OfficeRepository officeTransactions, SessionId savedSessionId) {
    // This is a plain constructor call with no null check, and the arguments pass through in the
    // same order they were received.
    return new HcpRepository(requestQueue, authState, cacheHandler, personTransactions, officeTransactions, savedSessionId);
  }
}
