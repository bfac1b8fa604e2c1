/*
 * Builds BrandRepository objects from four dependencies: the database, a BrandDao, a
 * BrandTransactions and a ContactSyncRepository, each reached through its own provider. get()
 * resolves all four providers on every call and hands the results to newInstance, which calls the
 * constructor directly, so no instance is kept between calls. The two static create overloads
 * build the factory, and the second one adapts javax.inject providers. newInstance can also be
 * called on its own with ready-made objects, bypassing the providers.
 */
package app.sync;

import com.velmeria.engage.framework.core.data.room.ECDatabase;

import app.data.room.BrandDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrandTransactionsRepositoryFactory implements Factory<BrandRepository> {
  public final Provider<ECDatabase> databaseProvider;

  public final Provider<BrandDao> brandDaoProvider;

  public final Provider<BrandTransactions> justBrandTransactionsProvider;

  public final Provider<ContactSyncRepository> personTransactionsProvider;

  public BrandTransactionsRepositoryFactory(Provider<ECDatabase> databaseProvider,
      Provider<BrandDao> brandDaoProvider,
      Provider<BrandTransactions> justBrandTransactionsProvider,
      Provider<ContactSyncRepository> personTransactionsProvider) {
    this.databaseProvider = databaseProvider;
    this.brandDaoProvider = brandDaoProvider;
    this.justBrandTransactionsProvider = justBrandTransactionsProvider;
    this.personTransactionsProvider = personTransactionsProvider;
  }

  @Override
  public BrandRepository get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order:
    // database, BrandDao, BrandTransactions, ContactSyncRepository. If any provider throws, the
    // later ones are not queried and no repository is created.
    return newInstance(databaseProvider.get(), brandDaoProvider.get(), justBrandTransactionsProvider.get(), personTransactionsProvider.get());
  }

  public static BrandTransactionsRepositoryFactory create(Provider<ECDatabase> databaseProvider,
      Provider<BrandDao> brandDaoProvider,
      Provider<BrandTransactions> justBrandTransactionsProvider,
      Provider<ContactSyncRepository> personTransactionsProvider) {
    return new BrandTransactionsRepositoryFactory(databaseProvider, brandDaoProvider, justBrandTransactionsProvider, personTransactionsProvider);
  }

  public static BrandTransactionsRepositoryFactory create(
      javax.inject.Provider<ECDatabase> databaseProvider,
      javax.inject.Provider<BrandDao> brandDaoProvider,
      javax.inject.Provider<BrandTransactions> justBrandTransactionsProvider,
      javax.inject.Provider<ContactSyncRepository> personTransactionsProvider) {
    // Each javax.inject provider is wrapped by Providers.asDaggerProvider, so both overloads fill
    // the same field types.
    return new BrandTransactionsRepositoryFactory(Providers.asDaggerProvider(databaseProvider), Providers.asDaggerProvider(brandDaoProvider), Providers.asDaggerProvider(justBrandTransactionsProvider), Providers.asDaggerProvider(personTransactionsProvider));
  }

  public static BrandRepository newInstance(ECDatabase database, BrandDao brandDao,
      BrandTransactions justBrandTransactions, ContactSyncRepository personTransactions) {
    return new BrandRepository(database, brandDao, justBrandTransactions, personTransactions);
  }
}
