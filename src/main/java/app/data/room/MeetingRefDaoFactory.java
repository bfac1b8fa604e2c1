/*
 * Gives Dagger a MeetingRefDao by pulling an ECDatabase from the injected provider on each get()
 * and passing it to MeetingRefDaoRoomModule. The two static builders differ only in whether the
 * provider must first be wrapped from javax.inject.
 */
package app.data.room;

import com.velmeria.engage.framework.core.data.room.ECDatabase;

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
public final class MeetingRefDaoFactory implements Factory<MeetingRefDao> {
  public final Provider<ECDatabase> databaseProvider;

  public MeetingRefDaoFactory(Provider<ECDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MeetingRefDao get() {
    // Each invocation repeats the provider lookup; this factory keeps no instance.
    return provide(databaseProvider.get());
  }

  public static MeetingRefDaoFactory create(Provider<ECDatabase> databaseProvider) {
    return new MeetingRefDaoFactory(databaseProvider);
  }

  public static MeetingRefDaoFactory createFromJavax(
      javax.inject.Provider<ECDatabase> databaseProvider) {
    return new MeetingRefDaoFactory(Providers.asDaggerProvider(databaseProvider));
  }

  /**
   * checkNotNullFromProvides turns a null module result into an exception at provision time.
   */
  public static MeetingRefDao provide(ECDatabase database) {
    return Preconditions.checkNotNullFromProvides(MeetingRefDaoRoomModule.INSTANCE.provideMeetingRefDao(database));
  }
}
