/*
 * Sets the oAuthConfig field of an EditAuthConnectionFragment from a provider whenever
 * injectMembers is called. Instances come from create with a Dagger provider, or from
 * createFromJavax, which adapts a javax provider first. The static injectOAuthConfig does the
 * actual assignment.
 */
package app.auth.preview;

import app.integration.OAuthConfig;

import com.velmeria.myveeva.forlifesciences.ui.registration.authconnections.EditAuthConnectionFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class EditAuthConnectionInjector implements MembersInjector<EditAuthConnectionFragment>
{
    /**
     * Asked for a value on each injectMembers call; whether the same config comes back each time
     * depends on the binding's scope.
     */
    public final Provider<OAuthConfig> oAuthConfigProvider;
    
    public EditAuthConnectionInjector(final Provider<OAuthConfig> oAuthConfigProvider) {
        this.oAuthConfigProvider = oAuthConfigProvider;
    }
    
    public static MembersInjector<EditAuthConnectionFragment> create(final Provider<OAuthConfig> provider) {
        return new EditAuthConnectionInjector(provider);
    }
    
    public static MembersInjector<EditAuthConnectionFragment> createFromJavax(final javax.inject.Provider<OAuthConfig> provider) {
        return new EditAuthConnectionInjector(Providers.asDaggerProvider(provider));
    }
    
    @InjectedFieldSignature("com.velmeria.myveeva.forlifesciences.ui.registration.authconnections.EditAuthConnectionFragment.oAuthConfig")
    public static void injectOAuthConfig(final EditAuthConnectionFragment editAuthConnectionFragment, final OAuthConfig oAuthConfig) {
        editAuthConnectionFragment.oAuthConfig = oAuthConfig;
    }
    
    @Override
    public void injectMembers(final EditAuthConnectionFragment editAuthConnectionFragment) {
        // Overwrites whatever the fragment's field held before.
        injectOAuthConfig(editAuthConnectionFragment, this.oAuthConfigProvider.get());
    }
}
