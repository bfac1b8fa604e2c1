/*
 * Sets the profile service and configuration fields of a ProfileEditFragment from two Dagger
 * providers. The providers are fixed at construction, either directly or by adapting javax.inject
 * providers. Each injectMembers call asks each provider for a value and writes it through the
 * matching static setter. The static setters can also be called on their own and are tagged with
 * the field each one fills.
 */
package app.lambdas;

import app.api.ProfileService;
import app.config.AppConfig;

import com.velmeria.myveeva.shared.ui.profiles.ProfileEditFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ProfileEditMembersInjector implements MembersInjector<ProfileEditFragment> {
    public final Provider<ProfileService> profileServiceProvider;
    public final Provider<AppConfig> mvConfigProvider;

    public ProfileEditMembersInjector(
            Provider<ProfileService> profileServiceProvider,
            Provider<AppConfig> mvConfigProvider) {
        this.profileServiceProvider = profileServiceProvider;
        this.mvConfigProvider = mvConfigProvider;
    }

    public static MembersInjector<ProfileEditFragment> create(
            Provider<ProfileService> profileServiceProvider,
            Provider<AppConfig> mvConfigProvider) {
        return new ProfileEditMembersInjector(profileServiceProvider, mvConfigProvider);
    }

    public static MembersInjector<ProfileEditFragment> createFromJavax(
            javax.inject.Provider<ProfileService> profileServiceProvider,
            javax.inject.Provider<AppConfig> mvConfigProvider) {
        // Adapting the javax providers lets one constructor and the same get calls serve both
        // provider kinds.
        return new ProfileEditMembersInjector(Providers
                .asDaggerProvider(profileServiceProvider),
                Providers.asDaggerProvider(mvConfigProvider));
    }

    @Override
    public void injectMembers(ProfileEditFragment instance) {
        // The service is written before the configuration. Whether each get returns a new or a
        // shared instance depends on how the binding is scoped.
        injectProfileService(instance, profileServiceProvider.get());
        injectMvConfig(instance, mvConfigProvider.get());
    }

    @InjectedFieldSignature("com.velmeria.myveeva.shared.ui.profiles.ProfileEditFragment.mvConfig")
    public static void injectMvConfig(ProfileEditFragment instance, AppConfig mvConfig) {
        // Plain field write with no null check, so whatever the provider returned is stored as is.
        instance.mvConfig = mvConfig;
    }

    @InjectedFieldSignature("com.velmeria.myveeva.shared.ui.profiles.ProfileEditFragment.profileService")
    public static void injectProfileService(ProfileEditFragment instance,
                                            ProfileService profileService) {
        instance.profileService = profileService;
    }
}
