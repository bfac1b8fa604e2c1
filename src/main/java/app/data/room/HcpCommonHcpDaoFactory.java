/*
 * Supplies HcpCommonHcpDao instances for Dagger. get() fetches an ECDatabase from the stored
 * provider on every call and hands it to the static dao(), which obtains the DAO from
 * HcpCommonHcpDaoRoomModule. No instance is kept here, so each get() call asks the module again.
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

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HcpCommonHcpDaoFactory implements Factory<HcpCommonHcpDao> {
    public final Provider<ECDatabase> dbProvider;

    public HcpCommonHcpDaoFactory(Provider<ECDatabase> dbProvider) {
        this.dbProvider = dbProvider;
    }

    @Override // javax.inject.Provider
    public HcpCommonHcpDao get() {
        return dao(this.dbProvider.get());
    }

    public static HcpCommonHcpDao dao(ECDatabase db) {
        // The module's result passes through checkNotNullFromProvides, which throws a
        // NullPointerException instead of returning null.
        return Preconditions.checkNotNullFromProvides(HcpCommonHcpDaoRoomModule.INSTANCE.provideHcpCommonHcpDao(db));
    }

    public static HcpCommonHcpDaoFactory create(Provider<ECDatabase> dbProvider) {
        return new HcpCommonHcpDaoFactory(dbProvider);
    }

    /**
     * Adapts a javax.inject provider through Providers.asDaggerProvider so it can be stored in the
     * same dbProvider field.
     */
    public static HcpCommonHcpDaoFactory create(javax.inject.Provider<ECDatabase> dbProvider) {
        return new HcpCommonHcpDaoFactory(Providers.asDaggerProvider(dbProvider));
    }
}
