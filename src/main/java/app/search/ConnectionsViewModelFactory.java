/*
 * Builds a SearchViewModel from six repository and store providers. get asks each provider for a
 * value and passes the results to newInstance, which calls the SearchViewModel constructor. create
 * and createFromJavax produce the factory, the latter adapting javax providers first. Argument
 * order is fixed across the constructor, both create methods and newInstance, and differs from the
 * order the fields are declared in.
 */
package app.search;

import app.account.ConfigRepository;
import app.account.OfficeRepository;
import app.api.ContactRepository;
import app.config.factory.RecentSearchStore;
import app.sync.BrandRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConnectionsViewModelFactory implements Factory<SearchViewModel>
{
    /**
     * Supplies the first SearchViewModel argument, from the app.api ContactRepository type.
     */
    public final Provider<ContactRepository> connectionServiceProvider;
    /**
     * Supplies the second argument, from app.di.ContactRepository, a different type from the one
     * above despite the shared simple name.
     */
    public final Provider<app.di.ContactRepository> contactRepositoryProvider;
    /**
     * Declared before the office provider but passed after it, as the fourth argument.
     */
    public final Provider<ConfigRepository> configRepositoryProvider;
    /**
     * Passed third, ahead of the config repository.
     */
    public final Provider<OfficeRepository> officeRepositoryProvider;
    public final Provider<RecentSearchStore> recentSearchStateProvider;
    public final Provider<BrandRepository> brandTransactionsProvider;
    
    /**
     * Parameters run connection, contact, office, config, recent search, brand; office comes
     * before config here even though the fields are declared the other way round.
     */
    public ConnectionsViewModelFactory(final Provider<ContactRepository> connectionServiceProvider, final Provider<app.di.ContactRepository> contactRepositoryProvider, final Provider<OfficeRepository> officeRepositoryProvider, final Provider<ConfigRepository> configRepositoryProvider, final Provider<RecentSearchStore> recentSearchStateProvider, final Provider<BrandRepository> brandTransactionsProvider) {
        this.connectionServiceProvider = connectionServiceProvider;
        this.contactRepositoryProvider = contactRepositoryProvider;
        this.officeRepositoryProvider = officeRepositoryProvider;
        this.configRepositoryProvider = configRepositoryProvider;
        this.recentSearchStateProvider = recentSearchStateProvider;
        this.brandTransactionsProvider = brandTransactionsProvider;
    }
    
    /**
     * Takes its providers in the same order as the constructor and forwards them unchanged.
     */
    public static ConnectionsViewModelFactory create(final Provider<ContactRepository> connectionServiceProvider, final Provider<app.di.ContactRepository> contactRepositoryProvider, final Provider<OfficeRepository> officeRepositoryProvider, final Provider<ConfigRepository> configRepositoryProvider, final Provider<RecentSearchStore> recentSearchStateProvider, final Provider<BrandRepository> brandTransactionsProvider) {
        return new ConnectionsViewModelFactory(connectionServiceProvider, contactRepositoryProvider, officeRepositoryProvider, configRepositoryProvider, recentSearchStateProvider, brandTransactionsProvider);
    }
    
    /**
     * Adapts each javax provider in turn, keeping the constructor's order.
     */
    public static ConnectionsViewModelFactory createFromJavax(final javax.inject.Provider<ContactRepository> connectionServiceProvider, final javax.inject.Provider<app.di.ContactRepository> contactRepositoryProvider, final javax.inject.Provider<OfficeRepository> officeRepositoryProvider, final javax.inject.Provider<ConfigRepository> configRepositoryProvider, final javax.inject.Provider<RecentSearchStore> recentSearchStateProvider, final javax.inject.Provider<BrandRepository> brandTransactionsProvider) {
        return new ConnectionsViewModelFactory(Providers.asDaggerProvider(connectionServiceProvider), Providers.asDaggerProvider(contactRepositoryProvider), Providers.asDaggerProvider(officeRepositoryProvider), Providers.asDaggerProvider(configRepositoryProvider), Providers.asDaggerProvider(recentSearchStateProvider), Providers.asDaggerProvider(brandTransactionsProvider));
    }
    
    /**
     * Static so a caller holding plain values can build the view model without providers; the
     * parameter order must match the SearchViewModel constructor.
     */
    public static SearchViewModel newInstance(final ContactRepository connectionService, final app.di.ContactRepository contactRepository, final OfficeRepository officeRepository, final ConfigRepository configRepository, final RecentSearchStore recentSearchState, final BrandRepository brandTransactions) {
        return new SearchViewModel(connectionService, contactRepository, officeRepository, configRepository, recentSearchState, brandTransactions);
    }
    
    @Override
    public SearchViewModel get() {
        // Every call queries all six providers and builds a new SearchViewModel, so no view model
        // is cached here; for example, two calls yield two distinct instances.
        return newInstance(this.connectionServiceProvider.get(), this.contactRepositoryProvider.get(), this.officeRepositoryProvider.get(), this.configRepositoryProvider.get(), this.recentSearchStateProvider.get(), this.brandTransactionsProvider.get());
    }
}
