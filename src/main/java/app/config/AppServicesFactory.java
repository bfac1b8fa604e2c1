/*
 * Builds ErrorResponseHandler objects for Dagger from three providers: a Context, a
 * ServiceContainer and an AppConfig. get() resolves all three and passes them to the constructor
 * in that order. create and createFromJavaxProviders differ only in the provider type they accept,
 * and newInstance takes plain values with no providers.
 */
package app.config;

import android.content.Context;

import di.ServiceContainer;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The metadata records a Singleton scope and an ApplicationContext qualifier, yet this class
 * caches nothing: every get() constructs a new handler.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppServicesFactory implements Factory<ErrorResponseHandler> {
  public final Provider<Context> contextProvider;

  public final Provider<ServiceContainer> upgradeNavigatorProvider;

  public final Provider<AppConfig> mvConfigProvider;

  public AppServicesFactory(Provider<Context> contextProvider,
      Provider<ServiceContainer> upgradeNavigatorProvider,
      Provider<AppConfig> mvConfigProvider) {
    this.contextProvider = contextProvider;
    this.upgradeNavigatorProvider = upgradeNavigatorProvider;
    this.mvConfigProvider = mvConfigProvider;
  }

  @Override
  public ErrorResponseHandler get() {
    // Each provider is queried on every call, so the handler gets whatever instance each provider
    // returns at that moment.
    Context context = contextProvider.get();
    ServiceContainer upgradeNavigator = upgradeNavigatorProvider.get();
    AppConfig mvConfig = mvConfigProvider.get();
    return new ErrorResponseHandler(context, upgradeNavigator, mvConfig);
  }

  public static AppServicesFactory create(Provider<Context> contextProvider,
      Provider<ServiceContainer> upgradeNavigatorProvider,
      Provider<AppConfig> mvConfigProvider) {
    return new AppServicesFactory(contextProvider, upgradeNavigatorProvider, mvConfigProvider);
  }

  public static AppServicesFactory createFromJavaxProviders(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ServiceContainer> upgradeNavigatorProvider,
      javax.inject.Provider<AppConfig> mvConfigProvider) {
    // Each javax provider is wrapped with Providers.asDaggerProvider so that all three can go to
    // the single constructor.
    return new AppServicesFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(upgradeNavigatorProvider), Providers.asDaggerProvider(mvConfigProvider));
  }

  public static ErrorResponseHandler newInstance(Context context,
      ServiceContainer upgradeNavigator, AppConfig mvConfig) {
    return new ErrorResponseHandler(context, upgradeNavigator, mvConfig);
  }
}
