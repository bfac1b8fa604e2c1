/*
 * Dagger factory for FakeAuthState, which is constructed from an EncryptedSharedPrefsFactory. get
 * fetches the prefs factory, and providePrefsStore wraps it in a new FakeAuthState on each call.
 * Like the other prefs-backed factories here, it keeps no instance itself despite the Singleton
 * scope metadata.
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
public final class PrefsStoreFactory implements Factory<FakeAuthState> {
  public final Provider<EncryptedSharedPrefsFactory> prefsFactoryProvider;

  public PrefsStoreFactory(Provider<EncryptedSharedPrefsFactory> prefsFactoryProvider) {
    this.prefsFactoryProvider = prefsFactoryProvider;
  }

  @Override
  public FakeAuthState get() {
    return providePrefsStore(prefsFactoryProvider.get());
  }

  public static PrefsStoreFactory create(
      Provider<EncryptedSharedPrefsFactory> prefsFactoryProvider) {
    return new PrefsStoreFactory(prefsFactoryProvider);
  }

  public static PrefsStoreFactory createFromJavaxProvider(
      javax.inject.Provider<EncryptedSharedPrefsFactory> prefsFactoryProvider) {
    return new PrefsStoreFactory(Providers.asDaggerProvider(prefsFactoryProvider));
  }

  /**
   * Callable without a factory instance when the caller already holds a prefs factory.
   */
  public static FakeAuthState providePrefsStore(EncryptedSharedPrefsFactory prefsFactory) {
    return new FakeAuthState(prefsFactory);
  }
}
