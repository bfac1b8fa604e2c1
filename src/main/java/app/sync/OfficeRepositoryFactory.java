/*
 * Creates an OfficeRepository from the ECDatabase, an OfficeDao, an OfficeMemberDao and a
 * ContactSyncRepository. The four providers are captured when the factory is built and read on
 * each get. Their results go to newInstance in database-first order and then on to the repository
 * constructor. Scope metadata is empty and get keeps no instance, so each call gives a new
 * repository. create and createFromJavax differ only in whether the incoming providers need
 * wrapping by Providers.asDaggerProvider.
 */
package app.sync;

import com.velmeria.engage.framework.core.data.room.ECDatabase;

import app.data.room.OfficeDao;
import app.data.room.OfficeMemberDao;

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
public final class OfficeRepositoryFactory implements Factory<OfficeRepository> {
  // Unlike the other sync factories here, the database provider comes first, so constructor and
  // create callers must pass it before the DAOs.
  public final Provider<ECDatabase> databaseProvider;

  public final Provider<OfficeDao> officeDaoProvider;

  public final Provider<OfficeMemberDao> officeMemberDaoProvider;

  public final Provider<ContactSyncRepository> personTransactionsProvider;

  public OfficeRepositoryFactory(Provider<ECDatabase> databaseProvider,
      Provider<OfficeDao> officeDaoProvider, Provider<OfficeMemberDao> officeMemberDaoProvider,
      Provider<ContactSyncRepository> personTransactionsProvider) {
    this.databaseProvider = databaseProvider;
    this.officeDaoProvider = officeDaoProvider;
    this.officeMemberDaoProvider = officeMemberDaoProvider;
    this.personTransactionsProvider = personTransactionsProvider;
  }

  @Override
  public OfficeRepository get() {
    // Providers are read left to right, starting with the database. The contact repository is read
    // last, so a failure there happens after the database and both DAOs have already been
    // obtained.
    return newInstance(databaseProvider.get(), officeDaoProvider.get(), officeMemberDaoProvider.get(), personTransactionsProvider.get());
  }

  public static OfficeRepositoryFactory create(Provider<ECDatabase> databaseProvider,
      Provider<OfficeDao> officeDaoProvider, Provider<OfficeMemberDao> officeMemberDaoProvider,
      Provider<ContactSyncRepository> personTransactionsProvider) {
    return new OfficeRepositoryFactory(databaseProvider, officeDaoProvider, officeMemberDaoProvider, personTransactionsProvider);
  }

  public static OfficeRepositoryFactory createFromJavax(
      javax.inject.Provider<ECDatabase> databaseProvider,
      javax.inject.Provider<OfficeDao> officeDaoProvider,
      javax.inject.Provider<OfficeMemberDao> officeMemberDaoProvider,
      javax.inject.Provider<ContactSyncRepository> personTransactionsProvider) {
    return new OfficeRepositoryFactory(Providers.asDaggerProvider(databaseProvider), Providers.asDaggerProvider(officeDaoProvider), Providers.asDaggerProvider(officeMemberDaoProvider), Providers.asDaggerProvider(personTransactionsProvider));
  }

  public static OfficeRepository newInstance(ECDatabase db, OfficeDao officeDao,
      OfficeMemberDao officeMemberDao, ContactSyncRepository personTransactions) {
    return new OfficeRepository(db, officeDao, officeMemberDao, personTransactions);
  }
}
