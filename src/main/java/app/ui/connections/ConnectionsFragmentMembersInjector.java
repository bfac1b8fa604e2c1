/*
 * Fills ConnectionsFragment's mvConfig field for Dagger. injectMembers draws an AppConfig from the
 * stored provider and assigns it through the static injectMvConfig. The create variants accept
 * either a Dagger or a javax provider; the javax one is wrapped.
 */
package app.ui.connections;

import app.config.AppConfig;

import com.velmeria.myveeva.shared.ui.connections.ConnectionsFragment;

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
public final class ConnectionsFragmentMembersInjector implements MembersInjector<ConnectionsFragment> {
  public final Provider<AppConfig> mvConfigProvider;

  public ConnectionsFragmentMembersInjector(Provider<AppConfig> mvConfigProvider) {
    this.mvConfigProvider = mvConfigProvider;
  }

  public static MembersInjector<ConnectionsFragment> create(
      Provider<AppConfig> mvConfigProvider) {
    return new ConnectionsFragmentMembersInjector(mvConfigProvider);
  }

  public static MembersInjector<ConnectionsFragment> createWithJavaxProvider(
      javax.inject.Provider<AppConfig> mvConfigProvider) {
    return new ConnectionsFragmentMembersInjector( Providers.asDaggerProvider(mvConfigProvider));
  }

  @Override
  public void injectMembers(ConnectionsFragment instance) {
    // The provider is asked on every injection, so each fragment instance gets whatever AppConfig
    // the provider returns at that moment.
    injectMvConfig(instance, mvConfigProvider.get());
  }

  // The annotation records the fully qualified name of the target field. Because the fragment
  // class is in another package, the direct assignment below needs mvConfig to stay public.
  @InjectedFieldSignature("com.velmeria.myveeva.shared.ui.connections.ConnectionsFragment.mvConfig")
  public static void injectMvConfig(ConnectionsFragment instance, AppConfig mvConfig) {
    instance.mvConfig = mvConfig;
  }
}
