/*
 * Supplies a SecureKeyStore to Dagger by passing a Context from its provider to
 * KeyStoreModule.INSTANCE.provideSecureKeyStore. Each get call resolves the context and asks the
 * module again.
 */
package app.di2;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApplicationContextFactory implements Factory<SecureKeyStore> {
  public final Provider<Context> contextProvider;

  public ApplicationContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SecureKeyStore get() {
    return provideInstance(contextProvider.get());
  }

  public static SecureKeyStore provideInstance(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get
    // never hands back a null key store.
    return Preconditions.checkNotNullFromProvides(KeyStoreModule.INSTANCE.provideSecureKeyStore(context));
  }

  public static ApplicationContextFactory create(Provider<Context> contextProvider) {
    return new ApplicationContextFactory(contextProvider);
  }

  public static ApplicationContextFactory createFromJavax(
      javax.inject.Provider<Context> contextProvider) {
    // Adapts a javax.inject context provider for the constructor, which takes Dagger providers.
    return new ApplicationContextFactory(Providers.asDaggerProvider(contextProvider));
  }
}
