/*
 * Builds the ContactRepository of this package from two Dagger providers: an
 * app.api.ContactRepository and an InviteRepository. Two types share the simple name
 * ContactRepository: the fully qualified app.api one is the input, and the unqualified one,
 * resolved from this package, is the product. get asks both providers and constructs a new
 * instance on every call. createFromJavaxProviders wraps javax.inject providers first.
 */
package app.di;

import app.api.InviteRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConnectionRepositoryFactory implements Factory<ContactRepository> {
  public final Provider<app.api.ContactRepository> connectionServiceProvider;

  public final Provider<InviteRepository> inviteServiceProvider;

  public ConnectionRepositoryFactory(
      Provider<app.api.ContactRepository> connectionServiceProvider,
      Provider<InviteRepository> inviteServiceProvider) {
    this.connectionServiceProvider = connectionServiceProvider;
    this.inviteServiceProvider = inviteServiceProvider;
  }

  @Override
  public ContactRepository get() {
    // The connection provider is asked before the invite provider because arguments are evaluated
    // left to right.
    return newInstance(connectionServiceProvider.get(), inviteServiceProvider.get());
  }

  public static ConnectionRepositoryFactory create(
      Provider<app.api.ContactRepository> connectionServiceProvider,
      Provider<InviteRepository> inviteServiceProvider) {
    return new ConnectionRepositoryFactory(connectionServiceProvider, inviteServiceProvider);
  }

  public static ConnectionRepositoryFactory createFromJavaxProviders(
      javax.inject.Provider<app.api.ContactRepository> connectionServiceProvider,
      javax.inject.Provider<InviteRepository> inviteServiceProvider) {
    // Adapts both javax.inject providers with Providers.asDaggerProvider so that the single
    // constructor can take them.
    return new ConnectionRepositoryFactory(Providers.asDaggerProvider(connectionServiceProvider), Providers.asDaggerProvider(inviteServiceProvider));
  }

  // The qualified parameter type keeps the app.api input apart from the returned ContactRepository
  // of this package.
  public static ContactRepository newInstance(
      app.api.ContactRepository connectionService, InviteRepository inviteService) {
    return new ContactRepository(connectionService, inviteService);
  }
}
