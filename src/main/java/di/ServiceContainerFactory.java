/*
 * Builds a ServiceContainer for Dagger from three providers: app configuration, a Context and an
 * ActivityNavigator2. get asks each provider once, in constructor-argument order, and each call
 * yields a new container. Whether the dependencies themselves are shared depends on how their
 * providers are scoped. The javax.inject create overload wraps each provider in Dagger's own type.
 */
package di;

import android.content.Context;

import app.analytics.ActivityNavigator2;
import app.config.AppConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ServiceContainerFactory implements Factory<ServiceContainer> {
  public final Provider<AppConfig> mvConfigProvider;

  public final Provider<Context> contextProvider;

  public final Provider<ActivityNavigator2> activityServiceProvider;

  public ServiceContainerFactory(Provider<AppConfig> mvConfigProvider,
      Provider<Context> contextProvider,
      Provider<ActivityNavigator2> activityServiceProvider) {
    this.mvConfigProvider = mvConfigProvider;
    this.contextProvider = contextProvider;
    this.activityServiceProvider = activityServiceProvider;
  }

  @Override
  public ServiceContainer get() {
    return new ServiceContainer(mvConfigProvider.get(), contextProvider.get(), activityServiceProvider.get());
  }

  public static ServiceContainerFactory create(Provider<AppConfig> mvConfigProvider,
      Provider<Context> contextProvider, Provider<ActivityNavigator2> activityServiceProvider) {
    return new ServiceContainerFactory(mvConfigProvider, contextProvider, activityServiceProvider);
  }

  public static ServiceContainerFactory create(
      javax.inject.Provider<AppConfig> mvConfigProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ActivityNavigator2> activityServiceProvider) {
    return new ServiceContainerFactory(Providers.asDaggerProvider(mvConfigProvider), Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(activityServiceProvider));
  }

  /**
   * For callers that already hold the three values; it calls the same constructor that get uses.
   */
  public static ServiceContainer newInstance(AppConfig mvConfig, Context context,
      ActivityNavigator2 activityService) {
    return new ServiceContainer(mvConfig, context, activityService);
  }
}
