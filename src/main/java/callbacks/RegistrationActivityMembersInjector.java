/*
 * Fills the injected navigationConfig field of a RegistrationActivity. The injector keeps a
 * MainNavigator provider. Each injectMembers call reads the provider and assigns the value through
 * the static injectNavigationConfig, which callers can also use directly with a value they already
 * have.
 */
package callbacks;

import app.config.MainNavigator;

import com.velmeria.myveeva.forlifesciences.ui.registration.RegistrationActivity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RegistrationActivityMembersInjector implements MembersInjector<RegistrationActivity> {
  public final Provider<MainNavigator> navigationConfigProvider;

  public RegistrationActivityMembersInjector(Provider<MainNavigator> navigationConfigProvider) {
    this.navigationConfigProvider = navigationConfigProvider;
  }

  public static MembersInjector<RegistrationActivity> create(
      Provider<MainNavigator> navigationConfigProvider) {
    return new RegistrationActivityMembersInjector(navigationConfigProvider);
  }

  /**
   * Adapts a javax.inject Provider to Dagger's Provider type, so callers holding either kind get
   * the same injector.
   */
  public static MembersInjector<RegistrationActivity> createFromJavaxProvider(
      javax.inject.Provider<MainNavigator> navigationConfigProvider) {
    return new RegistrationActivityMembersInjector(Providers.asDaggerProvider(navigationConfigProvider));
  }

  @Override
  public void injectMembers(RegistrationActivity instance) {
    // The provider is read on every injection, so whether activities share a MainNavigator depends
    // on how that provider is bound.
    injectNavigationConfig(instance, navigationConfigProvider.get());
  }

  @InjectedFieldSignature("com.velmeria.myveeva.forlifesciences.ui.registration.RegistrationActivity.navigationConfig")
  public static void injectNavigationConfig(RegistrationActivity instance,
      MainNavigator navigationConfig) {
    instance.navigationConfig = navigationConfig;
  }
}
