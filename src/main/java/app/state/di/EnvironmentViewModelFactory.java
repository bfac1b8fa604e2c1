/*
 * Builds RedirectEnvironmentViewModel instances for Dagger from a provider of EnvironmentManager.
 * get() asks the provider for a manager on every call and passes it to newInstance, so each call
 * yields a new view model. createFromJavax wraps a javax.inject provider so the same path works
 * for either provider type.
 */
package app.state.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.config.factory.EnvironmentManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EnvironmentViewModelFactory implements Factory<RedirectEnvironmentViewModel> {
  public final Provider<EnvironmentManager> environmentManager;

  public EnvironmentViewModelFactory(Provider<EnvironmentManager> environmentManager) {
    this.environmentManager = environmentManager;
  }

  @Override
  public RedirectEnvironmentViewModel get() {
    // Whether view models share one manager depends on the provider's binding scope, not on this
    // factory.
    return newInstance(environmentManager.get());
  }

  public static EnvironmentViewModelFactory create(
      Provider<EnvironmentManager> environmentManager) {
    return new EnvironmentViewModelFactory(environmentManager);
  }

  public static EnvironmentViewModelFactory createFromJavax(
      javax.inject.Provider<EnvironmentManager> environmentManager) {
    return new EnvironmentViewModelFactory(Providers.asDaggerProvider(environmentManager));
  }

  public static RedirectEnvironmentViewModel newInstance(EnvironmentManager environmentManager) {
    return new RedirectEnvironmentViewModel(environmentManager);
  }
}
