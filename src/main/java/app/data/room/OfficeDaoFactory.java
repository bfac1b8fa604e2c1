/*
 * Supplies an OfficeDao to Dagger. Each get call fetches the database from its provider and passes
 * it to OfficeDaoModule's provideOfficeDao. The second create overload adapts a javax.inject
 * provider to Dagger's own provider type. provideDao throws if the module returns null, rather
 * than handing a null DAO to callers.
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
public final class OfficeDaoFactory implements Factory<OfficeDao> {
  public final Provider<ECDatabase> dbProvider;

  public OfficeDaoFactory(Provider<ECDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public OfficeDao get() {
    return provideDao(dbProvider.get());
  }

  public static OfficeDaoFactory create(Provider<ECDatabase> dbProvider) {
    return new OfficeDaoFactory(dbProvider);
  }

  public static OfficeDaoFactory create(javax.inject.Provider<ECDatabase> dbProvider) {
    return new OfficeDaoFactory(Providers.asDaggerProvider(dbProvider));
  }

  public static OfficeDao provideDao(ECDatabase db) {
    return Preconditions.checkNotNullFromProvides(OfficeDaoModule.INSTANCE.provideOfficeDao(db));
  }
}
