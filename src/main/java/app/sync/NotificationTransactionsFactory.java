/*
 * Produces a NotificationRepository from a NotificationDao, a ContactSyncRepository and the
 * ECDatabase. The three providers are saved on construction. Each get call fetches one value from
 * each and passes them to newInstance, which calls the repository constructor. Because the scope
 * metadata is empty and nothing is cached, every get returns a distinct repository.
 * createFromJavax adapts javax.inject providers with Providers.asDaggerProvider before storing
 * them.
 */
package app.sync;

import com.velmeria.engage.framework.core.data.room.ECDatabase;

import app.data.room.NotificationDao;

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
public final class NotificationTransactionsFactory implements Factory<NotificationRepository> {
  public final Provider<NotificationDao> notificationDaoProvider;

  public final Provider<ContactSyncRepository> personTransactionsProvider;

  public final Provider<ECDatabase> appDatabaseProvider;

  public NotificationTransactionsFactory(Provider<NotificationDao> notificationDaoProvider,
      Provider<ContactSyncRepository> personTransactionsProvider,
      Provider<ECDatabase> appDatabaseProvider) {
    this.notificationDaoProvider = notificationDaoProvider;
    this.personTransactionsProvider = personTransactionsProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public NotificationRepository get() {
    // Arguments are evaluated in the order DAO, contact repository, database. An exception from
    // any provider propagates out of get, and no repository is created.
    return newInstance(notificationDaoProvider.get(), personTransactionsProvider.get(), appDatabaseProvider.get());
  }

  public static NotificationTransactionsFactory create(
      Provider<NotificationDao> notificationDaoProvider,
      Provider<ContactSyncRepository> personTransactionsProvider,
      Provider<ECDatabase> appDatabaseProvider) {
    return new NotificationTransactionsFactory(notificationDaoProvider, personTransactionsProvider, appDatabaseProvider);
  }

  public static NotificationTransactionsFactory createFromJavax(
      javax.inject.Provider<NotificationDao> notificationDaoProvider,
      javax.inject.Provider<ContactSyncRepository> personTransactionsProvider,
      javax.inject.Provider<ECDatabase> appDatabaseProvider) {
    return new NotificationTransactionsFactory(Providers.asDaggerProvider(notificationDaoProvider), Providers.asDaggerProvider(personTransactionsProvider), Providers.asDaggerProvider(appDatabaseProvider));
  }

  // Uses the same order as get, with the database last. Direct callers must supply already-built
  // dependencies, since no provider is involved.
  public static NotificationRepository newInstance(NotificationDao notificationDao,
      ContactSyncRepository personTransactions, ECDatabase appDatabase) {
    return new NotificationRepository(notificationDao, personTransactions, appDatabase);
  }
}
