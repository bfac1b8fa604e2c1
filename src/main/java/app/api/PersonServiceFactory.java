/*
 * Builds a ProfileService for Dagger by calling its constructor with four dependencies: an
 * ApiClient, an AuthState, a CacheHandler and a ContactSyncRepository. get() pulls each dependency
 * from its stored provider, in that order, and forwards them to newInstance. The two static
 * builders create the factory from Dagger or javax providers; the javax ones are wrapped so both
 * end up as Dagger providers. No scope is recorded, so each get() yields a new ProfileService.
 */
package app.api;

import app.cache.CacheHandler;
import app.network.ApiClient;
import app.sync.ContactSyncRepository;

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
public final class PersonServiceFactory implements Factory<ProfileService> {
  public final Provider<ApiClient> requestQueueProvider;

  public final Provider<AuthState> authStateProvider;

  public final Provider<CacheHandler> cacheHandlerProvider;

  public final Provider<ContactSyncRepository> personTransactionsProvider;

  public PersonServiceFactory(Provider<ApiClient> requestQueueProvider,
      Provider<AuthState> authStateProvider, Provider<CacheHandler> cacheHandlerProvider,
      Provider<ContactSyncRepository> personTransactionsProvider) {
    this.requestQueueProvider = requestQueueProvider;
    this.authStateProvider = authStateProvider;
    this.cacheHandlerProvider = cacheHandlerProvider;
    this.personTransactionsProvider = personTransactionsProvider;
  }

  @Override
  public ProfileService get() {
    // The providers are resolved on every call. Any sharing of the ApiClient, AuthState, cache or
    // repository between services comes from those providers, not from here.
    return newInstance(requestQueueProvider.get(), authStateProvider.get(), cacheHandlerProvider.get(), personTransactionsProvider.get());
  }

  public static PersonServiceFactory create(Provider<ApiClient> requestQueueProvider,
      Provider<AuthState> authStateProvider, Provider<CacheHandler> cacheHandlerProvider,
      Provider<ContactSyncRepository> personTransactionsProvider) {
    return new PersonServiceFactory(requestQueueProvider, authStateProvider, cacheHandlerProvider, personTransactionsProvider);
  }

  public static PersonServiceFactory createWithJavaxProviders(
      javax.inject.Provider<ApiClient> requestQueueProvider,
      javax.inject.Provider<AuthState> authStateProvider,
      javax.inject.Provider<CacheHandler> cacheHandlerProvider,
      javax.inject.Provider<ContactSyncRepository> personTransactionsProvider) {
    // Providers.asDaggerProvider converts each javax provider, so the stored fields always have
    // the Dagger Provider type.
    return new PersonServiceFactory(Providers.asDaggerProvider(requestQueueProvider), Providers.asDaggerProvider(authStateProvider), Providers.asDaggerProvider(cacheHandlerProvider), Providers.asDaggerProvider(personTransactionsProvider));
  }

  public static ProfileService newInstance(ApiClient requestQueue, AuthState authState,
      CacheHandler cacheHandler, ContactSyncRepository personTransactions) {
    // The dependencies go straight to the ProfileService constructor. No module method is involved
    // and there is no null check, unlike the module-backed factories in this package.
    return new ProfileService(requestQueue, authState, cacheHandler, personTransactions);
  }
}
