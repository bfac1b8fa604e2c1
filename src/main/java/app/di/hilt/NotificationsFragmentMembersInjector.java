/*
 * Fills the mvConfig and profileRepository fields of a NotificationsFragment. injectMembers asks
 * each of the two providers for one value per call and passes it to the matching static setter,
 * which assigns the field directly. create stores Dagger providers unchanged; createFromJavax
 * adapts both javax.inject providers to Dagger's Provider type first, keeping the same argument
 * order.
 */
package app.di.hilt;

import app.config.AppConfig;
import app.di.ProfileViewModel;

import com.velmeria.myveeva.shared.ui.notifications.NotificationsFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NotificationsFragmentMembersInjector implements MembersInjector<NotificationsFragment> {
    /**
     * Supplies the AppConfig written to mvConfig; paired positionally with the second provider in
     * both factory methods.
     */
    public final Provider<AppConfig> mvConfigProvider;

    public final Provider<ProfileViewModel> profileRepositoryProvider;

    /**
     * Argument order is config provider first, profile provider second; swapping them would not
     * compile since the type arguments differ.
     */
    public NotificationsFragmentMembersInjector(Provider<AppConfig> mvConfigProvider,
                                                Provider<ProfileViewModel> profileRepositoryProvider) {
        this.mvConfigProvider = mvConfigProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
    }

    public static MembersInjector<NotificationsFragment> create(
            Provider<AppConfig> mvConfigProvider,
            Provider<ProfileViewModel> profileRepositoryProvider) {
        return new NotificationsFragmentMembersInjector(mvConfigProvider, profileRepositoryProvider);
    }

    public static MembersInjector<NotificationsFragment> createFromJavax(
            javax.inject.Provider<AppConfig> mvConfigProvider,
            javax.inject.Provider<ProfileViewModel> profileRepositoryProvider) {
        return new NotificationsFragmentMembersInjector(Providers.asDaggerProvider(mvConfigProvider), Providers.asDaggerProvider(profileRepositoryProvider));
    }

    @Override
    public void injectMembers(NotificationsFragment instance) {
        // Config is fetched and assigned before the profile value; each provider is queried once
        // per call, so a failure in the first get leaves both fields unset.
        injectMvConfig(instance, mvConfigProvider.get());
        injectProfileRepository(instance, profileRepositoryProvider.get());
    }

    /**
     * Static so a caller holding an AppConfig can set it without a provider; the annotation
     * records the field written.
     */
    @InjectedFieldSignature("com.velmeria.myveeva.shared.ui.notifications.NotificationsFragment.mvConfig")
    public static void injectMvConfig(NotificationsFragment instance, AppConfig mvConfig) {
        instance.mvConfig = mvConfig;
    }

    /**
     * Same pattern for the ProfileViewModel field; usable on its own to set only that field.
     */
    @InjectedFieldSignature("com.velmeria.myveeva.shared.ui.notifications.NotificationsFragment.profileRepository")
    public static void injectProfileRepository(NotificationsFragment instance,
                                               ProfileViewModel profileRepository) {
        instance.profileRepository = profileRepository;
    }
}
