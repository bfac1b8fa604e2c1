package app.analytics;

import app.config.AppConfig;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope is recorded only as metadata here; get() itself builds a new navigator on every
 * call, so caching is left to the component.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MvConfigProvidesFactory implements Factory<ActivityNavigator2> {
  public final Provider<AppConfig> mvConfigProvider;

  public MvConfigProvidesFactory(Provider<AppConfig> mvConfigProvider) {
    this.mvConfigProvider = mvConfigProvider;
  }

  @Override
  public ActivityNavigator2 get() {
    return newInstance(mvConfigProvider.get());
  }

  public static MvConfigProvidesFactory create(Provider<AppConfig> mvConfigProvider) {
    return new MvConfigProvidesFactory(mvConfigProvider);
  }

  // Same construction as create(), after wrapping the javax provider in Dagger's Provider type.
  public static MvConfigProvidesFactory createFromJavax(
      javax.inject.Provider<AppConfig> mvConfigProvider) {
    return new MvConfigProvidesFactory(Providers.asDaggerProvider(mvConfigProvider));
  }

  public static ActivityNavigator2 newInstance(AppConfig mvConfig) {
    // The module method may not return null; checkNotNullFromProvides throws at this point instead
    // of handing null to the injection site.
    return Preconditions.checkNotNullFromProvides(NavigationModule.INSTANCE.provideActivityNavigator(mvConfig));
  }
}
