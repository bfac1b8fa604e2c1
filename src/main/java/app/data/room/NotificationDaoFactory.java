/*
 * Supplies NotificationDao instances for Dagger. get() takes an ECDatabase from the stored
 * provider on every call and hands it to the static dao(), which obtains the DAO from
 * NotificationDaoRoomModule. Nothing is cached here, so each get() call reaches the module again.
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
public final class NotificationDaoFactory implements Factory<NotificationDao> {
    public final Provider<ECDatabase> dbProvider;

    public NotificationDaoFactory(Provider<ECDatabase> dbProvider) {
        this.dbProvider = dbProvider;
    }

    @Override // javax.inject.Provider
    public NotificationDao get() {
        return dao(this.dbProvider.get());
    }

    public static NotificationDao dao(ECDatabase db) {
        // If the module returns null, checkNotNullFromProvides throws a NullPointerException
        // rather than passing null on.
        return Preconditions.checkNotNullFromProvides(NotificationDaoRoomModule.INSTANCE.provideNotificationDao(db));
    }

    public static NotificationDaoFactory create(Provider<ECDatabase> dbProvider) {
        return new NotificationDaoFactory(dbProvider);
    }

    /**
     * A javax.inject provider is wrapped with Providers.asDaggerProvider so it fits the dbProvider
     * field's type.
     */
    public static NotificationDaoFactory create(javax.inject.Provider<ECDatabase> dbProvider) {
        return new NotificationDaoFactory(Providers.asDaggerProvider(dbProvider));
    }
}
