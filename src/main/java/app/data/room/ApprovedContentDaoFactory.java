/*
 * Supplies a ContentDao to Dagger by taking an ECDatabase from the injected provider and handing
 * it to ContentDaoRoomModule. Callers build the factory with create, or with createFromJavax,
 * which first wraps a javax.inject provider in Dagger's provider type.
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
public final class ApprovedContentDaoFactory implements Factory<ContentDao> {
  public final Provider<ECDatabase> databaseProvider;

  public ApprovedContentDaoFactory(Provider<ECDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ContentDao get() {
    // The database provider is asked again on every call, and nothing is cached here, so how often
    // the DAO is reused depends on how the provider is scoped.
    return provide(databaseProvider.get());
  }

  public static ApprovedContentDaoFactory create(Provider<ECDatabase> databaseProvider) {
    return new ApprovedContentDaoFactory(databaseProvider);
  }

  public static ApprovedContentDaoFactory createFromJavax(
      javax.inject.Provider<ECDatabase> databaseProvider) {
    return new ApprovedContentDaoFactory(Providers.asDaggerProvider(databaseProvider));
  }

  /**
   * checkNotNullFromProvides throws if the module returns null, so no injection site ever receives
   * a null ContentDao.
   */
  public static ContentDao provide(ECDatabase database) {
    return Preconditions.checkNotNullFromProvides(ContentDaoRoomModule.INSTANCE.provideContentDao(database));
  }
}
