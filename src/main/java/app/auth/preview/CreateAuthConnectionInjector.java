/*
 * Fills the oAuthConfig field of a CreateAuthConnectionFragment from a provider each time
 * injectMembers runs. The two create methods build the injector from a Dagger provider, or adapt a
 * javax provider to one first. injectOAuthConfig is the static setter that injectMembers uses.
 */
package app.auth.preview;

import app.integration.OAuthConfig;

import com.velmeria.myveeva.forlifesciences.ui.registration.authconnections.CreateAuthConnectionFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CreateAuthConnectionInjector implements MembersInjector<CreateAuthConnectionFragment>
{
    /**
     * Queried again on every injectMembers call; whether each call yields the same object depends
     * on the binding's scope.
     */
    public final Provider<OAuthConfig> oAuthConfigProvider;
    
    public CreateAuthConnectionInjector(final Provider<OAuthConfig> oAuthConfigProvider) {
        this.oAuthConfigProvider = oAuthConfigProvider;
    }
    
    public static MembersInjector<CreateAuthConnectionFragment> create(final Provider<OAuthConfig> provider) {
        return new CreateAuthConnectionInjector(provider);
    }
    
    public static MembersInjector<CreateAuthConnectionFragment> createFromJavax(final javax.inject.Provider<OAuthConfig> provider) {
        return new CreateAuthConnectionInjector(Providers.asDaggerProvider(provider));
    }
    
    @InjectedFieldSignature("com.velmeria.myveeva.forlifesciences.ui.registration.authconnections.CreateAuthConnectionFragment.oAuthConfig")
    public static void injectOAuthConfig(final CreateAuthConnectionFragment createAuthConnectionFragment, final OAuthConfig oAuthConfig) {
        createAuthConnectionFragment.oAuthConfig = oAuthConfig;
    }
    
    @Override
    public void injectMembers(final CreateAuthConnectionFragment createAuthConnectionFragment) {
        // Assigns the field directly, so any value already on the fragment is replaced.
        injectOAuthConfig(createAuthConnectionFragment, this.oAuthConfigProvider.get());
    }
}
