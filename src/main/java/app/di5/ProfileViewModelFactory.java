/*
 * Builds app.profile.ProfileViewModel instances for injection from three providers: an
 * app.di.ProfileViewModel, a ProfileService and a ConfigRepository. get queries each provider and
 * passes the results, in that order, to newInstance, which calls the constructor. create and
 * createFromJavax wrap providers into a new factory, and the javax variant adapts each provider
 * first.
 */
package app.di5;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.account.ConfigRepository;
import app.api.ProfileService;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class ProfileViewModelFactory implements Factory<app.profile.ProfileViewModel> {
    /**
     * Supplies the first constructor argument, of type app.di.ProfileViewModel, which is a
     * different type from the app.profile.ProfileViewModel this factory builds.
     */
    public final Provider<app.di.ProfileViewModel> profileRepositoryProvider;
    /**
     * Supplies the ProfileService, the second constructor argument.
     */
    public final Provider<ProfileService> profileServiceProvider;
    /**
     * Supplies the ConfigRepository, the third constructor argument.
     */
    public final Provider<ConfigRepository> configRepositoryProvider;

    public ProfileViewModelFactory(Provider<app.di.ProfileViewModel> provider, Provider<ProfileService> provider2, Provider<ConfigRepository> provider3) {
        this.profileRepositoryProvider = provider;
        this.profileServiceProvider = provider2;
        this.configRepositoryProvider = provider3;
    }

    @Override // javax.inject.Provider
    public app.profile.ProfileViewModel get() {
        // Queries the three providers left to right on every call and returns a new view model
        // each time. If a provider throws, the later ones are not queried.
        return newInstance(this.profileRepositoryProvider.get(), this.profileServiceProvider.get(), this.configRepositoryProvider.get());
    }

    public static ProfileViewModelFactory create(Provider<app.di.ProfileViewModel> provider, Provider<ProfileService> provider2, Provider<ConfigRepository> provider3) {
        return new ProfileViewModelFactory(provider, provider2, provider3);
    }

    public static ProfileViewModelFactory createFromJavax(javax.inject.Provider<app.di.ProfileViewModel> provider, javax.inject.Provider<ProfileService> provider2, javax.inject.Provider<ConfigRepository> provider3) {
        // Adapts each javax.inject provider to the Dagger Provider type, in the same order that
        // create takes them.
        return new ProfileViewModelFactory(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider2), Providers.asDaggerProvider(provider3));
    }

    /**
     * Static, so the view model can be built directly from resolved dependencies.
     */
    public static app.profile.ProfileViewModel newInstance(app.di.ProfileViewModel profileRepository, ProfileService profileService, ConfigRepository configRepository) {
        return new app.profile.ProfileViewModel(profileRepository, profileService, configRepository);
    }
}
