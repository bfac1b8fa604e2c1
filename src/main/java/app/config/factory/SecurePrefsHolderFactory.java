/*
 * Builds a RecentSearchStore around an EncryptedSharedPrefsFactory, following the same
 * provider-then-newInstance path as the other factories in this package. create accepts a Dagger
 * provider directly, while createFromJavax first adapts a javax.inject provider, so get always
 * works against the stored Dagger type.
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
 * Despite the Singleton scope metadata, get constructs a new RecentSearchStore on every call, so
 * keeping a single instance is left to whatever calls this factory.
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
public final class SecurePrefsHolderFactory implements Factory<RecentSearchStore> {
  public final Provider<EncryptedSharedPrefsFactory> encryptedSharedPrefsFactoryProvider;

  public SecurePrefsHolderFactory(
      Provider<EncryptedSharedPrefsFactory> encryptedSharedPrefsFactoryProvider) {
    this.encryptedSharedPrefsFactoryProvider = encryptedSharedPrefsFactoryProvider;
  }

  @Override
  public RecentSearchStore get() {
    return newInstance(encryptedSharedPrefsFactoryProvider.get());
  }

  public static SecurePrefsHolderFactory create(
      Provider<EncryptedSharedPrefsFactory> encryptedSharedPrefsFactoryProvider) {
    return new SecurePrefsHolderFactory(encryptedSharedPrefsFactoryProvider);
  }

  public static SecurePrefsHolderFactory createFromJavax(
      javax.inject.Provider<EncryptedSharedPrefsFactory> encryptedSharedPrefsFactoryProvider) {
    return new SecurePrefsHolderFactory(Providers.asDaggerProvider(encryptedSharedPrefsFactoryProvider));
  }

  // Bypasses the provider entirely, so it can build a store from an EncryptedSharedPrefsFactory
  // the caller already holds.
  public static RecentSearchStore newInstance(
      EncryptedSharedPrefsFactory encryptedSharedPrefsFactory) {
    return new RecentSearchStore(encryptedSharedPrefsFactory);
  }
}
