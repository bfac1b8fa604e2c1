/*
 * Creates MessageDao instances for Dagger by passing an ECDatabase, fetched from the injected
 * provider on each get(), to MessageDaoModule. createFromJavax first adapts a javax.inject
 * provider into Dagger's type.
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
public final class ServiceDaoFactory implements Factory<MessageDao> {
  public final Provider<ECDatabase> databaseProvider;

  public ServiceDaoFactory(Provider<ECDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MessageDao get() {
    // The database lookup repeats per call; reuse depends only on how the provider is scoped.
    return provide(databaseProvider.get());
  }

  public static ServiceDaoFactory create(Provider<ECDatabase> databaseProvider) {
    return new ServiceDaoFactory(databaseProvider);
  }

  public static ServiceDaoFactory createFromJavax(
      javax.inject.Provider<ECDatabase> databaseProvider) {
    return new ServiceDaoFactory(Providers.asDaggerProvider(databaseProvider));
  }

  /**
   * The non-null check throws at provision time if the module returns null, so no consumer ever
   * holds a null MessageDao.
   */
  public static MessageDao provide(ECDatabase database) {
    return Preconditions.checkNotNullFromProvides(MessageDaoModule.INSTANCE.provideMessageDao(database));
  }
}
