/*
 * Builds a ClientConfigViewModel from a ConfigRepository, asking the stored provider for the
 * repository each time get runs. create stores the provider as given, createFromJavax wraps a
 * javax.inject provider first, and both lead to newInstance, the single place the view-model
 * constructor is called.
 */
package app.viewmodel2;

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
public final class ClientConfigViewModelFactory implements Factory<ClientConfigViewModel> {
  public final Provider<ConfigRepository> clientConfigRepositoryProvider;

  public ClientConfigViewModelFactory(
      Provider<ConfigRepository> clientConfigRepositoryProvider) {
    this.clientConfigRepositoryProvider = clientConfigRepositoryProvider;
  }

  @Override
  public ClientConfigViewModel get() {
    // Every get call asks the provider again and builds a new view model.
    return newInstance(clientConfigRepositoryProvider.get());
  }

  public static ClientConfigViewModelFactory create(
      Provider<ConfigRepository> clientConfigRepositoryProvider) {
    return new ClientConfigViewModelFactory(clientConfigRepositoryProvider);
  }

  public static ClientConfigViewModelFactory createFromJavax(
      javax.inject.Provider<ConfigRepository> clientConfigRepositoryProvider) {
    // The javax.inject provider is wrapped with Providers.asDaggerProvider before storing.
    return new ClientConfigViewModelFactory(Providers.asDaggerProvider(clientConfigRepositoryProvider));
  }

  public static ClientConfigViewModel newInstance(ConfigRepository clientConfigRepository) {
    return new ClientConfigViewModel(clientConfigRepository);
  }
}
