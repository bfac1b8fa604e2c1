/*
 * Builds MainViewModel from sixteen dependencies, each held as a Dagger Provider. A component
 * calls one of the two create overloads once to wrap the providers, then calls get() whenever it
 * needs a view model. get() pulls a value from every provider in a fixed order and passes them to
 * newInstance, the only place that calls the MainViewModel constructor. No scope is declared and
 * nothing is stored between calls, so each get() returns a new MainViewModel, although the
 * dependencies inside it may be shared if their own providers return the same objects.
 */
package app.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.config.factory.PermissionStore;

import app.account.ConfigRepository;
import app.account.LogoutManager;
import app.account.MeetingActionHandler;
import app.account.MeetingListViewModel;
import app.account.NotificationStore;
import app.account.OfficeRepository;
import app.account.PendingInvitesStore;

import app.api.ChannelMessageRepository;
import app.api.SocketEventStream;

import app.analytics.BrandRepository;
import app.config.AppConfig;
import app.di.ChatListRepository;
import app.di.ContactRepository;
import app.di.ProfileViewModel;
import auth.webview.WebviewDialogFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HubViewModel_Factory implements Factory<MainViewModel> {
    /**
     * The sixteen provider fields follow the constructor's parameter order, and that order is
     * repeated in both create overloads, in get() and in newInstance; match each one by its type,
     * because some field names do not echo the type they hold.
     */
    public final Provider<ChannelMessageRepository> chatServiceProvider;

    public final Provider<SocketEventStream> chatEventServiceProvider;

    public final Provider<BrandRepository> brandPageServiceProvider;

    public final Provider<AppConfig> mvConfigProvider;

    public final Provider<ContactRepository> contactRepositoryProvider;

    public final Provider<ProfileViewModel> profileRepositoryProvider;

    public final Provider<PendingInvitesStore> inviteRepositoryProvider;

    public final Provider<ChatListRepository> chatListRepositoryProvider;

    public final Provider<ConfigRepository> configRepositoryProvider;

    public final Provider<NotificationStore> notificationRepositoryProvider;

    public final Provider<MeetingListViewModel> meetingRepositoryProvider;

    public final Provider<MeetingActionHandler> meetingSourceRepositoryProvider;

    public final Provider<OfficeRepository> officeRepositoryProvider;

    public final Provider<LogoutManager> userStateAggregatorProvider;

    public final Provider<WebviewDialogFactory> schedulingModalFactoryProvider;

    /**
     * This is the last dependency. Adding a new one means adding a field, a parameter to the
     * constructor and to both create overloads, and an argument in the same position in get() and
     * newInstance.
     */
    public final Provider<PermissionStore> readContactsStateProvider;

    /**
     * Only stores the providers and calls none of them, so no dependency is built until get()
     * runs. A null provider is accepted here and fails only when get() dereferences it.
     */
    public HubViewModel_Factory(Provider<ChannelMessageRepository> chatServiceProvider,
        Provider<SocketEventStream> chatEventServiceProvider,
        Provider<BrandRepository> brandPageServiceProvider, Provider<AppConfig> mvConfigProvider,
        Provider<ContactRepository> contactRepositoryProvider,
        Provider<ProfileViewModel> profileRepositoryProvider,
        Provider<PendingInvitesStore> inviteRepositoryProvider,
        Provider<ChatListRepository> chatListRepositoryProvider,
        Provider<ConfigRepository> configRepositoryProvider,
        Provider<NotificationStore> notificationRepositoryProvider,
        Provider<MeetingListViewModel> meetingRepositoryProvider,
        Provider<MeetingActionHandler> meetingSourceRepositoryProvider,
        Provider<OfficeRepository> officeRepositoryProvider,
        Provider<LogoutManager> userStateAggregatorProvider,
        Provider<WebviewDialogFactory> schedulingModalFactoryProvider,
        Provider<PermissionStore> readContactsStateProvider) {
        this.chatServiceProvider = chatServiceProvider;
        this.chatEventServiceProvider = chatEventServiceProvider;
        this.brandPageServiceProvider = brandPageServiceProvider;
        this.mvConfigProvider = mvConfigProvider;
        this.contactRepositoryProvider = contactRepositoryProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.inviteRepositoryProvider = inviteRepositoryProvider;
        this.chatListRepositoryProvider = chatListRepositoryProvider;
        this.configRepositoryProvider = configRepositoryProvider;
        this.notificationRepositoryProvider = notificationRepositoryProvider;
        this.meetingRepositoryProvider = meetingRepositoryProvider;
        this.meetingSourceRepositoryProvider = meetingSourceRepositoryProvider;
        this.officeRepositoryProvider = officeRepositoryProvider;
        this.userStateAggregatorProvider = userStateAggregatorProvider;
        this.schedulingModalFactoryProvider = schedulingModalFactoryProvider;
        this.readContactsStateProvider = readContactsStateProvider;
    }

    /**
     * Resolves the providers left to right in argument order, one get() per provider on every
     * call. If building any dependency throws, MainViewModel is never constructed, and the values
     * already resolved earlier in that same call are simply dropped.
     */
    @Override
    public MainViewModel get() {
        return newInstance(chatServiceProvider.get(), chatEventServiceProvider.get(), brandPageServiceProvider.get(), mvConfigProvider.get(), contactRepositoryProvider.get(), profileRepositoryProvider.get(), inviteRepositoryProvider.get(), chatListRepositoryProvider.get(), configRepositoryProvider.get(), notificationRepositoryProvider.get(), meetingRepositoryProvider.get(), meetingSourceRepositoryProvider.get(), officeRepositoryProvider.get(), userStateAggregatorProvider.get(), schedulingModalFactoryProvider.get(), readContactsStateProvider.get());
    }

    /**
     * Use this overload when the caller already has dagger.internal.Provider instances; they are
     * passed to the constructor unchanged.
     */
    public static HubViewModel_Factory create(Provider<ChannelMessageRepository> chatServiceProvider,
        Provider<SocketEventStream> chatEventServiceProvider,
        Provider<BrandRepository> brandPageServiceProvider, Provider<AppConfig> mvConfigProvider,
        Provider<ContactRepository> contactRepositoryProvider,
        Provider<ProfileViewModel> profileRepositoryProvider,
        Provider<PendingInvitesStore> inviteRepositoryProvider,
        Provider<ChatListRepository> chatListRepositoryProvider,
        Provider<ConfigRepository> configRepositoryProvider,
        Provider<NotificationStore> notificationRepositoryProvider,
        Provider<MeetingListViewModel> meetingRepositoryProvider,
        Provider<MeetingActionHandler> meetingSourceRepositoryProvider,
        Provider<OfficeRepository> officeRepositoryProvider,
        Provider<LogoutManager> userStateAggregatorProvider,
        Provider<WebviewDialogFactory> schedulingModalFactoryProvider,
        Provider<PermissionStore> readContactsStateProvider) {
        return new HubViewModel_Factory(chatServiceProvider, chatEventServiceProvider, brandPageServiceProvider, mvConfigProvider, contactRepositoryProvider, profileRepositoryProvider, inviteRepositoryProvider, chatListRepositoryProvider, configRepositoryProvider, notificationRepositoryProvider, meetingRepositoryProvider, meetingSourceRepositoryProvider, officeRepositoryProvider, userStateAggregatorProvider, schedulingModalFactoryProvider, readContactsStateProvider);
    }

    /**
     * Overload for javax.inject.Provider arguments. Each one is adapted by
     * Providers.asDaggerProvider in the same order before reaching the constructor, so both
     * overloads produce the same kind of factory.
     */
    public static HubViewModel_Factory create(
        javax.inject.Provider<ChannelMessageRepository> chatServiceProvider,
        javax.inject.Provider<SocketEventStream> chatEventServiceProvider,
        javax.inject.Provider<BrandRepository> brandPageServiceProvider,
        javax.inject.Provider<AppConfig> mvConfigProvider,
        javax.inject.Provider<ContactRepository> contactRepositoryProvider,
        javax.inject.Provider<ProfileViewModel> profileRepositoryProvider,
        javax.inject.Provider<PendingInvitesStore> inviteRepositoryProvider,
        javax.inject.Provider<ChatListRepository> chatListRepositoryProvider,
        javax.inject.Provider<ConfigRepository> configRepositoryProvider,
        javax.inject.Provider<NotificationStore> notificationRepositoryProvider,
        javax.inject.Provider<MeetingListViewModel> meetingRepositoryProvider,
        javax.inject.Provider<MeetingActionHandler> meetingSourceRepositoryProvider,
        javax.inject.Provider<OfficeRepository> officeRepositoryProvider,
        javax.inject.Provider<LogoutManager> userStateAggregatorProvider,
        javax.inject.Provider<WebviewDialogFactory> schedulingModalFactoryProvider,
        javax.inject.Provider<PermissionStore> readContactsStateProvider) {
        return new HubViewModel_Factory(Providers.asDaggerProvider(chatServiceProvider), Providers.asDaggerProvider(chatEventServiceProvider), Providers.asDaggerProvider(brandPageServiceProvider), Providers.asDaggerProvider(mvConfigProvider), Providers.asDaggerProvider(contactRepositoryProvider), Providers.asDaggerProvider(profileRepositoryProvider), Providers.asDaggerProvider(inviteRepositoryProvider), Providers.asDaggerProvider(chatListRepositoryProvider), Providers.asDaggerProvider(configRepositoryProvider), Providers.asDaggerProvider(notificationRepositoryProvider), Providers.asDaggerProvider(meetingRepositoryProvider), Providers.asDaggerProvider(meetingSourceRepositoryProvider), Providers.asDaggerProvider(officeRepositoryProvider), Providers.asDaggerProvider(userStateAggregatorProvider), Providers.asDaggerProvider(schedulingModalFactoryProvider), Providers.asDaggerProvider(readContactsStateProvider));
    }

    /**
     * Builds MainViewModel directly from values that are already resolved, with no providers
     * involved. A caller that already holds every dependency can use it.
     */
    public static MainViewModel newInstance(ChannelMessageRepository chatService,
        SocketEventStream chatEventService, BrandRepository brandPageService, AppConfig mvConfig,
        ContactRepository contactRepository, ProfileViewModel profileRepository,
        PendingInvitesStore inviteRepository, ChatListRepository chatListRepository,
        ConfigRepository configRepository, NotificationStore notificationRepository,
        MeetingListViewModel meetingRepository, MeetingActionHandler meetingSourceRepository,
        OfficeRepository officeRepository, LogoutManager userStateAggregator,
        WebviewDialogFactory schedulingModalFactory, PermissionStore readContactsState) {
        // These arguments must stay in the order of MainViewModel's constructor; get() relies on
        // newInstance's parameter order matching this call.
        return new MainViewModel(chatService, chatEventService, brandPageService, mvConfig, contactRepository, profileRepository, inviteRepository, chatListRepository, configRepository, notificationRepository, meetingRepository, meetingSourceRepository, officeRepository, userStateAggregator, schedulingModalFactory, readContactsState);
    }
}
