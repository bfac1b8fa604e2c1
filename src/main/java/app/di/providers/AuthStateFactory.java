/*
 * Dagger factory that builds AuthState on top of an EncryptedSharedPrefsFactory. get pulls the
 * prefs factory from its provider and constructs a new AuthState in provideAuthState. The
 * Singleton scope metadata marks the binding as single-instance, but this class creates a new
 * object on every get, so any reuse depends on whatever wraps the factory.
 */
package app.di.providers;

import androidx.security.crypto.EncryptedSharedPrefsFactory;

import com.velmeria.engage.framework.core.data.localstorage.AuthState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AuthStateFactory implements Factory<AuthState> {
  public final Provider<EncryptedSharedPrefsFactory> prefsFactoryProvider;

  public AuthStateFactory(Provider<EncryptedSharedPrefsFactory> prefsFactoryProvider) {
    this.prefsFactoryProvider = prefsFactoryProvider;
  }

  @Override
  public AuthState get() {
    return provideAuthState(prefsFactoryProvider.get());
  }

  public static AuthStateFactory create(
      Provider<EncryptedSharedPrefsFactory> prefsFactoryProvider) {
    return new AuthStateFactory(prefsFactoryProvider);
  }

  public static AuthStateFactory createFromJavaxProvider(
      javax.inject.Provider<EncryptedSharedPrefsFactory> prefsFactoryProvider) {
    return new AuthStateFactory(Providers.asDaggerProvider(prefsFactoryProvider));
  }

  /**
   * A constructor call cannot return null, so no null check is applied here, unlike the
   * module-backed factories.
   */
  public static AuthState provideAuthState(EncryptedSharedPrefsFactory prefsFactory) {
    return new AuthState(prefsFactory);
  }
}
