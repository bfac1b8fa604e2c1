/*
 * Supplies a RepRepository for Dagger. The work is delegated to
 * RepModule.INSTANCE.provideRepRepository, which receives an ApiClient, an AuthState, a
 * CacheHandler and a ContactSyncRepository. get() resolves the four providers in that order and
 * passes them through newInstance. createWithJavaxProviders adapts javax providers to Dagger
 * providers before calling the same constructor. Unlike a plain constructor factory, the result
 * goes through a null check, so a module method that returns null fails here instead of passing
 * null on.
 */
package app.api;

import app.cache.CacheHandler;
import app.network.ApiClient;
import app.sync.ContactSyncRepository;

import com.velmeria.engage.framework.core.data.localstorage.AuthState;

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
public final class PersonClientFactory implements Factory<RepRepository> {
  public final Provider<ApiClient> requestQueueProvider;

  public final Provider<AuthState> authStateProvider;

  public final Provider<CacheHandler> cacheHandlerProvider;

  public final Provider<ContactSyncRepository> personTransactionsProvider;

  public PersonClientFactory(Provider<ApiClient> requestQueueProvider,
      Provider<AuthState> authStateProvider, Provider<CacheHandler> cacheHandlerProvider,
      Provider<ContactSyncRepository> personTransactionsProvider) {
    this.requestQueueProvider = requestQueueProvider;
    this.authStateProvider = authStateProvider;
    this.cacheHandlerProvider = cacheHandlerProvider;
    this.personTransactionsProvider = personTransactionsProvider;
  }

  @Override
  public RepRepository get() {
    // A fresh value is drawn from each provider on every call. The argument order must match
    // provideRepRepository's parameter order, because two of the four types could be confused if
    // they were reordered.
    return newInstance(requestQueueProvider.get(), authStateProvider.get(), cacheHandlerProvider.get(), personTransactionsProvider.get());
  }

  public static PersonClientFactory create(Provider<ApiClient> requestQueueProvider,
      Provider<AuthState> authStateProvider, Provider<CacheHandler> cacheHandlerProvider,
      Provider<ContactSyncRepository> personTransactionsProvider) {
    return new PersonClientFactory(requestQueueProvider, authStateProvider, cacheHandlerProvider, personTransactionsProvider);
  }

  public static PersonClientFactory createWithJavaxProviders(
      javax.inject.Provider<ApiClient> requestQueueProvider,
      javax.inject.Provider<AuthState> authStateProvider,
      javax.inject.Provider<CacheHandler> cacheHandlerProvider,
      javax.inject.Provider<ContactSyncRepository> personTransactionsProvider) {
    // Each javax provider is wrapped by Providers.asDaggerProvider, so both entry points store the
    // same provider type in the fields.
    return new PersonClientFactory(Providers.asDaggerProvider(requestQueueProvider), Providers.asDaggerProvider(authStateProvider), Providers.asDaggerProvider(cacheHandlerProvider), Providers.asDaggerProvider(personTransactionsProvider));
  }

  public static RepRepository newInstance(ApiClient requestQueue, AuthState authState,
      CacheHandler cacheHandler, ContactSyncRepository personTransactions) {
    // Preconditions.checkNotNullFromProvides throws if the module method returns null, so any
    // RepRepository handed out is non-null.
    return Preconditions.checkNotNullFromProvides(RepModule.INSTANCE.provideRepRepository(requestQueue, authState, cacheHandler, personTransactions));
  }
}
