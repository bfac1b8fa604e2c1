/*
 * Builds an OAuthConfig by calling AuthConfigModule.provideAuthConfig with the
 * application-qualified Context instead of a constructor. Each get() reads the context provider
 * and calls the module method again, with nothing cached here.
 */
package app.integration;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ModuleContextFactory implements Factory<OAuthConfig> {
  public final Provider<Context> contextProvider;

  public ModuleContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OAuthConfig get() {
    return provideAppContext(contextProvider.get());
  }

  public static ModuleContextFactory create(Provider<Context> contextProvider) {
    return new ModuleContextFactory(contextProvider);
  }

  public static ModuleContextFactory createWithJavaxProvider(
      javax.inject.Provider<Context> contextProvider) {
    return new ModuleContextFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static OAuthConfig provideAppContext(Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so a null OAuthConfig
    // fails at this point rather than reaching whatever injected it.
    return Preconditions.checkNotNullFromProvides(AuthConfigModule.INSTANCE.provideAuthConfig(context));
  }
}
