/*
 * Supplies OfficeMemberDao instances for Dagger. Each get() call fetches an ECDatabase from
 * dbProvider and passes it to the static dao(), which asks OfficeMemberDaoRoomModule for the DAO.
 * No instance is kept, so every get() call invokes the module again.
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
public final class OfficeMemberDaoFactory implements Factory<OfficeMemberDao> {
    public final Provider<ECDatabase> dbProvider;

    public OfficeMemberDaoFactory(Provider<ECDatabase> dbProvider) {
        this.dbProvider = dbProvider;
    }

    @Override // javax.inject.Provider
    public OfficeMemberDao get() {
        return dao(this.dbProvider.get());
    }

    public static OfficeMemberDao dao(ECDatabase db) {
        // checkNotNullFromProvides turns a null result from the module into a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(OfficeMemberDaoRoomModule.INSTANCE.provideOfficeMemberDao(db));
    }

    public static OfficeMemberDaoFactory create(Provider<ECDatabase> dbProvider) {
        return new OfficeMemberDaoFactory(dbProvider);
    }

    /**
     * Adapts a javax.inject provider through Providers.asDaggerProvider so both create overloads
     * share one constructor.
     */
    public static OfficeMemberDaoFactory create(javax.inject.Provider<ECDatabase> dbProvider) {
        return new OfficeMemberDaoFactory(Providers.asDaggerProvider(dbProvider));
    }
}
