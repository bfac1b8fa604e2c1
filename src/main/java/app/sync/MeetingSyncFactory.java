/*
 * Assembles a MeetingSyncRepository from four DAO types, two other sync repositories and the
 * ECDatabase. Construction stores seven providers, and every get call reads all seven and passes
 * the results by position to newInstance. newInstance forwards them unchanged to the repository
 * constructor. The empty ScopeMetadata marks the binding unscoped, and get keeps nothing between
 * calls, so each call yields a separate repository. createFromJavax ends in the same constructor
 * after wrapping each javax.inject provider with Providers.asDaggerProvider.
 */
package app.sync;

import com.velmeria.engage.framework.core.data.room.ECDatabase;

import app.data.room.MeetingDao;
import app.data.room.MeetingRefDao;
import app.data.room.NotificationDao;
import app.data.room.RemoteClmSessionDao;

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
public final class MeetingSyncFactory implements Factory<MeetingSyncRepository> {
  public final Provider<MeetingDao> meetingDaoProvider;

  public final Provider<MeetingRefDao> meetingRefDaoProvider;

  public final Provider<NotificationDao> notificationDaoProvider;

  public final Provider<RemoteClmSessionDao> remoteCLMDaoProvider;

  // ContactSyncRepository and NotificationRepository arrive through providers just like the DAOs.
  // Whatever scope those bindings have decides whether this repository shares them with other
  // objects.
  public final Provider<ContactSyncRepository> personTransactionsProvider;

  public final Provider<NotificationRepository> notificationTransactionsProvider;

  public final Provider<ECDatabase> databaseProvider;

  // Arguments are stored without checks, so a null provider fails only later, with a
  // NullPointerException when get dereferences it.
  public MeetingSyncFactory(Provider<MeetingDao> meetingDaoProvider,
      Provider<MeetingRefDao> meetingRefDaoProvider,
      Provider<NotificationDao> notificationDaoProvider,
      Provider<RemoteClmSessionDao> remoteCLMDaoProvider,
      Provider<ContactSyncRepository> personTransactionsProvider,
      Provider<NotificationRepository> notificationTransactionsProvider,
      Provider<ECDatabase> databaseProvider) {
    this.meetingDaoProvider = meetingDaoProvider;
    this.meetingRefDaoProvider = meetingRefDaoProvider;
    this.notificationDaoProvider = notificationDaoProvider;
    this.remoteCLMDaoProvider = remoteCLMDaoProvider;
    this.personTransactionsProvider = personTransactionsProvider;
    this.notificationTransactionsProvider = notificationTransactionsProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MeetingSyncRepository get() {
    // Providers are read left to right in parameter order: meeting DAO, meeting ref DAO,
    // notification DAO, remote session DAO, contact repository, notification repository, database.
    // For example, if the fifth provider throws, the first four values have already been obtained
    // and the last two providers are never read.
    return newInstance(meetingDaoProvider.get(), meetingRefDaoProvider.get(), notificationDaoProvider.get(), remoteCLMDaoProvider.get(), personTransactionsProvider.get(), notificationTransactionsProvider.get(), databaseProvider.get());
  }

  public static MeetingSyncFactory create(Provider<MeetingDao> meetingDaoProvider,
      Provider<MeetingRefDao> meetingRefDaoProvider,
      Provider<NotificationDao> notificationDaoProvider,
      Provider<RemoteClmSessionDao> remoteCLMDaoProvider,
      Provider<ContactSyncRepository> personTransactionsProvider,
      Provider<NotificationRepository> notificationTransactionsProvider,
      Provider<ECDatabase> databaseProvider) {
    return new MeetingSyncFactory(meetingDaoProvider, meetingRefDaoProvider, notificationDaoProvider, remoteCLMDaoProvider, personTransactionsProvider, notificationTransactionsProvider, databaseProvider);
  }

  public static MeetingSyncFactory createFromJavax(javax.inject.Provider<MeetingDao> meetingDaoProvider,
      javax.inject.Provider<MeetingRefDao> meetingRefDaoProvider,
      javax.inject.Provider<NotificationDao> notificationDaoProvider,
      javax.inject.Provider<RemoteClmSessionDao> remoteCLMDaoProvider,
      javax.inject.Provider<ContactSyncRepository> personTransactionsProvider,
      javax.inject.Provider<NotificationRepository> notificationTransactionsProvider,
      javax.inject.Provider<ECDatabase> databaseProvider) {
    return new MeetingSyncFactory(Providers.asDaggerProvider(meetingDaoProvider), Providers.asDaggerProvider(meetingRefDaoProvider), Providers.asDaggerProvider(notificationDaoProvider), Providers.asDaggerProvider(remoteCLMDaoProvider), Providers.asDaggerProvider(personTransactionsProvider), Providers.asDaggerProvider(notificationTransactionsProvider), Providers.asDaggerProvider(databaseProvider));
  }

  // Can be called directly with instances already in hand, skipping the providers. Its parameter
  // order is the same one get uses.
  public static MeetingSyncRepository newInstance(MeetingDao meetingDao,
      MeetingRefDao meetingRefDao, NotificationDao notificationDao,
      RemoteClmSessionDao remoteCLMDao, ContactSyncRepository personTransactions,
      NotificationRepository notificationTransactions, ECDatabase db) {
    return new MeetingSyncRepository(meetingDao, meetingRefDao, notificationDao, remoteCLMDao, personTransactions, notificationTransactions, db);
  }
}
