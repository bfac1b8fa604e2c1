/*
 * Builds ContactSyncRepository objects from seven dependencies: the database, the DAOs HcpDao2,
 * RepDao2, GroupDao, BrandDao and HcpCommonHcpDao, and a BrandTransactions. get() pulls each
 * dependency from its provider on every call and passes them to newInstance, which runs the
 * constructor, so nothing is cached here. ContactSyncRepository is also required by
 * BrandTransactionsRepositoryFactory and ChannelMessageRepositoryFactory, and BrandTransactions is
 * the type JustBrandTransactionsFactory builds. Every signature keeps the same positional order.
 */
package app.sync;

import com.velmeria.engage.framework.core.data.room.ECDatabase;

import app.data.room.BrandDao;
import app.data.room.RepDao2;
import app.data.room.GroupDao;
import app.data.room.HcpCommonHcpDao;
import app.data.room.HcpDao2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PersonTransactionsFactory implements Factory<ContactSyncRepository> {
  public final Provider<ECDatabase> eCDatabaseProvider;

  public final Provider<HcpDao2> hcpDaoProvider;

  public final Provider<RepDao2> repDaoProvider;

  public final Provider<GroupDao> groupDaoProvider;

  public final Provider<BrandDao> brandDaoProvider;

  public final Provider<HcpCommonHcpDao> commonHCPDaoProvider;

  /**
   * BrandTransactions is taken as a finished object, so it must be obtainable before a
   * ContactSyncRepository can be built.
   */
  public final Provider<BrandTransactions> brandTransactionsProvider;

  public PersonTransactionsFactory(Provider<ECDatabase> eCDatabaseProvider,
      Provider<HcpDao2> hcpDaoProvider, Provider<RepDao2> repDaoProvider,
      Provider<GroupDao> groupDaoProvider, Provider<BrandDao> brandDaoProvider,
      Provider<HcpCommonHcpDao> commonHCPDaoProvider,
      Provider<BrandTransactions> brandTransactionsProvider) {
    this.eCDatabaseProvider = eCDatabaseProvider;
    this.hcpDaoProvider = hcpDaoProvider;
    this.repDaoProvider = repDaoProvider;
    this.groupDaoProvider = groupDaoProvider;
    this.brandDaoProvider = brandDaoProvider;
    this.commonHCPDaoProvider = commonHCPDaoProvider;
    this.brandTransactionsProvider = brandTransactionsProvider;
  }

  @Override
  public ContactSyncRepository get() {
    // Providers are queried left to right in constructor order. If one throws, the later providers
    // are skipped and nothing is constructed.
    return newInstance(eCDatabaseProvider.get(), hcpDaoProvider.get(), repDaoProvider.get(), groupDaoProvider.get(), brandDaoProvider.get(), commonHCPDaoProvider.get(), brandTransactionsProvider.get());
  }

  public static PersonTransactionsFactory create(Provider<ECDatabase> eCDatabaseProvider,
      Provider<HcpDao2> hcpDaoProvider, Provider<RepDao2> repDaoProvider,
      Provider<GroupDao> groupDaoProvider, Provider<BrandDao> brandDaoProvider,
      Provider<HcpCommonHcpDao> commonHCPDaoProvider,
      Provider<BrandTransactions> brandTransactionsProvider) {
    return new PersonTransactionsFactory(eCDatabaseProvider, hcpDaoProvider, repDaoProvider, groupDaoProvider, brandDaoProvider, commonHCPDaoProvider, brandTransactionsProvider);
  }

  public static PersonTransactionsFactory create(
      javax.inject.Provider<ECDatabase> eCDatabaseProvider,
      javax.inject.Provider<HcpDao2> hcpDaoProvider,
      javax.inject.Provider<RepDao2> repDaoProvider,
      javax.inject.Provider<GroupDao> groupDaoProvider,
      javax.inject.Provider<BrandDao> brandDaoProvider,
      javax.inject.Provider<HcpCommonHcpDao> commonHCPDaoProvider,
      javax.inject.Provider<BrandTransactions> brandTransactionsProvider) {
    // Each of the seven javax.inject providers is wrapped with Providers.asDaggerProvider, keeping
    // the argument order.
    return new PersonTransactionsFactory(Providers.asDaggerProvider(eCDatabaseProvider), Providers.asDaggerProvider(hcpDaoProvider), Providers.asDaggerProvider(repDaoProvider), Providers.asDaggerProvider(groupDaoProvider), Providers.asDaggerProvider(brandDaoProvider), Providers.asDaggerProvider(commonHCPDaoProvider), Providers.asDaggerProvider(brandTransactionsProvider));
  }

  /**
   * Can be called directly with ready instances, skipping the providers. The arguments must follow
   * constructor order.
   */
  public static ContactSyncRepository newInstance(ECDatabase eCDatabase, HcpDao2 hcpDao,
      RepDao2 repDao, GroupDao groupDao, BrandDao brandDao, HcpCommonHcpDao commonHCPDao,
      BrandTransactions brandTransactions) {
    return new ContactSyncRepository(eCDatabase, hcpDao, repDao, groupDao, brandDao, commonHCPDao, brandTransactions);
  }
}
