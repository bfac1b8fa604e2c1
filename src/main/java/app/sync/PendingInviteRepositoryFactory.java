/*
 * Produces PendingInviteRepository objects from a PendingInviteDao and the database, each supplied
 * through a provider. get() resolves both providers at call time and delegates to newInstance,
 * which calls the constructor, so every call yields a new repository. Unlike the other repository
 * factories here, every signature takes the DAO first and the database second.
 */
package app.sync;

import com.velmeria.engage.framework.core.data.room.ECDatabase;

import app.data.room.PendingInviteDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PendingInviteRepositoryFactory implements Factory<PendingInviteRepository> {
  public final Provider<PendingInviteDao> pendingInviteDaoProvider;

  public final Provider<ECDatabase> appDatabaseProvider;

  public PendingInviteRepositoryFactory(Provider<PendingInviteDao> pendingInviteDaoProvider,
      Provider<ECDatabase> appDatabaseProvider) {
    this.pendingInviteDaoProvider = pendingInviteDaoProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PendingInviteRepository get() {
    // The DAO provider is queried before the database provider because Java evaluates arguments
    // left to right.
    return newInstance(pendingInviteDaoProvider.get(), appDatabaseProvider.get());
  }

  public static PendingInviteRepositoryFactory create(
      Provider<PendingInviteDao> pendingInviteDaoProvider,
      Provider<ECDatabase> appDatabaseProvider) {
    return new PendingInviteRepositoryFactory(pendingInviteDaoProvider, appDatabaseProvider);
  }

  public static PendingInviteRepositoryFactory create(
      javax.inject.Provider<PendingInviteDao> pendingInviteDaoProvider,
      javax.inject.Provider<ECDatabase> appDatabaseProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider before construction.
    return new PendingInviteRepositoryFactory(Providers.asDaggerProvider(pendingInviteDaoProvider), Providers.asDaggerProvider(appDatabaseProvider));
  }

  public static PendingInviteRepository newInstance(PendingInviteDao pendingInviteDao,
      ECDatabase appDatabase) {
    return new PendingInviteRepository(pendingInviteDao, appDatabase);
  }
}
