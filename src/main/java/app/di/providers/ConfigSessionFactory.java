/*
 * Dagger factory for EnvironmentState, which takes two inputs: an EncryptedSharedPrefsFactory and
 * a ConfigState. get resolves both providers in that order and passes them to
 * provideConfigSession, which constructs a new EnvironmentState on each call. The two creator
 * methods differ only in provider type, and the javax.inject ones are adapted with
 * Providers.asDaggerProvider.
 */
package app.di.providers;

import androidx.security.crypto.EncryptedSharedPrefsFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ConfigSessionFactory implements Factory<EnvironmentState> {
  public final Provider<EncryptedSharedPrefsFactory> prefsFactoryProvider;

  public final Provider<ConfigState> configStateProvider;

  public ConfigSessionFactory(Provider<EncryptedSharedPrefsFactory> prefsFactoryProvider,
      Provider<ConfigState> configStateProvider) {
    this.prefsFactoryProvider = prefsFactoryProvider;
    this.configStateProvider = configStateProvider;
  }

  @Override
  public EnvironmentState get() {
    // Both providers are resolved again on each call, and neither value is kept between calls.
    return provideConfigSession(prefsFactoryProvider.get(), configStateProvider.get());
  }

  public static ConfigSessionFactory create(
      Provider<EncryptedSharedPrefsFactory> prefsFactoryProvider,
      Provider<ConfigState> configStateProvider) {
    return new ConfigSessionFactory(prefsFactoryProvider, configStateProvider);
  }

  public static ConfigSessionFactory createFromJavaxProviders(
      javax.inject.Provider<EncryptedSharedPrefsFactory> prefsFactoryProvider,
      javax.inject.Provider<ConfigState> configStateProvider) {
    return new ConfigSessionFactory(Providers.asDaggerProvider(prefsFactoryProvider), Providers.asDaggerProvider(configStateProvider));
  }

  public static EnvironmentState provideConfigSession(
      EncryptedSharedPrefsFactory prefsFactory, ConfigState configState) {
    return new EnvironmentState(prefsFactory, configState);
  }
}
