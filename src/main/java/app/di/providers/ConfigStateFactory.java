/*
 * Dagger factory for ConfigState. On each get it fetches an EncryptedSharedPrefsFactory from its
 * provider and passes it to provideConfigState, which calls the ConfigState constructor. The
 * javax.inject creator wraps its provider with Providers.asDaggerProvider, so both creators yield
 * the same factory type.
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
public final class ConfigStateFactory implements Factory<ConfigState> {
  /**
   * Resolved lazily; nothing is fetched until get runs.
   */
  public final Provider<EncryptedSharedPrefsFactory> prefsFactoryProvider;

  public ConfigStateFactory(Provider<EncryptedSharedPrefsFactory> prefsFactoryProvider) {
    this.prefsFactoryProvider = prefsFactoryProvider;
  }

  @Override
  public ConfigState get() {
    return provideConfigState(prefsFactoryProvider.get());
  }

  public static ConfigStateFactory create(
      Provider<EncryptedSharedPrefsFactory> prefsFactoryProvider) {
    return new ConfigStateFactory(prefsFactoryProvider);
  }

  public static ConfigStateFactory createFromJavaxProvider(
      javax.inject.Provider<EncryptedSharedPrefsFactory> prefsFactoryProvider) {
    return new ConfigStateFactory(Providers.asDaggerProvider(prefsFactoryProvider));
  }

  public static ConfigState provideConfigState(EncryptedSharedPrefsFactory prefsFactory) {
    return new ConfigState(prefsFactory);
  }
}
