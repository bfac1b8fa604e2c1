/*
 * Builds PersonActionViewModel instances from a provider of AppConfig. get reads one AppConfig
 * from the provider and passes it to newInstance, which calls the constructor. The create
 * overloads accept a Dagger provider or a javax.inject provider, and the latter is converted with
 * Providers.asDaggerProvider.
 */
package app.viewmodel;

import app.config.AppConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigViewModelFactory implements Factory<PersonActionViewModel> {
  public final Provider<AppConfig> mvConfigProvider;

  public ConfigViewModelFactory(Provider<AppConfig> mvConfigProvider) {
    this.mvConfigProvider = mvConfigProvider;
  }

  @Override
  public PersonActionViewModel get() {
    // A new view model is built on every call, and the provider decides whether the AppConfig is
    // shared between them.
    return newInstance(mvConfigProvider.get());
  }

  public static ConfigViewModelFactory create(Provider<AppConfig> mvConfigProvider) {
    return new ConfigViewModelFactory(mvConfigProvider);
  }

  public static ConfigViewModelFactory create(
      javax.inject.Provider<AppConfig> mvConfigProvider) {
    return new ConfigViewModelFactory(Providers.asDaggerProvider(mvConfigProvider));
  }

  public static PersonActionViewModel newInstance(AppConfig mvConfig) {
    return new PersonActionViewModel(mvConfig);
  }
}
