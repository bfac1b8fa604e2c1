/*
 * Supplies PendingInvitesStore objects to Dagger from one InviteRepository provider. The get
 * method resolves the provider on each call, and provideInstance constructs a new store from it.
 */
package app.account;

import app.api.InviteRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class InviteHandlerFactory implements Factory<PendingInvitesStore> {
  public final Provider<InviteRepository> inviteServiceProvider;

  public InviteHandlerFactory(Provider<InviteRepository> inviteServiceProvider) {
    this.inviteServiceProvider = inviteServiceProvider;
  }

  @Override
  public PendingInvitesStore get() {
    return provideInstance(inviteServiceProvider.get());
  }

  /**
   * Static entry point for callers that already have an InviteRepository. It does no null check
   * and keeps no instance.
   */
  public static PendingInvitesStore provideInstance(
      InviteRepository inviteService) {
    return new PendingInvitesStore(inviteService);
  }

  public static InviteHandlerFactory create(
      Provider<InviteRepository> inviteServiceProvider) {
    return new InviteHandlerFactory(inviteServiceProvider);
  }

  public static InviteHandlerFactory createFromJavax(
      javax.inject.Provider<InviteRepository> inviteServiceProvider) {
    // Accepts a javax.inject provider and wraps it with Providers.asDaggerProvider for the
    // constructor.
    return new InviteHandlerFactory(Providers.asDaggerProvider(inviteServiceProvider));
  }
}
