/*
 * Supplies HcpDao2 instances for Dagger. On each get() call the stored provider yields an
 * ECDatabase, and the static dao() passes it to HcpDaoModule.provideHcpDao. No result is cached,
 * so every get() call invokes the module again.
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
public final class HcpDaoFactory implements Factory<HcpDao2> {
    public final Provider<ECDatabase> dbProvider;

    public HcpDaoFactory(Provider<ECDatabase> dbProvider) {
        this.dbProvider = dbProvider;
    }

    @Override // javax.inject.Provider
    public HcpDao2 get() {
        return dao(this.dbProvider.get());
    }

    public static HcpDao2 dao(ECDatabase db) {
        // A null result from the module makes checkNotNullFromProvides throw a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(HcpDaoModule.INSTANCE.provideHcpDao(db));
    }

    public static HcpDaoFactory create(Provider<ECDatabase> dbProvider) {
        return new HcpDaoFactory(dbProvider);
    }

    /**
     * Converts a javax.inject provider with Providers.asDaggerProvider before building the
     * factory.
     */
    public static HcpDaoFactory create(javax.inject.Provider<ECDatabase> dbProvider) {
        return new HcpDaoFactory(Providers.asDaggerProvider(dbProvider));
    }
}
