/*
 * Provides a ChannelDao to Dagger: get() asks the injected provider for an ECDatabase and hands it
 * to ChannelDaoModule. createFromJavax exists so a javax.inject provider can be wrapped and used
 * the same way.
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
public final class RepositoryDaoFactory implements Factory<ChannelDao> {
  public final Provider<ECDatabase> databaseProvider;

  public RepositoryDaoFactory(Provider<ECDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ChannelDao get() {
    // The provider is asked again on every call, and no instance is kept here.
    return provide(databaseProvider.get());
  }

  public static RepositoryDaoFactory create(Provider<ECDatabase> databaseProvider) {
    return new RepositoryDaoFactory(databaseProvider);
  }

  public static RepositoryDaoFactory createFromJavax(
      javax.inject.Provider<ECDatabase> databaseProvider) {
    return new RepositoryDaoFactory(Providers.asDaggerProvider(databaseProvider));
  }

  /**
   * A null DAO from the module makes this throw, rather than letting null be injected downstream.
   */
  public static ChannelDao provide(ECDatabase database) {
    return Preconditions.checkNotNullFromProvides(ChannelDaoModule.INSTANCE.provideChannelDao(database));
  }
}
