/*
 * Builds a PermissionStore from an EncryptedSharedPrefsFactory for the injection graph. The
 * provider is fixed at construction through create or createFromJavax, and createFromJavax first
 * wraps a javax.inject provider with Providers.asDaggerProvider. get then reads the provider and
 * delegates to newInstance.
 */
package app.config.factory;

import androidx.security.crypto.EncryptedSharedPrefsFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton appears here only as scope metadata. get does no caching and returns a fresh
 * PermissionStore each time it runs, so reuse depends on whatever holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SecurePrefsFactory implements Factory<PermissionStore> {
  public final Provider<EncryptedSharedPrefsFactory> encryptedSharedPrefsFactoryProvider;

  public SecurePrefsFactory(
      Provider<EncryptedSharedPrefsFactory> encryptedSharedPrefsFactoryProvider) {
    this.encryptedSharedPrefsFactoryProvider = encryptedSharedPrefsFactoryProvider;
  }

  @Override
  public PermissionStore get() {
    // The provider is read anew on each call rather than once at construction.
    return newInstance(encryptedSharedPrefsFactoryProvider.get());
  }

  public static SecurePrefsFactory create(
      Provider<EncryptedSharedPrefsFactory> encryptedSharedPrefsFactoryProvider) {
    return new SecurePrefsFactory(encryptedSharedPrefsFactoryProvider);
  }

  public static SecurePrefsFactory createFromJavax(
      javax.inject.Provider<EncryptedSharedPrefsFactory> encryptedSharedPrefsFactoryProvider) {
    return new SecurePrefsFactory(Providers.asDaggerProvider(encryptedSharedPrefsFactoryProvider));
  }

  public static PermissionStore newInstance(
      EncryptedSharedPrefsFactory encryptedSharedPrefsFactory) {
    return new PermissionStore(encryptedSharedPrefsFactory);
  }
}
