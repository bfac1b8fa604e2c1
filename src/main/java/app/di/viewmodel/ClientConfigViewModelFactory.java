/*
 * Builds a SessionViewModel from a single ConfigRepository provider. create and createFromJavax
 * only store the provider, wrapping a javax.inject one first; get() reads it and passes the value
 * to newInstance, which calls the constructor.
 */
package app.di.viewmodel;

import app.account.ConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClientConfigViewModelFactory implements Factory<SessionViewModel> {
  public final Provider<ConfigRepository> clientConfigRepositoryProvider;

  public ClientConfigViewModelFactory(
      Provider<ConfigRepository> clientConfigRepositoryProvider) {
    this.clientConfigRepositoryProvider = clientConfigRepositoryProvider;
  }

  /**
   * Reads the provider on each call and constructs a new SessionViewModel every time, so callers
   * must not expect the same instance back.
   */
  @Override
  public SessionViewModel get() {
    return newInstance(clientConfigRepositoryProvider.get());
  }

  public static ClientConfigViewModelFactory create(
      Provider<ConfigRepository> clientConfigRepositoryProvider) {
    return new ClientConfigViewModelFactory(clientConfigRepositoryProvider);
  }

  public static ClientConfigViewModelFactory createFromJavax(
      javax.inject.Provider<ConfigRepository> clientConfigRepositoryProvider) {
    return new ClientConfigViewModelFactory(Providers.asDaggerProvider(clientConfigRepositoryProvider));
  }

  public static SessionViewModel newInstance(ConfigRepository clientConfigRepository) {
    return new SessionViewModel(clientConfigRepository);
  }
}
