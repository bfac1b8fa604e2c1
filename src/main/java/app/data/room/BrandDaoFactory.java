/*
 * Supplies BrandDao instances for Dagger. Each get() call takes an ECDatabase from dbProvider and
 * passes it to the static dao(), which asks BrandDaoRoomModule for the DAO. Nothing is cached in
 * this class, so every get() call reaches the module again.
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
public final class BrandDaoFactory implements Factory<BrandDao> {
    public final Provider<ECDatabase> dbProvider;

    public BrandDaoFactory(Provider<ECDatabase> dbProvider) {
        this.dbProvider = dbProvider;
    }

    @Override // javax.inject.Provider
    public BrandDao get() {
        return dao(this.dbProvider.get());
    }

    public static BrandDao dao(ECDatabase db) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
        // null DAO never reaches a caller.
        return Preconditions.checkNotNullFromProvides(BrandDaoRoomModule.INSTANCE.provideBrandDao(db));
    }

    public static BrandDaoFactory create(Provider<ECDatabase> dbProvider) {
        return new BrandDaoFactory(dbProvider);
    }

    /**
     * Wraps a javax.inject provider with Providers.asDaggerProvider, so both create overloads end
     * in the same constructor.
     */
    public static BrandDaoFactory create(javax.inject.Provider<ECDatabase> dbProvider) {
        return new BrandDaoFactory(Providers.asDaggerProvider(dbProvider));
    }
}
