/*
 * Builds a PreferencesMigrator from an application-qualified Context for the dependency-injection
 * graph. The graph supplies a Context provider through create or createFromJavax. It then calls
 * get, which reads the provider and hands the Context to newInstance. Callers that already hold a
 * Context can call newInstance directly.
 */
package app.config.factory;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is recorded here as metadata only, and get itself builds a new
 * PreferencesMigrator on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppContextFactory implements Factory<PreferencesMigrator> {
  public final Provider<Context> applicationContextProvider;

  public AppContextFactory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public PreferencesMigrator get() {
    return newInstance(applicationContextProvider.get());
  }

  public static AppContextFactory create(Provider<Context> applicationContextProvider) {
    return new AppContextFactory(applicationContextProvider);
  }

  public static AppContextFactory createFromJavax(
      javax.inject.Provider<Context> applicationContextProvider) {
    return new AppContextFactory(Providers.asDaggerProvider(applicationContextProvider));
  }

  public static PreferencesMigrator newInstance(Context applicationContext) {
    return new PreferencesMigrator(applicationContext);
  }
}
