/*
 * Fills the three injected fields of an InviteFragment: mvConfig, authState and repService.
 * injectMembers takes a value from each provider in a fixed order and assigns it through the
 * static per-field setters, which can also be called on their own. The two factory methods differ
 * only in whether they accept Dagger or javax providers.
 */
package app.connect.hilt;

import app.api.RepRepository;
import app.config.AppConfig;

import com.velmeria.engage.framework.core.data.localstorage.AuthState;
import com.velmeria.myveeva.shared.ui.connect.InviteFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class InviteFragment_MembersInjector implements MembersInjector<InviteFragment> {
    public final Provider<AppConfig> mvConfigProvider;

    public final Provider<AuthState> authStateProvider;

    public final Provider<RepRepository> repServiceProvider;

    /**
     * Holds the providers and reads none of them; values are fetched only when injectMembers runs.
     */
    public InviteFragment_MembersInjector(Provider<AppConfig> mvConfigProvider,
            Provider<AuthState> authStateProvider, Provider<RepRepository> repServiceProvider) {
        this.mvConfigProvider = mvConfigProvider;
        this.authStateProvider = authStateProvider;
        this.repServiceProvider = repServiceProvider;
    }

    public static MembersInjector<InviteFragment> create(Provider<AppConfig> mvConfigProvider,
            Provider<AuthState> authStateProvider, Provider<RepRepository> repServiceProvider) {
        return new InviteFragment_MembersInjector(mvConfigProvider, authStateProvider, repServiceProvider);
    }

    /**
     * Adapts each javax provider with Providers.asDaggerProvider, so both factories build the same
     * injector.
     */
    public static MembersInjector<InviteFragment> createFromJavaxProviders(
            javax.inject.Provider<AppConfig> mvConfigProvider,
            javax.inject.Provider<AuthState> authStateProvider,
            javax.inject.Provider<RepRepository> repServiceProvider) {
        return new InviteFragment_MembersInjector(Providers.asDaggerProvider(mvConfigProvider), Providers.asDaggerProvider(authStateProvider), Providers.asDaggerProvider(repServiceProvider));
    }

    /**
     * The annotation names the field this setter writes. Because the setter lives in another
     * package, the assignment needs that field to be public.
     */
    @InjectedFieldSignature("com.velmeria.myveeva.shared.ui.connect.InviteFragment.mvConfig")
    public static void injectMvConfig(InviteFragment instance, AppConfig mvConfig) {
        instance.mvConfig = mvConfig;
    }

    @InjectedFieldSignature("com.velmeria.myveeva.shared.ui.connect.InviteFragment.authState")
    public static void injectAuthState(InviteFragment instance, AuthState authState) {
        instance.authState = authState;
    }

    @InjectedFieldSignature("com.velmeria.myveeva.shared.ui.connect.InviteFragment.repService")
    public static void injectRepService(InviteFragment instance, RepRepository repService) {
        instance.repService = repService;
    }

    @Override
    public void injectMembers(InviteFragment instance) {
        // Each get() runs at injection time, once per fragment, in the order config, auth state,
        // repository.
        injectMvConfig(instance, mvConfigProvider.get());
        injectAuthState(instance, authStateProvider.get());
        injectRepService(instance, repServiceProvider.get());
    }
}
