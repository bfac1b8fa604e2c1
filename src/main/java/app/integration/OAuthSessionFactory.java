/*
 * Builds a DefaultAccountFlowNavigator from an OAuthState. Every get() resolves the state again
 * and constructs a new navigator through newInstance. create keeps the provider as given, while
 * the javax variant adapts it to Dagger's Provider type.
 */
package app.integration;

import app.context.di.OAuthState;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OAuthSessionFactory implements Factory<DefaultAccountFlowNavigator> {
  public final Provider<OAuthState> oAuthStateProvider;

  public OAuthSessionFactory(Provider<OAuthState> oAuthStateProvider) {
    this.oAuthStateProvider = oAuthStateProvider;
  }

  @Override
  public DefaultAccountFlowNavigator get() {
    return newInstance(oAuthStateProvider.get());
  }

  public static OAuthSessionFactory create(Provider<OAuthState> oAuthStateProvider) {
    return new OAuthSessionFactory(oAuthStateProvider);
  }

  public static OAuthSessionFactory createWithJavaxProvider(
      javax.inject.Provider<OAuthState> oAuthStateProvider) {
    return new OAuthSessionFactory(Providers.asDaggerProvider(oAuthStateProvider));
  }

  /**
   * Direct constructor call with no null check, usable without a factory instance when the
   * OAuthState is already at hand.
   */
  public static DefaultAccountFlowNavigator newInstance(OAuthState oAuthState) {
    return new DefaultAccountFlowNavigator(oAuthState);
  }
}
