/*
 * Supplies RepDao2 instances for Dagger. get() takes an ECDatabase from dbProvider on every call
 * and passes it to the static dao(), which calls EcDatabaseRoomModule.provideEcDatabaseDao.
 * Nothing is cached, so each get() call invokes the module again.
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
public final class RepDaoFactory implements Factory<RepDao2> {
    public final Provider<ECDatabase> dbProvider;

    public RepDaoFactory(Provider<ECDatabase> dbProvider) {
        this.dbProvider = dbProvider;
    }

    @Override // javax.inject.Provider
    public RepDao2 get() {
        return dao(this.dbProvider.get());
    }

    public static RepDao2 dao(ECDatabase db) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(EcDatabaseRoomModule.INSTANCE.provideEcDatabaseDao(db));
    }

    public static RepDaoFactory create(Provider<ECDatabase> dbProvider) {
        return new RepDaoFactory(dbProvider);
    }

    /**
     * A javax.inject provider is wrapped with Providers.asDaggerProvider before it is stored.
     */
    public static RepDaoFactory create(javax.inject.Provider<ECDatabase> dbProvider) {
        return new RepDaoFactory(Providers.asDaggerProvider(dbProvider));
    }
}
