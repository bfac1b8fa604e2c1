/*
 * Dagger factory for the SessionId binding. get resolves an EncryptedSharedPrefsFactory, and
 * provideSessionStore constructs a new SessionId around it. The factory holds only the provider,
 * so each get yields a separate SessionId unless something above it caches the result.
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
public final class SessionStoreFactory implements Factory<SessionId> {
  public final Provider<EncryptedSharedPrefsFactory> prefsFactoryProvider;

  public SessionStoreFactory(Provider<EncryptedSharedPrefsFactory> prefsFactoryProvider) {
    this.prefsFactoryProvider = prefsFactoryProvider;
  }

  @Override
  public SessionId get() {
    return provideSessionStore(prefsFactoryProvider.get());
  }

  public static SessionStoreFactory create(
      Provider<EncryptedSharedPrefsFactory> prefsFactoryProvider) {
    return new SessionStoreFactory(prefsFactoryProvider);
  }

  public static SessionStoreFactory createFromJavaxProvider(
      javax.inject.Provider<EncryptedSharedPrefsFactory> prefsFactoryProvider) {
    return new SessionStoreFactory(Providers.asDaggerProvider(prefsFactoryProvider));
  }

  public static SessionId provideSessionStore(EncryptedSharedPrefsFactory prefsFactory) {
    // The result comes from a constructor, so it needs no null check.
    return new SessionId(prefsFactory);
  }
}
