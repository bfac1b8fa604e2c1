/*
 * Fills the configuration and profile view-model fields of a ShareDbcModal from two Dagger
 * providers. The providers are set once at construction, either passed in directly or adapted from
 * javax.inject providers. injectMembers asks each provider for a value on every call and stores it
 * through the static setters. Those setters are tagged with the field each one fills and can be
 * called without an injector instance.
 */
package app.lambdas;

import com.velmeria.myveeva.shared.ui.profiles.ShareDbcModal;

import app.config.AppConfig;
import app.di.ProfileViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ShareDbcModalMembersInjector implements MembersInjector<ShareDbcModal> {
    public final Provider<AppConfig> mvConfigProvider;
    public final Provider<ProfileViewModel> profileRepositoryProvider;

    public ShareDbcModalMembersInjector(
            Provider<AppConfig> mvConfigProvider,
            Provider<ProfileViewModel> profileRepositoryProvider) {
        this.mvConfigProvider = mvConfigProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
    }

    public static MembersInjector<ShareDbcModal> create(
            Provider<AppConfig> mvConfigProvider,
            Provider<ProfileViewModel> profileRepositoryProvider) {
        return new ShareDbcModalMembersInjector(mvConfigProvider, profileRepositoryProvider);
    }

    public static MembersInjector<ShareDbcModal> createFromJavax(
            javax.inject.Provider<AppConfig> mvConfigProvider,
            javax.inject.Provider<ProfileViewModel> profileRepositoryProvider) {
        // The javax providers are wrapped as Dagger providers so that the single constructor
        // accepts both kinds.
        return new ShareDbcModalMembersInjector(Providers
                .asDaggerProvider(mvConfigProvider),
                Providers.asDaggerProvider(profileRepositoryProvider));
    }

    @Override
    public void injectMembers(ShareDbcModal instance) {
        // The configuration is set first, then the view model. Each get may yield a fresh or a
        // shared object, depending on the binding's scope.
        injectMvConfig(instance, mvConfigProvider.get());
        injectProfileRepository(instance, profileRepositoryProvider.get());
    }

    @InjectedFieldSignature("com.velmeria.myveeva.shared.ui.profiles.ShareDbcModal.mvConfig")
    public static void injectMvConfig(ShareDbcModal instance, AppConfig mvConfig) {
        instance.mvConfig = mvConfig;
    }

    @InjectedFieldSignature("com.velmeria.myveeva.shared.ui.profiles.ShareDbcModal.profileRepository")
    public static void injectProfileRepository(ShareDbcModal instance,
                                               ProfileViewModel profileRepository) {
        // The profileRepository field gets the ProfileViewModel from the provider, stored without
        // any check.
        instance.profileRepository = profileRepository;
    }
}
