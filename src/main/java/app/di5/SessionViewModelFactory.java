/*
 * Builds HcpProfileViewModel instances for injection from six providers: AppConfig, two distinct
 * ContactRepository types from app.di and app.api, HcpRepository, NotificationStore and
 * app.di.ProfileViewModel. get queries all six and passes the values, in constructor order, to
 * newInstance, which calls the constructor. create and createFromJavax wrap the providers into a
 * new factory, and the javax variant adapts each provider first. The constructor and the static
 * builders take the dependencies in one fixed order.
 */
package app.di5;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.account.NotificationStore;
import app.analytics.HcpRepository;
import app.config.AppConfig;
import app.di.ContactRepository;
import app.di.ProfileViewModel;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class SessionViewModelFactory implements Factory<HcpProfileViewModel> {
    /**
     * Supplies the AppConfig, the first constructor argument.
     */
    public final Provider<AppConfig> mvConfigProvider;
    /**
     * Supplies app.di.ContactRepository, which is not the same type as the app.api one below.
     */
    public final Provider<ContactRepository> contactRepositoryProvider;
    /**
     * Supplies app.api.ContactRepository, which is passed as the connection service argument.
     */
    public final Provider<app.api.ContactRepository> connectionServiceProvider;
    /**
     * Supplies the HcpRepository, the fourth argument.
     */
    public final Provider<HcpRepository> hcpServiceProvider;
    /**
     * Supplies the NotificationStore, the fifth argument.
     */
    public final Provider<NotificationStore> notificationRepositoryProvider;
    /**
     * Supplies an app.di.ProfileViewModel, which is passed as the profile repository argument.
     */
    public final Provider<ProfileViewModel> profileRepositoryProvider;

    public SessionViewModelFactory(Provider<AppConfig> provider, Provider<ContactRepository> provider2, Provider<app.api.ContactRepository> provider3, Provider<HcpRepository> provider4, Provider<NotificationStore> provider5, Provider<ProfileViewModel> provider6) {
        this.mvConfigProvider = provider;
        this.contactRepositoryProvider = provider2;
        this.connectionServiceProvider = provider3;
        this.hcpServiceProvider = provider4;
        this.notificationRepositoryProvider = provider5;
        this.profileRepositoryProvider = provider6;
    }

    @Override // javax.inject.Provider
    public HcpProfileViewModel get() {
        // All six providers are queried left to right on every call, and each call builds a new
        // view model. If one provider throws, the later ones are not queried.
        return newInstance(this.mvConfigProvider.get(), this.contactRepositoryProvider.get(), this.connectionServiceProvider.get(), this.hcpServiceProvider.get(), this.notificationRepositoryProvider.get(), this.profileRepositoryProvider.get());
    }

    public static SessionViewModelFactory create(Provider<AppConfig> provider, Provider<ContactRepository> provider2, Provider<app.api.ContactRepository> provider3, Provider<HcpRepository> provider4, Provider<NotificationStore> provider5, Provider<ProfileViewModel> provider6) {
        return new SessionViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    public static SessionViewModelFactory createFromJavax(javax.inject.Provider<AppConfig> provider, javax.inject.Provider<ContactRepository> provider2, javax.inject.Provider<app.api.ContactRepository> provider3, javax.inject.Provider<HcpRepository> provider4, javax.inject.Provider<NotificationStore> provider5, javax.inject.Provider<ProfileViewModel> provider6) {
        // Adapts each javax.inject provider to the Dagger Provider type before the constructor
        // stores it, keeping the order.
        return new SessionViewModelFactory(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider2), Providers.asDaggerProvider(provider3), Providers.asDaggerProvider(provider4), Providers.asDaggerProvider(provider5), Providers.asDaggerProvider(provider6));
    }

    public static HcpProfileViewModel newInstance(AppConfig appConfig, ContactRepository contactRepository, app.api.ContactRepository connectionService, HcpRepository hcpRepository, NotificationStore notificationStore, ProfileViewModel profileRepository) {
        // Static, so the view model can be built directly from already resolved dependencies.
        return new HcpProfileViewModel(appConfig, contactRepository, connectionService, hcpRepository, notificationStore, profileRepository);
    }
}
