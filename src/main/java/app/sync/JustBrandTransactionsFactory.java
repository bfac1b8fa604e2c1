/*
 * Builds BrandTransactions objects that depend only on a BrandDao. get() fetches the DAO from its
 * provider and passes it to newInstance, creating a new object on each call. BrandTransactions is
 * also an input to BrandTransactionsRepositoryFactory and PersonTransactionsFactory in this
 * package.
 */
package app.sync;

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
public final class JustBrandTransactionsFactory implements Factory<BrandTransactions> {
  public final Provider<BrandDao> brandDaoProvider;

  public JustBrandTransactionsFactory(Provider<BrandDao> brandDaoProvider) {
    this.brandDaoProvider = brandDaoProvider;
  }

  @Override
  public BrandTransactions get() {
    return newInstance(brandDaoProvider.get());
  }

  public static JustBrandTransactionsFactory create(Provider<BrandDao> brandDaoProvider) {
    return new JustBrandTransactionsFactory(brandDaoProvider);
  }

  public static JustBrandTransactionsFactory create(javax.inject.Provider<BrandDao> brandDaoProvider) {
    // Adapts a javax.inject provider, so either provider type can be used.
    return new JustBrandTransactionsFactory(Providers.asDaggerProvider(brandDaoProvider));
  }

  public static BrandTransactions newInstance(BrandDao brandDao) {
    return new BrandTransactions(brandDao);
  }
}
