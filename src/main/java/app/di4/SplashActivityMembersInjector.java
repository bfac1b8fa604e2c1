/*
 * Fills the splash activity's four injected fields. It keeps one provider per field, and
 * injectMembers asks each provider for a value and assigns it through a static per-field method,
 * in the order config, activity navigator, main navigator, preferences migrator. The static
 * methods can also be called directly, so component code can set a single field without building
 * the injector.
 */
package app.di4;

import com.velmeria.myveeva.forlifesciences.SplashActivity;

import app.config.AppConfig;
import app.config.MainNavigator;
import app.config.factory.PreferencesMigrator;
import app.analytics.ActivityNavigator2;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {
  // Providers are read on every injectMembers call, so each injection gets the provider's current
  // value rather than one cached here.
  public final Provider<AppConfig> mvConfigProvider;

  public final Provider<ActivityNavigator2> activityServiceProvider;

  public final Provider<MainNavigator> navigationConfigProvider;

  public final Provider<PreferencesMigrator> migrateStateToFrameworkProvider;

  // Stores the providers without calling them; no dependency is created until injectMembers runs.
  public SplashActivityMembersInjector(Provider<AppConfig> mvConfigProvider,
      Provider<ActivityNavigator2> activityServiceProvider,
      Provider<MainNavigator> navigationConfigProvider,
      Provider<PreferencesMigrator> migrateStateToFrameworkProvider) {
    this.mvConfigProvider = mvConfigProvider;
    this.activityServiceProvider = activityServiceProvider;
    this.navigationConfigProvider = navigationConfigProvider;
    this.migrateStateToFrameworkProvider = migrateStateToFrameworkProvider;
  }

  // Plain factory method returning the injector as the MembersInjector interface.
  public static MembersInjector<SplashActivity> create(Provider<AppConfig> mvConfigProvider,
      Provider<ActivityNavigator2> activityServiceProvider,
      Provider<MainNavigator> navigationConfigProvider,
      Provider<PreferencesMigrator> migrateStateToFrameworkProvider) {
    return new SplashActivityMembersInjector(mvConfigProvider, activityServiceProvider, navigationConfigProvider, migrateStateToFrameworkProvider);
  }

  // Adapts each javax provider to a Dagger provider, keeping the constructor's parameter order.
  public static MembersInjector<SplashActivity> createFromJavax(
      javax.inject.Provider<AppConfig> mvConfigProvider,
      javax.inject.Provider<ActivityNavigator2> activityServiceProvider,
      javax.inject.Provider<MainNavigator> navigationConfigProvider,
      javax.inject.Provider<PreferencesMigrator> migrateStateToFrameworkProvider) {
    return new SplashActivityMembersInjector(Providers.asDaggerProvider(mvConfigProvider), Providers.asDaggerProvider(activityServiceProvider), Providers.asDaggerProvider(navigationConfigProvider), Providers.asDaggerProvider(migrateStateToFrameworkProvider));
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Each provider is called once per injection; if one throws, the sequence stops and the fields
    // after it stay unset.
    injectMvConfig(instance, mvConfigProvider.get());
    injectActivityService(instance, activityServiceProvider.get());
    injectNavigationConfig(instance, navigationConfigProvider.get());
    injectMigrateStateToFramework(instance, migrateStateToFrameworkProvider.get());
  }

  // The annotation names the target field as a qualified string; the assignment writes that field
  // directly, so it must be public, since the activity sits in another package.
  @InjectedFieldSignature("com.velmeria.myveeva.forlifesciences.SplashActivity.mvConfig")
  public static void injectMvConfig(SplashActivity instance, AppConfig mvConfig) {
    instance.mvConfig = mvConfig;
  }

  @InjectedFieldSignature("com.velmeria.myveeva.forlifesciences.SplashActivity.activityService")
  public static void injectActivityService(SplashActivity instance,
      ActivityNavigator2 activityService) {
    instance.activityService = activityService;
  }

  @InjectedFieldSignature("com.velmeria.myveeva.forlifesciences.SplashActivity.navigationConfig")
  public static void injectNavigationConfig(SplashActivity instance,
      MainNavigator navigationConfig) {
    instance.navigationConfig = navigationConfig;
  }

  // Last field set; by the time injectMembers reaches it, the other three are already assigned.
  @InjectedFieldSignature("com.velmeria.myveeva.forlifesciences.SplashActivity.migrateStateToFramework")
  public static void injectMigrateStateToFramework(SplashActivity instance,
      PreferencesMigrator migrateStateToFramework) {
    instance.migrateStateToFramework = migrateStateToFramework;
  }
}
