/*
 * Supplies MeetingDao instances for Dagger. Each get() call pulls an ECDatabase from dbProvider
 * and passes it to the static dao(), which obtains the DAO from MeetingDaoRoomModule. This class
 * keeps no instance, so every get() call asks the module again.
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
public final class MeetingDaoFactory implements Factory<MeetingDao> {
    public final Provider<ECDatabase> dbProvider;

    public MeetingDaoFactory(Provider<ECDatabase> dbProvider) {
        this.dbProvider = dbProvider;
    }

    @Override // javax.inject.Provider
    public MeetingDao get() {
        return dao(this.dbProvider.get());
    }

    public static MeetingDao dao(ECDatabase db) {
        // checkNotNullFromProvides throws a NullPointerException if the module hands back null.
        return Preconditions.checkNotNullFromProvides(MeetingDaoRoomModule.INSTANCE.provideMeetingDao(db));
    }

    public static MeetingDaoFactory create(Provider<ECDatabase> dbProvider) {
        return new MeetingDaoFactory(dbProvider);
    }

    /**
     * Lets a javax.inject provider be used by wrapping it with Providers.asDaggerProvider.
     */
    public static MeetingDaoFactory create(javax.inject.Provider<ECDatabase> dbProvider) {
        return new MeetingDaoFactory(Providers.asDaggerProvider(dbProvider));
    }
}
