/*
 * Produces a RemoteClmSessionDao for Dagger by asking the injected provider for an ECDatabase on
 * every get() and passing it to RemoteClmSessionDaoRoomModule. Use create for a Dagger provider,
 * or createFromJavax to wrap a javax.inject one first.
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
public final class DatabaseDaoFactory implements Factory<RemoteClmSessionDao> {
  public final Provider<ECDatabase> databaseProvider;

  public DatabaseDaoFactory(Provider<ECDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RemoteClmSessionDao get() {
    // No caching happens at this level: each get() triggers a fresh database lookup and module
    // call.
    return provide(databaseProvider.get());
  }

  public static DatabaseDaoFactory create(Provider<ECDatabase> databaseProvider) {
    return new DatabaseDaoFactory(databaseProvider);
  }

  public static DatabaseDaoFactory createFromJavax(
      javax.inject.Provider<ECDatabase> databaseProvider) {
    return new DatabaseDaoFactory(Providers.asDaggerProvider(databaseProvider));
  }

  /**
   * If the module returns null, checkNotNullFromProvides throws rather than letting a null DAO
   * reach its consumers.
   */
  public static RemoteClmSessionDao provide(ECDatabase database) {
    return Preconditions.checkNotNullFromProvides(RemoteClmSessionDaoRoomModule.INSTANCE.provideRemoteClmSessionDao(database));
  }
}
