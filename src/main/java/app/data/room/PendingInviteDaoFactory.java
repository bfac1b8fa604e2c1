/*
 * Dagger factory that supplies a PendingInviteDao: each get() asks its provider for an ECDatabase
 * and passes it to the module's providePendingInviteDao.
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
public final class PendingInviteDaoFactory implements Factory<PendingInviteDao> {
  public final Provider<ECDatabase> dbProvider;

  public PendingInviteDaoFactory(Provider<ECDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public PendingInviteDao get() {
    return provideDao(dbProvider.get());
  }

  public static PendingInviteDaoFactory create(Provider<ECDatabase> dbProvider) {
    return new PendingInviteDaoFactory(dbProvider);
  }

  /**
   * Adapts a javax.inject.Provider so it can back this factory.
   */
  public static PendingInviteDaoFactory createFromJavax(
      javax.inject.Provider<ECDatabase> dbProvider) {
    return new PendingInviteDaoFactory(Providers.asDaggerProvider(dbProvider));
  }

  public static PendingInviteDao provideDao(ECDatabase db) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(PendingInviteDaoRoomModule.INSTANCE.providePendingInviteDao(db));
  }
}
