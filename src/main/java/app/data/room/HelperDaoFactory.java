/*
 * Builds a GroupDao for injection: every get() fetches an ECDatabase from the injected provider
 * and delegates to GroupDaoModule. createFromJavax converts a javax.inject provider before calling
 * the constructor.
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
public final class HelperDaoFactory implements Factory<GroupDao> {
  public final Provider<ECDatabase> databaseProvider;

  public HelperDaoFactory(Provider<ECDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public GroupDao get() {
    // The database is looked up again on every call; any sharing depends on the provider's scope.
    return provide(databaseProvider.get());
  }

  public static HelperDaoFactory create(Provider<ECDatabase> databaseProvider) {
    return new HelperDaoFactory(databaseProvider);
  }

  public static HelperDaoFactory createFromJavax(
      javax.inject.Provider<ECDatabase> databaseProvider) {
    return new HelperDaoFactory(Providers.asDaggerProvider(databaseProvider));
  }

  /**
   * A null result from the module triggers an exception here, so consumers never see a null
   * GroupDao.
   */
  public static GroupDao provide(ECDatabase database) {
    return Preconditions.checkNotNullFromProvides(GroupDaoModule.INSTANCE.provideGroupDao(database));
  }
}
