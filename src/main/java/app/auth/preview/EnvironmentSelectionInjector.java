/*
 * Fills the mvConfig and oAuthConfig fields of an EnvironmentSelectionFragment from two providers
 * whenever injectMembers runs. Both create methods take the providers in that same order, with
 * createFromJavax adapting javax providers into Dagger ones. Each field has its own static setter,
 * and injectMembers calls the two in turn.
 */
package app.auth.preview;

import app.config.AppConfig;
import app.integration.OAuthConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class EnvironmentSelectionInjector implements MembersInjector<EnvironmentSelectionFragment>
{
    /**
     * Supplies the AppConfig written to the fragment's mvConfig field.
     */
    public final Provider<AppConfig> mvConfigProvider;
    /**
     * Supplies the OAuthConfig written to the fragment's oAuthConfig field.
     */
    public final Provider<OAuthConfig> oAuthConfigProvider;
    
    /**
     * The order is AppConfig then OAuthConfig; since the two types differ, a swap fails to compile
     * rather than mixing values.
     */
    public EnvironmentSelectionInjector(final Provider<AppConfig> mvConfigProvider, final Provider<OAuthConfig> oAuthConfigProvider) {
        this.mvConfigProvider = mvConfigProvider;
        this.oAuthConfigProvider = oAuthConfigProvider;
    }
    
    public static MembersInjector<EnvironmentSelectionFragment> create(final Provider<AppConfig> mvConfigProvider, final Provider<OAuthConfig> oAuthConfigProvider) {
        return new EnvironmentSelectionInjector(mvConfigProvider, oAuthConfigProvider);
    }
    
    /**
     * Each javax provider is adapted separately, keeping the same order as create.
     */
    public static MembersInjector<EnvironmentSelectionFragment> createFromJavax(final javax.inject.Provider<AppConfig> mvConfigProvider, final javax.inject.Provider<OAuthConfig> oAuthConfigProvider) {
        return new EnvironmentSelectionInjector(Providers.asDaggerProvider(mvConfigProvider), Providers.asDaggerProvider(oAuthConfigProvider));
    }
    
    @InjectedFieldSignature("com.velmeria.myveeva.forlifesciences.ui.registration.authconnections.EnvironmentSelectionFragment.mvConfig")
    public static void injectMvConfig(final EnvironmentSelectionFragment environmentSelectionFragment, final AppConfig mvConfig) {
        environmentSelectionFragment.mvConfig = mvConfig;
    }
    
    @InjectedFieldSignature("com.velmeria.myveeva.forlifesciences.ui.registration.authconnections.EnvironmentSelectionFragment.oAuthConfig")
    public static void injectOAuthConfig(final EnvironmentSelectionFragment environmentSelectionFragment, final OAuthConfig oAuthConfig) {
        environmentSelectionFragment.oAuthConfig = oAuthConfig;
    }
    
    @Override
    public void injectMembers(final EnvironmentSelectionFragment environmentSelectionFragment) {
        // mvConfig is set before oAuthConfig; each provider is queried once per call, so two
        // injections may get different objects unless the bindings are scoped.
        injectMvConfig(environmentSelectionFragment, this.mvConfigProvider.get());
        // If the first provider throws, this line is not reached and oAuthConfig keeps its
        // previous value.
        injectOAuthConfig(environmentSelectionFragment, this.oAuthConfigProvider.get());
    }
}
