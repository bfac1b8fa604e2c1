/*
 * Builds and wires the application's object graph as a tree of Hilt components: one
 * application-wide component made through Builder, and child components for the activity-retained
 * scope, activities, fragments, views, view models and services, each holding references to its
 * ancestors. Scoped objects sit in SwitchingProvider fields wrapped in DoubleCheck, so each is
 * built once per owning component on its first get(). The create* and helper methods build a new
 * object on every call. Asking for one object walks its constructor arguments through these
 * providers and helpers, building whatever is not yet cached. Screens receive objects through
 * inject methods, and view models are found by class name.
 */
package app.di4;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.security.crypto.EncryptedSharedPrefsFactory;

import com.android.volley.RequestQueue;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.velmeria.engage.framework.core.data.localstorage.AuthState;
import com.velmeria.engage.framework.core.data.room.ECDatabase;
import com.velmeria.myveeva.forlifesciences.MVLSApplication;
import com.velmeria.myveeva.forlifesciences.SplashActivity;
import com.velmeria.myveeva.forlifesciences.ui.registration.RegistrationActivity;
import com.velmeria.myveeva.forlifesciences.ui.registration.RegistrationStartFragment;
import com.velmeria.myveeva.forlifesciences.ui.registration.authconnections.CreateAuthConnectionFragment;
import com.velmeria.myveeva.forlifesciences.ui.registration.authconnections.EditAuthConnectionFragment;
import com.velmeria.myveeva.forlifesciences.ui.upgrade.UpgradeActivity;
import com.velmeria.myveeva.forlifesciences.ui.upgrade.UpgradeFragment;
import com.velmeria.myveeva.shared.HomeActivity;
import com.velmeria.myveeva.shared.services.FCMMessagingService;
import com.velmeria.myveeva.shared.ui.brands.BrandCategoryFragment;
import com.velmeria.myveeva.shared.ui.brands.BrandContactsFragment;
import com.velmeria.myveeva.shared.ui.brands.BrandPageFragment;
import com.velmeria.myveeva.shared.ui.chat.ChatListFragment;
import com.velmeria.myveeva.shared.ui.connect.InviteFragment;
import com.velmeria.myveeva.shared.ui.connect.ConnectFragment;
import com.velmeria.myveeva.shared.ui.connections.ConnectionsFragment;
import com.velmeria.myveeva.shared.ui.general.WebviewDialogFragment;
import com.velmeria.myveeva.shared.ui.me.DeleteAccountFragment;
import com.velmeria.myveeva.shared.ui.me.ManageNotificationsFragment;
import com.velmeria.myveeva.shared.ui.me.MeBrandsFragment;
import com.velmeria.myveeva.shared.ui.me.MeFragment;
import com.velmeria.myveeva.shared.ui.me.OfficesFragment;
import com.velmeria.myveeva.shared.ui.me.PrivacySettingsFragment;
import com.velmeria.myveeva.shared.ui.messages.AddressBookModal;
import com.velmeria.myveeva.shared.ui.messages.MessagesFragment;
import com.velmeria.myveeva.shared.ui.messages.MessagesDialogFragment;
import com.velmeria.myveeva.shared.ui.notifications.NotificationsFragment;
import com.velmeria.myveeva.shared.ui.offices.OfficeDetailsFragment;
import com.velmeria.myveeva.shared.ui.profiles.ProfileEditFragment;
import com.velmeria.myveeva.shared.ui.profiles.ProfileHCPFragment;
import com.velmeria.myveeva.shared.ui.profiles.ProfileRepFragment;
import com.velmeria.myveeva.shared.ui.profiles.RepNotesFragment;
import com.velmeria.myveeva.shared.ui.profiles.ShareDbcModal;
import com.velmeria.myveeva.shared.ui.profiles.SharedConnectionsFragment;
import com.velmeria.myveeva.shared.ui.search.SearchFragment;
import com.velmeria.myveeva.shared.ui.splash.SplashHomeFragment;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

import app.contacts.di.AddressBookContacts;
import app.contacts.di.ContactSearch;
import app.contacts.di.ContactSyncFactory;

import app.api.ChannelMessageRepository;
import app.api.ContentService;
import app.api.RequestQueueServiceFactory;
import app.api.DeeplinkService;
import app.api.EnvironmentService;
import app.api.InviteRepository;
import app.api.LoggingService;
import app.api.LoginService;
import app.api.NotificationService;
import app.api.PersonClientFactory;
import app.api.ProfileService;
import app.api.RepRepository;
import app.api.SocketEventStream;

import app.context.di.OAuthState;

import app.screen.di.ScreenViewModelKeys;

import app.di3.ContactViewModelClassName;
import app.di3.ContactViewModelKeyName;
import app.di3.BrandContactsViewModel;
import app.di3.BrandContactsViewModel2;
import app.di3.BrandPageViewModelClassName;
import app.di3.BrandPageViewModelKeyName;
import app.di3.BrandPageViewModel;
import app.di3.BrandPageSummaryClassName;
import app.di3.BrandPageSummaryKeyName;

import app.cache.CacheHandler;

import app.chat4.ChatManager;

import app.integration.ModuleContextFactory;
import app.integration.OAuthConfig;
import app.integration.OAuthTokenFactory;
import app.integration.ProviderModuleFactory;

import app.contacts.viewmodel.ContactListViewModel;
import app.contacts.viewmodel.ContactRepositoryKeys;
import app.contacts.viewmodel.ContactViewModelKeys;

import app.chat3.ChatViewModel;
import app.chat3.ChatViewModelNames;
import app.chat3.ChatViewModelKeys;

import app.config.AppConfig;
import app.config.ErrorResponseHandler;

import app.data.room.ContentDao;
import app.data.room.ApprovedContentDaoFactory;
import app.data.room.BrandDao;
import app.data.room.BrandDaoFactory;
import app.data.room.ChannelDao;
import app.data.room.RepositoryDaoFactory;
import app.data.room.ContentDao2;
import app.data.room.ContentEnvelopeDaoFactory;
import app.data.room.GroupDao;
import app.data.room.HelperDaoFactory;
import app.data.room.HcpCommonHcpDao;
import app.data.room.HcpCommonHcpDaoFactory;
import app.data.room.HcpDao2;
import app.data.room.HcpDaoFactory;
import app.data.room.PendingInviteDao;
import app.data.room.PendingInviteDaoFactory;
import app.data.room.MeetingDao;
import app.data.room.MeetingDaoFactory;
import app.data.room.MeetingRefDao;
import app.data.room.MeetingRefDaoFactory;
import app.data.room.MessageDao;
import app.data.room.ServiceDaoFactory;
import app.data.room.NotificationDao;
import app.data.room.NotificationDaoFactory;
import app.data.room.OfficeDao;
import app.data.room.OfficeDaoFactory;
import app.data.room.OfficeMemberDao;
import app.data.room.OfficeMemberDaoFactory;
import app.data.room.RemoteClmSessionDao;
import app.data.room.DatabaseDaoFactory;
import app.data.room.RepDao2;
import app.data.room.RepDaoFactory;

import app.di.ChatListRepository;

import app.database.ECDatabaseFactory;

import app.state.di.EnvironmentSwitchViewModel;
import app.state.di.StateClassNames;
import app.state.di.StateClassKeys;
import app.state.di.RedirectEnvironmentViewModel;
import app.state.di.EnvironmentClassNames;
import app.state.di.EnvironmentClassKeys;

import app.environment.EnvironmentViewModel;
import app.environment.SessionRegistryHolder;
import app.environment.SessionRegistryKeys;

import app.di6.ServiceFactory;

import app.di.hilt.NotificationDialog;
import app.di.hilt.SupportDialogs;
import app.di.hilt.ConfirmDialog;

import app.invite.InviteViewModel;
import app.invite.ViewModelKeyHolder;

import app.deeplink2.DeeplinkViewModel;
import app.deeplink2.HomeViewModelNameHolder2;
import app.deeplink2.HomeViewModelNameHolder;
import app.deeplink2.MagicLinkViewModel;
import app.deeplink2.DashboardViewModelNameHolder2;
import app.deeplink2.DashboardViewModelNameHolder;

import app.config.factory.EnvironmentManager;
import app.config.factory.PermissionStore;
import app.config.factory.PreferencesMigrator;
import app.config.factory.RecentSearchStore;

import profile.ProfileViewModelNameHolder;
import profile.ProfileViewModelKeyHolder;

import app.chat.MainViewModel;
import app.chat.HubViewModelClassName;
import app.chat.HubViewModelKeyName;

import app.viewmodel2.AccountViewModel;
import app.viewmodel2.PreferenceStoreKeys;
import app.viewmodel2.AccountKeyNames;
import app.viewmodel2.BrandListViewModel;
import app.viewmodel2.BrandListKeyNamesCopy;
import app.viewmodel2.BrandListKeyNames;
import app.viewmodel2.ClientConfigViewModel;
import app.viewmodel2.ClientConfigKeyNames;
import app.viewmodel2.ClientConfigViewModelKeys;
import app.viewmodel2.EmailNotificationViewModel;
import app.viewmodel2.EmailNotificationKeyNamesCopy;
import app.viewmodel2.EmailNotificationKeyNames;
import app.viewmodel2.OfficeViewModelNames;
import app.viewmodel2.OfficeViewModelKeys;
import app.viewmodel2.ProfileViewModelNames;
import app.viewmodel2.ProfileViewModelKeys;

import app.viewmodel.ChatListViewModel;
import app.viewmodel.ChatViewModelClassNames;
import app.viewmodel.PersonActionViewModel;
import app.viewmodel.ConfigViewModelClassRef;
import app.viewmodel.ConfigViewModelClassNames;
import app.viewmodel.RecipientsViewModel;
import app.viewmodel.ProfileScreenClassRef;
import app.viewmodel.ProfileScreenClassNames;

import app.modal.ApplicationModal;
import app.modal.ApplicationModal_Factory;

import app.network.ApiClient;
import app.network.ChatSocketManager;
import app.network.RequestHeaders;
import app.network.RequestErrorHandler;
import app.network.RequestQueueFactory;

import app.notification.viewmodel.NotificationViewModel;
import app.notification.viewmodel.ProfileViewModelKeyRegistry;

import app.auth2.AuthRequestBuilder;
import app.auth2.AuthResponseParser;
import app.auth2.OAuthManager;

import office.viewmodel.OfficeViewModel;
import office.viewmodel.OfficeViewModelKeepHolder;

import notifications.NotificationPermissionsHelper;
import notifications.NotificationPermissionsDialog;

import app.di.providers.AppStorageFactory;
import app.di.providers.ConfigState;
import app.di.providers.EnvironmentState;
import app.di.providers.FakeAuthState;
import app.di.providers.PushNotificationRequest;
import app.di.providers.SessionId;

import app.di5.HcpProfileViewModel;
import app.di5.SessionViewModelClassNames;
import app.di5.SessionViewModelNames;
import app.profile.ProfileViewModel;
import app.di5.ProfileViewModelClassNames;
import app.di5.RepNotesViewModel;
import app.di5.ContactViewModelClassNames;
import app.di5.ContactViewModelNames;
import app.di5.RepProfileViewModel;
import app.di5.ViewModelKeepHolderAlt;
import app.di5.ViewModelKeepHolder;
import app.di5.ContactSyncViewModelClassNames;
import app.di5.ContactSyncViewModelNames;

import app.auth.AuthorizationServiceProvider;
import app.auth.NodeSourceFactory;

import app.di.viewmodel.RegistrationViewModel;
import app.di.viewmodel.RegistrationViewModelBindsLazyMapKey;
import app.di.viewmodel.RegistrationViewModelProvideLazyMapKey;
import app.di.viewmodel.SessionViewModel;
import app.di.viewmodel.ClientConfigViewModelBindsLazyMapKey;
import app.di.viewmodel.ClientConfigViewModelProvideLazyMapKey;
import app.di.viewmodel.VerificationViewModel;
import app.di.viewmodel.AuthViewModelBindsLazyMapKey;
import app.di.viewmodel.AuthViewModelProvideLazyMapKey;

import app.analytics.ActivityNavigator2;
import app.analytics.BrandRepository;
import app.analytics.OfficeRepository;
import app.analytics.ApiRequestFactory;
import app.analytics.ConsentTermsApi;
import app.analytics.CountryRepository;
import app.analytics.HcpRepository;
import app.analytics.MeetingRepository;
import app.analytics.MvConfigProvidesFactory;

import app.search.SearchViewModel;
import app.search.ViewModelTypeKeys;
import app.search.ViewModelClassKeys;

import app.di2.ApplicationContextFactory;
import app.di2.SecureKeyStore;

import app.auth.preview.EnvironmentSelectionFragment;

import di.ServiceContainer;

import settings.ConfigViewModel;
import settings.ConfigViewModelBindingKey;
import settings.ConfigViewModelKey;

import app.account.ConfigRepository;
import app.account.LogoutManager;
import app.account.MeetingActionHandler;
import app.account.MeetingListViewModel;
import app.account.NotificationStore;
import app.account.PendingInvitesStore;

import app.sync.BrandTransactions;
import app.sync.ChannelRepository;
import app.sync.ContactSyncRepository;
import app.sync.PendingInviteRepository;
import app.sync.MeetingSyncRepository;
import app.sync.NotificationRepository;

import viewmodels.UpgradeViewModel;
import upgrade.UpgradeViewModelBindingKey;
import upgrade.UpgradeViewModelKey;

/**
 * Dependency graph of the application, with one nested implementation per Hilt component.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Entry point to the graph. The returned Builder must receive an ApplicationContextModule before
   * build(); otherwise build() throws, and no component exists without an application context.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one module the application component needs. The setter rejects null through
   * checkNotNull, and build() rejects a module that was never set through checkBuilderRequirement.
   * Both checks fail before any provider is created.
   */
  public static final class Builder {
    public ApplicationContextModule applicationContextModule;

    public Builder() {
    }

    public Builder(int ignored) {
    }

    /**
     * Calling this twice simply overwrites the field, so the last module passed is the one the
     * component uses; null throws at once instead of failing later inside provideContext.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Each call constructs a fresh SingletonCImpl with its own set of DoubleCheck providers, so
     * two build() calls give two independent graphs; nothing cached in one is visible to the
     * other.
     */
    public HiltComponents.ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Application-wide component. Each Provider field below caches one object for this component's
   * lifetime. The fields are filled by initialize and initialize2 and are read only when some
   * get() runs, so the index given to each SwitchingProvider, not the order of the fields, decides
   * what is built.
   */
  public static final class SingletonCImpl extends HiltComponents.ApplicationComponent {
    /**
     * Index 0: a PreferencesMigrator built from the application context. The same cached instance
     * goes to the application in injectApplication and to SplashActivity in injectSplash.
     */
    public Provider<PreferencesMigrator> deviceInfoProvider;

    /**
     * Index 4. ConfigState, EnvironmentState, AuthState, FakeAuthState, SessionId, PermissionStore
     * and RecentSearchStore all take this one cached factory, so those seven stores build on a
     * single EncryptedSharedPrefsFactory instance.
     */
    public Provider<EncryptedSharedPrefsFactory> encryptedSharedPrefsFactory;

    /**
     * Index 5. Read by ApiClient, EnvironmentState, RequestErrorHandler, LoggingService,
     * RequestHeaders, ChatManager, NotificationService and ChatViewModel, all of which get the
     * same cached ConfigState.
     */
    public Provider<ConfigState> configState;

    /**
     * Index 3. Built from the shared preferences factory and ConfigState; ApiClient, ChatManager,
     * ChatSocketManager, EnvironmentService and EnvironmentManager all hold this one instance.
     */
    public Provider<EnvironmentState> environmentState;

    /**
     * Index 7, obtained from ApplicationContextFactory.provideInstance with the application
     * context; RequestErrorHandler, RequestHeaders, ChatManager and ChatSocketManager share it.
     */
    public Provider<SecureKeyStore> secureKeyStore;

    public Provider<RequestErrorHandler> requestErrorHandler;

    /**
     * Index 2. Every remote repository and service built in this class takes this cached
     * ApiClient, so the first request for almost any of them builds ApiClient and its storage
     * dependencies first.
     */
    public Provider<ApiClient> apiClientProvider;

    public Provider<LoggingService> loggingService;

    /**
     * Index 9. Created over the shared preferences factory and handed to ProfileService,
     * RepRepository, ConfigRepository, ChatManager, LogoutManager and the invite fragment.
     */
    public Provider<AuthState> authStateProvider;

    /**
     * Index 10. createAppConfig reads this provider on every call, so the OAuthState is shared
     * even though each AppConfig lookup goes through the factory again.
     */
    public Provider<OAuthState> oAuthStateProvider;

    /**
     * Index 1. Its first get() needs seven inputs and builds ApiClient, LoggingService, AuthState
     * and OAuthState on the way if they are not cached yet.
     */
    public Provider<ConfigRepository> configRepositoryProvider;

    public Provider<FakeAuthState> fakeAuthState;

    /**
     * Index 14, from ECDatabaseFactory.provideDatabase. Every DAO helper and sync repository in
     * this file reads this provider, so they all work against one ECDatabase per component.
     */
    public Provider<ECDatabase> database;

    /**
     * Index 12, typed app.di.ProfileViewModel. It is built from AuthState, FakeAuthState and a
     * fresh ProfileService, and most view models and several fragments receive this one cached
     * instance.
     */
    public Provider<app.di.ProfileViewModel> profileRepository;

    /**
     * Index 16, app.di.ContactRepository, built from a new connection service and a new
     * InviteRepository; the cached result is shared by view models, stores and fragments alike.
     */
    public Provider<app.di.ContactRepository> contactRepository;

    public Provider<ChatListRepository> chatListRepository;

    /**
     * Index 18. SocketEventStream (index 17) and ChatManager (index 11) both read this provider,
     * so they observe the same socket manager.
     */
    public Provider<ChatSocketManager> chatSocketManager;

    public Provider<SocketEventStream> socketEventStream;

    /**
     * Index 19. Although typed NotificationService, it is injected into HomeActivity as
     * notificationService and passed to ChatManager and NotificationStore from this one cache.
     */
    public Provider<NotificationService> notificationRepository;

    public Provider<SessionId> sessionId;

    /**
     * Index 21, from AppStorageFactory. No constructor here takes it; it reaches ChatManager only
     * through the field assignment in injectChatManager.
     */
    public Provider<PushNotificationRequest> pushNotificationRequest;

    /**
     * Index 11. Its construction pulls in most of the chat graph, so the first get() of this
     * provider, or of LogoutManager which depends on it, builds that graph.
     */
    public Provider<ChatManager> chatManager;

    public Provider<ActivityNavigator2> activityNavigatorProvider;

    /**
     * Index 22. The first get() builds a ServiceContainer, which in turn builds ActivityNavigator2
     * (index 23) if that is not yet cached.
     */
    public Provider<ErrorResponseHandler> errorResponseHandler;

    public Provider<NotificationPermissionsHelper> notificationPermissionsHelper;

    /**
     * Index 24. Built from the application context and the cached NotificationPermissionsHelper
     * (index 25), then handed to HomeActivity and ChatListFragment as pushNotificationPermissions.
     */
    public Provider<ApplicationModal> applicationModal;

    public Provider<EnvironmentManager> environmentManagerProvider;

    public Provider<AddressBookContacts> addressBookContacts;

    /**
     * Index 28, from NodeSourceFactory.createNodeSource() with no inputs; the three dialog
     * injectors and two view models share this one instance.
     */
    public Provider<MeetingActionHandler> meetingActionHandler;

    /**
     * Index 29. It depends on ChatManager and EnvironmentManager, so requesting it first builds
     * both along with their own inputs.
     */
    public Provider<LogoutManager> logoutManagerProvider;

    public Provider<PermissionStore> permissionStore;

    public Provider<RecentSearchStore> recentSearchStore;

    /**
     * Self reference handed to SwitchingProviders and child builders so they can reach this
     * component's fields and helper methods.
     */
    public final SingletonCImpl singletonCImpl = this;

    /**
     * Source of the application Context: every provideContext call in this component and its
     * children reads this module.
     */
    public final ApplicationContextModule applicationContextModule;

    /**
     * The module is stored before initialize runs. Both initialize methods only create providers,
     * so when the constructor returns no application object has been built yet.
     */
    public SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);
      // initialize2 must also finish before any get() runs. Providers set up in initialize, such
      // as LogoutManager's inputs, read fields like environmentManagerProvider that only
      // initialize2 assigns; an earlier get() would find them null.
      initialize2(applicationContextModuleParam);
    }

    /**
     * New BrandTransactions on every call, wrapped around a fresh BrandDao lookup;
     * ContactSyncRepository and each brand sync repository get their own.
     */
    public final BrandTransactions createBrandTransactions() {
      return new BrandTransactions(createBrandDao());
    }

    /**
     * Not cached. Each call runs provideOAuthToken with the shared OAuthState. The first
     * ErrorResponseHandler request calls this three times: directly, inside
     * createServiceContainer, and inside ActivityNavigator2's case 23.
     */
    public final AppConfig createAppConfig() {
      return OAuthTokenFactory.provideOAuthToken(oAuthStateProvider.get());
    }

    /**
     * DAO helpers follow one pattern: fetch the shared database, then ask a factory for the DAO.
     * Nothing here caches the DAO, so each call invokes its factory again.
     */
    public final MeetingDao createMeetingDao() {
      return MeetingDaoFactory.dao(database.get());
    }

    public final MeetingRefDao createMeetingRefDao() {
      return MeetingRefDaoFactory.provide(database.get());
    }

    public final MessageDao createMessageDao() {
      return ServiceDaoFactory.provide(database.get());
    }

    public final NotificationDao createNotificationDao() {
      return NotificationDaoFactory.dao(database.get());
    }

    /**
     * Builds its own ContactSyncRepository on every call, so each NotificationRepository has a
     * separate one, while all of them share the database and the DAO factories.
     */
    public final NotificationRepository createNotificationSyncRepository() {
      return new NotificationRepository(createNotificationDao(), createContactSyncRepository(), database.get());
    }

    /**
     * Not cached; each call passes the application context to
     * ModuleContextFactory.provideAppContext. Fragments that need OAuth settings, the environment
     * switch view model and OAuthManager all come through here.
     */
    public final OAuthConfig createOAuthConfig() {
      return ModuleContextFactory.provideAppContext(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    public final OfficeDao createOfficeDao() {
      return OfficeDaoFactory.provideDao(database.get());
    }

    public final OfficeMemberDao createOfficeMemberDao() {
      return OfficeMemberDaoFactory.dao(database.get());
    }

    public final PendingInviteDao createInviteDao() {
      return PendingInviteDaoFactory.provideDao(database.get());
    }

    /**
     * Each call builds a new PendingInviteRepository over a fresh DAO lookup and the shared
     * database; createInviteRepository is its only caller here.
     */
    public final PendingInviteRepository createInviteSyncRepository() {
      return new PendingInviteRepository(createInviteDao(), database.get());
    }

    /**
     * Sync helper most repositories build on. Each call creates five DAOs plus BrandTransactions,
     * which adds a sixth DAO lookup, so one call reaches the database-backed factories six times.
     */
    public final ContactSyncRepository createContactSyncRepository() {
      return new ContactSyncRepository(database.get(), createHcpDao(), createRepDao(), createGroupDao(), createBrandDao(), createHcpCommonHcpDao(), createBrandTransactions());
    }

    /**
     * Each ProfileService gets its own CacheHandler instance and its own ContactSyncRepository,
     * while ApiClient and AuthState are the cached singletons.
     */
    public final ProfileService createProfileService() {
      return new ProfileService(apiClientProvider.get(), authStateProvider.get(), new CacheHandler(), createContactSyncRepository());
    }

    public final RemoteClmSessionDao createRemoteClmSessionDao() {
      return DatabaseDaoFactory.provide(database.get());
    }

    public final RepDao2 createRepDao() {
      return RepDaoFactory.dao(database.get());
    }

    /**
     * Same inputs as createProfileService, through PersonClientFactory.newInstance; registration,
     * invite, notes and rep profile screens each get a separate RepRepository.
     */
    public final RepRepository createRepRepository() {
      return PersonClientFactory.newInstance(apiClientProvider.get(), authStateProvider.get(), new CacheHandler(), createContactSyncRepository());
    }

    /**
     * Its one caller here is the ApiClient case, which DoubleCheck runs once per component, so one
     * Volley RequestQueue backs the cached ApiClient.
     */
    public final RequestQueue createRequestQueue() {
      return RequestQueueFactory.provideRequestQueue(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * The container combines a fresh AppConfig, the application context and the cached
     * ActivityNavigator2; ErrorResponseHandler and UpgradeViewModel each receive their own
     * container.
     */
    public final ServiceContainer createServiceContainer() {
      return new ServiceContainer(createAppConfig(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), activityNavigatorProvider.get());
    }

    /**
     * Interface entry point for the application class; all assignments happen in
     * injectApplication.
     */
    @Override
    public void injectMVLSApplication(MVLSApplication mVLSApplication) {
      injectApplication(mVLSApplication);
    }

    /**
     * New ContactSearch per call, always wrapping the one cached AddressBookContacts, so
     * HomeActivity and RecipientsViewModel hold different searches over the same address book
     * source.
     */
    public final ContactSearch createContactSearch() {
      return ContactSyncFactory.newInstance(addressBookContacts.get());
    }

    /**
     * An empty set means no value is bound for this Hilt flag, so Hilt uses its default
     * fragment-context behaviour.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    public final BrandDao createBrandDao() {
      return BrandDaoFactory.dao(database.get());
    }

    public final ChannelDao createChannelDao() {
      return RepositoryDaoFactory.provide(database.get());
    }

    /**
     * Each call builds a new ChannelRepository, which builds a new ContactSyncRepository.
     * ChatManager, ChatListRepository, MainViewModel, RecipientsViewModel, ChatViewModel and
     * HomeActivity therefore each hold a separate ChannelMessageRepository.
     */
    public final ChannelMessageRepository createChannelMessageRepository() {
      return new ChannelMessageRepository(apiClientProvider.get(), new CacheHandler(), createChannelRepository());
    }

    public final ChannelRepository createChannelRepository() {
      // BrandDaoFactory.dao runs three times per call: once for the direct argument, once inside
      // createContactSyncRepository, and once in that repository's BrandTransactions.
      return new ChannelRepository(database.get(), createChannelDao(), createMessageDao(), createApprovedContentDao(), createContentEnvelopeDao(), createBrandDao(), createContactSyncRepository());
    }

    public final HcpCommonHcpDao createHcpCommonHcpDao() {
      return HcpCommonHcpDaoFactory.dao(database.get());
    }

    /**
     * Combines two sync helpers, and each builds its own ContactSyncRepository, so one call
     * creates two ContactSyncRepository instances plus a new CacheHandler.
     */
    public final app.api.ContactRepository createConnectionService() {
      return new app.api.ContactRepository(apiClientProvider.get(), new CacheHandler(), createContactSyncRepository(), createNotificationSyncRepository(), authStateProvider.get());
    }

    public final ContentDao createApprovedContentDao() {
      return ApprovedContentDaoFactory.provide(database.get());
    }

    public final ContentDao2 createContentEnvelopeDao() {
      return ContentEnvelopeDaoFactory.provide(database.get());
    }

    public final ContentService createChatApi() {
      return RequestQueueServiceFactory.newInstance(apiClientProvider.get());
    }

    /**
     * Built per call from the cached ApiClient and EnvironmentState; the application and
     * MagicLinkViewModel each get their own.
     */
    public final EnvironmentService createEnvironmentService() {
      return new EnvironmentService(apiClientProvider.get(), environmentState.get());
    }

    /**
     * Called from ConfigRepository's case 1; since that result is cached, this normally runs once
     * there, though the method itself builds anew on every call.
     */
    public final CountryRepository createCountryRepository() {
      return ApiRequestFactory.newInstance(apiClientProvider.get());
    }

    /**
     * Returns a new builder each time; the caller must set a SavedStateHandleHolder before
     * build(), which then creates an ActivityRetainedCImpl tied to this component.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    public final GroupDao createGroupDao() {
      return HelperDaoFactory.provide(database.get());
    }

    /**
     * New builder per service; build() fails unless a Service was passed to it.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    public final HcpDao2 createHcpDao() {
      return HcpDaoFactory.dao(database.get());
    }

    /**
     * New RequestHeaders per call, but both of its inputs are cached, so every header object built
     * here reads the same ConfigState and SecureKeyStore.
     */
    public final RequestHeaders createHeaderProvider() {
      return new RequestHeaders(configState.get(), secureKeyStore.get());
    }

    /**
     * Wraps each SwitchingProvider in DoubleCheck, so the first get() constructs and later calls
     * return that instance, with locking around concurrent first access. Assignment order is free
     * because no get() runs here and a provider reads other fields only inside its own get().
     */
    public final void initialize(final ApplicationContextModule applicationContextModuleParam) {
      this.deviceInfoProvider = DoubleCheck.provider(new SwitchingProvider<PreferencesMigrator>(singletonCImpl, 0));
      this.encryptedSharedPrefsFactory = DoubleCheck.provider(new SwitchingProvider<EncryptedSharedPrefsFactory>(singletonCImpl, 4));
      this.configState = DoubleCheck.provider(new SwitchingProvider<ConfigState>(singletonCImpl, 5));
      this.environmentState = DoubleCheck.provider(new SwitchingProvider<EnvironmentState>(singletonCImpl, 3));
      this.secureKeyStore = DoubleCheck.provider(new SwitchingProvider<SecureKeyStore>(singletonCImpl, 7));
      this.requestErrorHandler = DoubleCheck.provider(new SwitchingProvider<RequestErrorHandler>(singletonCImpl, 6));
      this.apiClientProvider = DoubleCheck.provider(new SwitchingProvider<ApiClient>(singletonCImpl, 2));
      this.loggingService = DoubleCheck.provider(new SwitchingProvider<LoggingService>(singletonCImpl, 8));
      this.authStateProvider = DoubleCheck.provider(new SwitchingProvider<AuthState>(singletonCImpl, 9));
      this.oAuthStateProvider = DoubleCheck.provider(new SwitchingProvider<OAuthState>(singletonCImpl, 10));
      this.configRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ConfigRepository>(singletonCImpl, 1));
      this.fakeAuthState = DoubleCheck.provider(new SwitchingProvider<FakeAuthState>(singletonCImpl, 13));
      this.database = DoubleCheck.provider(new SwitchingProvider<ECDatabase>(singletonCImpl, 14));
      this.profileRepository = DoubleCheck.provider(new SwitchingProvider<app.di.ProfileViewModel>(singletonCImpl, 12));
      this.contactRepository = DoubleCheck.provider(new SwitchingProvider<app.di.ContactRepository>(singletonCImpl, 16));
      this.chatListRepository = DoubleCheck.provider(new SwitchingProvider<ChatListRepository>(singletonCImpl, 15));
      this.chatSocketManager = DoubleCheck.provider(new SwitchingProvider<ChatSocketManager>(singletonCImpl, 18));
      this.socketEventStream = DoubleCheck.provider(new SwitchingProvider<SocketEventStream>(singletonCImpl, 17));
      this.notificationRepository = DoubleCheck.provider(new SwitchingProvider<NotificationService>(singletonCImpl, 19));
      this.sessionId = DoubleCheck.provider(new SwitchingProvider<SessionId>(singletonCImpl, 20));
      this.pushNotificationRequest = DoubleCheck.provider(new SwitchingProvider<PushNotificationRequest>(singletonCImpl, 21));
      this.chatManager = DoubleCheck.provider(new SwitchingProvider<ChatManager>(singletonCImpl, 11));
      this.activityNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<ActivityNavigator2>(singletonCImpl, 23));
      this.errorResponseHandler = DoubleCheck.provider(new SwitchingProvider<ErrorResponseHandler>(singletonCImpl, 22));
      this.notificationPermissionsHelper = DoubleCheck.provider(new SwitchingProvider<NotificationPermissionsHelper>(singletonCImpl, 25));
    }

    /**
     * Second half of provider setup; the constructor calls it straight after initialize, and its
     * seven providers follow the same DoubleCheck pattern.
     */
    public final void initialize2(final ApplicationContextModule applicationContextModuleParam) {
      this.applicationModal = DoubleCheck.provider(new SwitchingProvider<ApplicationModal>(singletonCImpl, 24));
      this.environmentManagerProvider = DoubleCheck.provider(new SwitchingProvider<EnvironmentManager>(singletonCImpl, 26));
      this.addressBookContacts = DoubleCheck.provider(new SwitchingProvider<AddressBookContacts>(singletonCImpl, 27));
      this.meetingActionHandler = DoubleCheck.provider(new SwitchingProvider<MeetingActionHandler>(singletonCImpl, 28));
      this.logoutManagerProvider = DoubleCheck.provider(new SwitchingProvider<LogoutManager>(singletonCImpl, 29));
      this.permissionStore = DoubleCheck.provider(new SwitchingProvider<PermissionStore>(singletonCImpl, 30));
      this.recentSearchStore = DoubleCheck.provider(new SwitchingProvider<RecentSearchStore>(singletonCImpl, 31));
    }

    /**
     * Runs inside case 11 before DoubleCheck stores the result, so every holder of the cached
     * ChatManager sees pushNotificationRequest already set. It returns the same object it was
     * given.
     */
    @CanIgnoreReturnValue
    public final ChatManager injectChatManager(ChatManager instance) {
      instance.pushNotificationRequest = pushNotificationRequest.get();
      return instance;
    }

    /**
     * Fills the application's fields in a fixed order. mvConfig and envService come from
     * create* methods, so the application holds its own copies, not shared singletons. The other
     * four are the scoped singletons, shared with every other consumer.
     */
    @CanIgnoreReturnValue
    public final MVLSApplication injectApplication(MVLSApplication instance) {
      // If nothing was requested earlier, the next line builds ConfigRepository and, through it,
      // ApiClient, EnvironmentState, ConfigState and the encrypted preferences factory.
      instance.migrateStateToFramework = deviceInfoProvider.get();
      instance.clientConfigRepository = configRepositoryProvider.get();
      instance.mvConfig = createAppConfig();
      instance.envService = createEnvironmentService();
      // When ChatManager is not cached yet, this line builds the profile and contact repositories,
      // socket manager, event stream, notification service and session id, then injectChatManager
      // adds the push notification request.
      instance.engageChatFramework = chatManager.get();
      // The first ErrorResponseHandler also brings ActivityNavigator2 into the cache, so by the
      // end of this method the activity navigator exists too.
      instance.apiErrorHandler = errorResponseHandler.get();
      return instance;
    }

    /**
     * New per call with its own CacheHandler and sync repository; ContactRepository's case 16 and
     * the retained PendingInvitesStore each build one.
     */
    public final InviteRepository createInviteRepository() {
      return new InviteRepository(apiClientProvider.get(), new CacheHandler(), createInviteSyncRepository());
    }

    /**
     * Creates the application-wide binding whose index it holds.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      /**
       * Selects the case in get(); a value with no matching case makes get() throw AssertionError.
       */
      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // Each case builds one binding and reads its inputs through this component's providers and
        // helpers, so one get() may build many objects. Example: the first apiClientProvider.get()
        // runs case 2, which runs case 3 (with 4 and 5), case 6 (with 7) and builds
        // RequestHeaders. A cycle between cases would recurse through get().
        switch (id) {
          case 0:
          // Needs only the application context, so it can be built before any storage or network
          // object exists.
          return (T) new PreferencesMigrator(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1:
          return (T) new ConfigRepository(singletonCImpl.createCountryRepository(), singletonCImpl.loggingService.get(), singletonCImpl.configState.get(), singletonCImpl.authStateProvider.get(), singletonCImpl.createAppConfig(), singletonCImpl.apiClientProvider.get(), singletonCImpl.environmentState.get());

          case 2:
          // configState.get() is read twice here: once inside createHeaderProvider and once as the
          // last argument. Both calls return the instance cached by index 5.
          return (T) new ApiClient(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.createRequestQueue(), singletonCImpl.environmentState.get(), singletonCImpl.requestErrorHandler.get(), singletonCImpl.createHeaderProvider(), singletonCImpl.configState.get());

          case 3:
          // encryptedSharedPrefsFactory is read first, then configState, which itself reads the
          // factory again and gets the same cached instance.
          return (T) new EnvironmentState(singletonCImpl.encryptedSharedPrefsFactory.get(), singletonCImpl.configState.get());

          case 4:
          return (T) new EncryptedSharedPrefsFactory(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 5:
          return (T) new ConfigState(singletonCImpl.encryptedSharedPrefsFactory.get());

          case 6:
          return (T) new RequestErrorHandler(singletonCImpl.configState.get(), singletonCImpl.secureKeyStore.get());

          case 7:
          return (T) ApplicationContextFactory.provideInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 8:
          // LoggingService depends on ApiClient, so building it first forces ApiClient and its
          // storage inputs into the cache.
          return (T) new LoggingService(singletonCImpl.apiClientProvider.get(), singletonCImpl.configState.get());

          case 9:
          return (T) new AuthState(singletonCImpl.encryptedSharedPrefsFactory.get());

          case 10:
          return (T) new OAuthState(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 11:
          // The freshly built ChatManager passes through injectChatManager before it is returned.
          // chatSocketManager is cached by the time this line reads it, because
          // socketEventStream.get(), evaluated earlier in the argument list, built it.
          return (T) singletonCImpl.injectChatManager(new ChatManager(singletonCImpl.configState.get(), singletonCImpl.profileRepository.get(), singletonCImpl.environmentState.get(), singletonCImpl.chatListRepository.get(), singletonCImpl.socketEventStream.get(), singletonCImpl.createChannelMessageRepository(), singletonCImpl.notificationRepository.get(), singletonCImpl.authStateProvider.get(), singletonCImpl.secureKeyStore.get(), singletonCImpl.database.get(), singletonCImpl.chatSocketManager.get(), singletonCImpl.sessionId.get()));

          case 12:
          // createProfileService builds a new ContactSyncRepository and CacheHandler, but because
          // this case is cached they are made once per component.
          return (T) new app.di.ProfileViewModel(singletonCImpl.authStateProvider.get(), singletonCImpl.fakeAuthState.get(), singletonCImpl.createProfileService());

          case 13:
          return (T) new FakeAuthState(singletonCImpl.encryptedSharedPrefsFactory.get());

          case 14:
          return (T) ECDatabaseFactory.provideDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 15:
          // profileRepository is already cached when ChatManager reaches this case, since case 11
          // evaluated it earlier in its argument list.
          return (T) new ChatListRepository(singletonCImpl.profileRepository.get(), singletonCImpl.contactRepository.get(), singletonCImpl.createChannelMessageRepository());

          case 16:
          // One call builds two repositories: the connection service, with its contact and
          // notification sync helpers, and the invite repository, with its own pending-invite sync
          // helper.
          return (T) new app.di.ContactRepository(singletonCImpl.createConnectionService(), singletonCImpl.createInviteRepository());

          case 17:
          // Takes the cached ChatSocketManager, so this stream and ChatManager observe the same
          // socket manager.
          return (T) new SocketEventStream(singletonCImpl.chatSocketManager.get());

          case 18:
          return (T) new ChatSocketManager(singletonCImpl.secureKeyStore.get(), singletonCImpl.environmentState.get(), singletonCImpl.apiClientProvider.get());

          case 19:
          // Gets a fresh notification sync repository and CacheHandler, but since this case is
          // cached they exist once per component.
          return (T) new NotificationService(singletonCImpl.apiClientProvider.get(), singletonCImpl.createNotificationSyncRepository(), new CacheHandler(), singletonCImpl.configState.get(), singletonCImpl.configState.get());

          case 20:
          return (T) new SessionId(singletonCImpl.encryptedSharedPrefsFactory.get());

          case 21:
          return (T) AppStorageFactory.provideAppStorage(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 22:
          // createServiceContainer is evaluated before the last argument, so ActivityNavigator2 is
          // built before this case's own createAppConfig call runs.
          return (T) new ErrorResponseHandler(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.createServiceContainer(), singletonCImpl.createAppConfig());

          case 23:
          // Builds the ActivityNavigator2 binding from a fresh AppConfig; HomeActivity,
          // SplashActivity and ServiceContainer all share this cached result.
          return (T) MvConfigProvidesFactory.newInstance(singletonCImpl.createAppConfig());

          case 24:
          // The context comes first, then notificationPermissionsHelper.get(), which builds case
          // 25 the first time.
          return (T) ApplicationModal_Factory.provideApplicationModal(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.notificationPermissionsHelper.get());

          case 25:
          return (T) new NotificationPermissionsHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 26:
          // Reads configRepositoryProvider last, so a first EnvironmentManager request can also
          // build ConfigRepository and ApiClient.
          return (T) new EnvironmentManager(singletonCImpl.createAppConfig(), singletonCImpl.environmentState.get(), singletonCImpl.configRepositoryProvider.get());

          case 27:
          return (T) new AddressBookContacts(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 28:
          return (T) NodeSourceFactory.createNodeSource();

          case 29:
          // Depends on chatManager, so the first LogoutManager request builds ChatManager and its
          // whole chat graph if nothing has yet.
          return (T) new LogoutManager(singletonCImpl.authStateProvider.get(), singletonCImpl.fakeAuthState.get(), singletonCImpl.sessionId.get(), singletonCImpl.environmentManagerProvider.get(), singletonCImpl.chatManager.get());

          case 30:
          return (T) new PermissionStore(singletonCImpl.encryptedSharedPrefsFactory.get());

          case 31:
          return (T) new RecentSearchStore(singletonCImpl.encryptedSharedPrefsFactory.get());

          // Reached only if a SwitchingProvider is created with an index outside 0 to 31; the id
          // is carried in the error.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service-scope component. It keeps only the application component; the Service passed to the
   * constructor is not stored.
   */
  public static final class ServiceCImpl extends HiltComponents.ServiceSubcomponent {
    public final ServiceCImpl serviceCImpl = this;

    public final SingletonCImpl singletonCImpl;

    public ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * FCMMessagingService gets no fields assigned by this component.
     */
    @Override
    public void injectService(FCMMessagingService fCMMessagingService) {
    }
  }

  /**
   * Activity-retained component. Its lifecycle and four stores are cached per instance, and
   * ActivityCBuilder and ViewModelCBuilder both receive this component, so an activity and its
   * view models share the same stores.
   */
  public static final class ActivityRetainedCImpl extends HiltComponents.ActivityRetainedSubcomponent {
    public Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

    public Provider<PendingInvitesStore> pendingInvitesStore;

    public Provider<NotificationStore> notificationStore;

    public Provider<MeetingListViewModel> meetingListViewModel;

    public Provider<app.account.OfficeRepository> officeStore;

    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    public final SingletonCImpl singletonCImpl;

    /**
     * The holder is passed on to initialize; the four stores and the lifecycle are created lazily
     * after this returns.
     */
    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
      initialize(savedStateHandleHolderParam);
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call makes a new builder bound to this retained component, so every activity built
      // from it shares the stores above.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Cached by DoubleCheck, so every caller on this retained component gets the same
      // ActivityRetainedLifecycle.
      return activityRetainedLifecycleProvider.get();
    }

    /**
     * New on every call with its own office sync repository and CacheHandler. The office store
     * (case 4) and HcpProfileViewModel each build one.
     */
    public final HcpRepository hcpRepository() {
      return new HcpRepository(singletonCImpl.apiClientProvider.get(), singletonCImpl.authStateProvider.get(), new CacheHandler(), singletonCImpl.createContactSyncRepository(), officeSyncRepository(), singletonCImpl.sessionId.get());
    }

    /**
     * These providers also receive this component, so cases 2 to 4 can call helpers such as
     * meetingRepository and hcpRepository that live here.
     */
    public final void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      this.activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
      this.pendingInvitesStore = DoubleCheck.provider(new SwitchingProvider<PendingInvitesStore>(singletonCImpl, activityRetainedCImpl, 1));
      this.notificationStore = DoubleCheck.provider(new SwitchingProvider<NotificationStore>(singletonCImpl, activityRetainedCImpl, 2));
      this.meetingListViewModel = DoubleCheck.provider(new SwitchingProvider<MeetingListViewModel>(singletonCImpl, activityRetainedCImpl, 3));
      this.officeStore = DoubleCheck.provider(new SwitchingProvider<app.account.OfficeRepository>(singletonCImpl, activityRetainedCImpl, 4));
    }

    public final MeetingRepository meetingRepository() {
      return new MeetingRepository(singletonCImpl.apiClientProvider.get(), new CacheHandler(), meetingSyncRepository(), singletonCImpl.sessionId.get());
    }

    /**
     * Builds two ContactSyncRepository instances per call: one directly and one inside
     * createNotificationSyncRepository. All its DAOs come from the shared database.
     */
    public final MeetingSyncRepository meetingSyncRepository() {
      return new MeetingSyncRepository(singletonCImpl.createMeetingDao(), singletonCImpl.createMeetingRefDao(), singletonCImpl.createNotificationDao(), singletonCImpl.createRemoteClmSessionDao(), singletonCImpl.createContactSyncRepository(), singletonCImpl.createNotificationSyncRepository(), singletonCImpl.database.get());
    }

    /**
     * Each call builds a fresh app.sync.OfficeRepository as well; OfficeViewModel and the Me
     * offices view model each receive a separate result.
     */
    public final OfficeRepository officeRepository() {
      return new OfficeRepository(singletonCImpl.apiClientProvider.get(), officeSyncRepository(), new CacheHandler());
    }

    public final app.sync.OfficeRepository officeSyncRepository() {
      return new app.sync.OfficeRepository(singletonCImpl.database.get(), singletonCImpl.createOfficeDao(), singletonCImpl.createOfficeMemberDao(), singletonCImpl.createContactSyncRepository());
    }

    /**
     * Same construction as FragmentCImpl.createSchedulingApi; NotificationStore's case 2 is its
     * only caller here.
     */
    public final app.analytics.NotificationService schedulingApi() {
      return new app.analytics.NotificationService(singletonCImpl.apiClientProvider.get(), new CacheHandler(), singletonCImpl.createNotificationSyncRepository());
    }

    /**
     * Creates the activity-retained binding whose index it holds.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // Each case runs once per retained component because every field here is wrapped in
        // DoubleCheck.
        switch (id) {
          case 0:
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          case 1:
          // The store owns a fresh InviteRepository, while MainViewModel and InviteViewModel share
          // this cached store.
          return (T) new PendingInvitesStore(singletonCImpl.createInviteRepository());

          case 2:
          // Mixes scopes: notificationRepository and contactRepository are application singletons,
          // while the scheduling API, connection service and AppConfig are built just for this
          // store.
          return (T) new NotificationStore(singletonCImpl.notificationRepository.get(), activityRetainedCImpl.schedulingApi(), singletonCImpl.createConnectionService(), singletonCImpl.contactRepository.get(), singletonCImpl.createAppConfig());

          case 3:
          // The meeting repository is built fresh here, but the store itself is cached, so
          // MainViewModel sees one meeting list per retained component.
          return (T) new MeetingListViewModel(activityRetainedCImpl.meetingRepository(), singletonCImpl.contactRepository.get());

          case 4:
          // hcpRepository and officeRepository each build their own office sync repository, so one
          // store is backed by two app.sync.OfficeRepository instances.
          return (T) new app.account.OfficeRepository(activityRetainedCImpl.hcpRepository(), activityRetainedCImpl.officeRepository());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * One instance per view model request, created through ViewModelCBuilder. Its providers have no
   * DoubleCheck, so each get() builds a new view model; the application and retained objects it
   * passes in stay shared.
   */
  public static final class ViewModelCImpl extends HiltComponents.ViewModelSubcomponent {
    public Provider<BrandContactsViewModel2> brandContactsViewModel;

    public Provider<BrandContactsViewModel> brandCategoryViewModel;

    public Provider<BrandPageViewModel> brandPageViewModel;

    public Provider<ChatListViewModel> chatListViewModel;

    public Provider<PersonActionViewModel> personActionViewModel;

    public Provider<ContactListViewModel> contactListViewModel;

    public Provider<DeeplinkViewModel> deeplinkViewModel;

    public Provider<app.viewmodel2.ProfileViewModel> meViewModel;

    public Provider<EnvironmentSwitchViewModel> environmentSwitchViewModel;

    public Provider<EnvironmentViewModel> environmentViewModel;

    public Provider<ConfigViewModel> configViewModel;

    public Provider<MainViewModel> mainViewModel;

    public Provider<InviteViewModel> inviteViewModel;

    public Provider<RedirectEnvironmentViewModel> redirectEnvironmentViewModel;

    public Provider<EmailNotificationViewModel> emailNotificationViewModel;

    public Provider<BrandListViewModel> brandListViewModel;

    public Provider<AccountViewModel> accountViewModel;

    public Provider<RecipientsViewModel> recipientsViewModel;

    public Provider<ChatViewModel> chatViewModel;

    public Provider<NotificationViewModel> notificationViewModel;

    public Provider<OfficeViewModel> officeViewModel;

    public Provider<app.viewmodel2.OfficeViewModel> meOfficesViewModel;

    public Provider<ClientConfigViewModel> clientConfigViewModel;

    public Provider<ProfileViewModel> profileViewModel;

    public Provider<HcpProfileViewModel> hcpProfileViewModel;

    public Provider<RepProfileViewModel> repProfileViewModel;

    public Provider<SessionViewModel> sessionViewModel;

    public Provider<VerificationViewModel> verificationViewModel;

    public Provider<RegistrationViewModel> registrationViewModel;

    public Provider<RepNotesViewModel> repNotesViewModel;

    public Provider<SearchViewModel> searchViewModel;

    public Provider<app.di5.ContactListViewModel> sharedConnectionsViewModel;

    public Provider<profile.ProfileViewModel> profileLookupViewModel;

    public Provider<MagicLinkViewModel> magicLinkViewModel;

    public Provider<UpgradeViewModel> upgradeViewModel;

    public Provider<app.screen.di.ChatViewModel> simpleViewModel;

    public final ViewModelCImpl viewModelCImpl = this;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The SavedStateHandle and ViewModelLifecycle are checked by the builder but not stored; only
     * the parent components are kept.
     */
    public ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      initialize(savedStateHandleParam, viewModelLifecycleParam);
      initialize2(savedStateHandleParam, viewModelLifecycleParam);
    }

    /**
     * New LoginService per call with the cached ApiClient, profile repository and session id;
     * VerificationViewModel's case 27 is its only caller here.
     */
    private LoginService loginService() {
      return new LoginService(singletonCImpl.apiClientProvider.get(), singletonCImpl.profileRepository.get(), singletonCImpl.sessionId.get());
    }

    /**
     * Each call builds a new brand sync repository, so BrandContactsViewModel2,
     * BrandPageViewModel, MainViewModel and RecipientsViewModel hold separate BrandRepository
     * objects.
     */
    private BrandRepository brandRepository() {
      return new BrandRepository(singletonCImpl.apiClientProvider.get(), new CacheHandler(), brandSyncRepository());
    }

    /**
     * SearchViewModel uses this directly, and brandRepository wraps a fresh one, so the two never
     * share a sync repository.
     */
    private app.sync.BrandRepository brandSyncRepository() {
      return new app.sync.BrandRepository(singletonCImpl.database.get(), singletonCImpl.createBrandDao(), singletonCImpl.createBrandTransactions(), singletonCImpl.createContactSyncRepository());
    }

    private DeeplinkService deeplinkService() {
      return new DeeplinkService(singletonCImpl.apiClientProvider.get());
    }

    /**
     * No view model here uses assisted injection, so this map is empty.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Maps class-name strings to providers for 36 view models. LazyClassKeyMap resolves a Class
      // by its name on lookup, so the classes need not be loaded while the map is built. The raw
      // casts let each typed provider sit in a Provider<ViewModel> slot.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(36).put(BrandPageViewModelClassName.className, ((Provider) brandContactsViewModel)).put(ContactViewModelClassName.className, ((Provider) brandCategoryViewModel)).put(BrandPageSummaryClassName.className, ((Provider) brandPageViewModel)).put(ChatViewModelClassNames.viewModelClassName, ((Provider) chatListViewModel)).put(ConfigViewModelClassRef.viewModelClassName, ((Provider) personActionViewModel)).put(ContactRepositoryKeys.contactRepositoryName, ((Provider) contactListViewModel)).put(HomeViewModelNameHolder2.className, ((Provider) deeplinkViewModel)).put(ProfileViewModelNames.lookupName, ((Provider) meViewModel)).put(StateClassNames.className, ((Provider) environmentSwitchViewModel)).put(SessionRegistryHolder.SESSION_CLASS_NAME_ALT, ((Provider) environmentViewModel)).put(ConfigViewModelBindingKey.className, ((Provider) configViewModel)).put(HubViewModelClassName.className, ((Provider) mainViewModel)).put(ViewModelKeyHolder.viewModelClassName, ((Provider) inviteViewModel)).put(EnvironmentClassNames.className, ((Provider) redirectEnvironmentViewModel)).put(EmailNotificationKeyNamesCopy.className, ((Provider) emailNotificationViewModel)).put(BrandListKeyNamesCopy.className, ((Provider) brandListViewModel)).put(PreferenceStoreKeys.lookupName, ((Provider) accountViewModel)).put(ProfileScreenClassRef.viewModelClassName, ((Provider) recipientsViewModel)).put(ChatViewModelNames.lookupName, ((Provider) chatViewModel)).put(ProfileViewModelKeyRegistry.viewModelClassName, ((Provider) notificationViewModel)).put(OfficeViewModelKeepHolder.viewModelClassName, ((Provider) officeViewModel)).put(OfficeViewModelNames.lookupName, ((Provider) meOfficesViewModel)).put(ClientConfigKeyNames.className, ((Provider) clientConfigViewModel)).put(ProfileViewModelClassNames.profileViewModelName, ((Provider) profileViewModel)).put(SessionViewModelClassNames.sessionViewModelName, ((Provider) hcpProfileViewModel)).put(ViewModelKeepHolderAlt.className, ((Provider) repProfileViewModel)).put(ClientConfigViewModelBindsLazyMapKey.viewModelClassName, ((Provider) sessionViewModel)).put(AuthViewModelBindsLazyMapKey.authViewModelClassName, ((Provider) verificationViewModel)).put(RegistrationViewModelBindsLazyMapKey.registrationViewModelClassName, ((Provider) registrationViewModel)).put(ContactViewModelClassNames.contactViewModelName, ((Provider) repNotesViewModel)).put(ViewModelTypeKeys.className, ((Provider) searchViewModel)).put(ContactSyncViewModelClassNames.contactSyncViewModelName, ((Provider) sharedConnectionsViewModel)).put(ProfileViewModelNameHolder.viewModelName, ((Provider) profileLookupViewModel)).put(DashboardViewModelNameHolder2.className, ((Provider) magicLinkViewModel)).put(UpgradeViewModelBindingKey.className, ((Provider) upgradeViewModel)).put(ScreenViewModelKeys.lookupName, ((Provider) simpleViewModel)).build());
    }

    /**
     * Plain SwitchingProviders with no DoubleCheck. Indices 0 to 24 are assigned here and 25 to 35
     * in initialize2; each index must match its case in get().
     */
    public final void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.brandContactsViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.brandCategoryViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.brandPageViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.chatListViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.personActionViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.contactListViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.deeplinkViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.meViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.environmentSwitchViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.environmentViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.configViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.mainViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.inviteViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.redirectEnvironmentViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.emailNotificationViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.brandListViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.accountViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.recipientsViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.chatViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.notificationViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.officeViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.meOfficesViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.clientConfigViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.profileViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.hcpProfileViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    }

    public final void initialize2(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.repProfileViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.sessionViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.verificationViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.registrationViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.repNotesViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.searchViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.sharedConnectionsViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.profileLookupViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.magicLinkViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.upgradeViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.simpleViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
    }

    /**
     * Not cached: VerificationViewModel and RegistrationViewModel each receive a separate
     * ConsentTermsApi.
     */
    public final ConsentTermsApi consentTermsApi() {
      return new ConsentTermsApi(singletonCImpl.apiClientProvider.get());
    }

    /**
     * Creates the view model whose index it holds.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final ViewModelCImpl viewModelCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // The object is returned as T without a check; an index paired with the wrong field type
        // would fail only where the caller uses the result.
        switch (id) {
          case 0:
          // Index 0 fills the brandContactsViewModel field with BrandContactsViewModel2, built
          // over a new BrandRepository.
          return (T) new BrandContactsViewModel2(viewModelCImpl.brandRepository());

          case 1:
          // Index 1 fills brandCategoryViewModel with BrandContactsViewModel, which uses only the
          // shared contact repository.
          return (T) new BrandContactsViewModel(singletonCImpl.contactRepository.get());

          case 2:
          return (T) new BrandPageViewModel(viewModelCImpl.brandRepository());

          case 3:
          return (T) new ChatListViewModel(singletonCImpl.profileRepository.get(), singletonCImpl.chatListRepository.get());

          case 4:
          return (T) new PersonActionViewModel(singletonCImpl.createAppConfig());

          case 5:
          return (T) new ContactListViewModel(singletonCImpl.contactRepository.get());

          case 6:
          // deeplinkService() is a new object, while the other four inputs are application
          // singletons; the first request may build LogoutManager and with it ChatManager.
          return (T) new DeeplinkViewModel(singletonCImpl.profileRepository.get(), singletonCImpl.configRepositoryProvider.get(), singletonCImpl.environmentManagerProvider.get(), singletonCImpl.logoutManagerProvider.get(), viewModelCImpl.deeplinkService());

          case 7:
          return (T) new app.viewmodel2.ProfileViewModel(singletonCImpl.profileRepository.get(), singletonCImpl.createProfileService(), singletonCImpl.logoutManagerProvider.get());

          case 8:
          // One of the few users of createOAuthConfig among the view models; it receives both a
          // fresh OAuthConfig and a fresh AppConfig.
          return (T) new EnvironmentSwitchViewModel(singletonCImpl.configRepositoryProvider.get(), singletonCImpl.environmentManagerProvider.get(), singletonCImpl.createOAuthConfig(), singletonCImpl.createAppConfig(), singletonCImpl.logoutManagerProvider.get());

          case 9:
          return (T) new EnvironmentViewModel(singletonCImpl.configRepositoryProvider.get(), singletonCImpl.environmentManagerProvider.get(), singletonCImpl.logoutManagerProvider.get());

          case 10:
          return (T) new ConfigViewModel(singletonCImpl.configRepositoryProvider.get());

          case 11:
          // MainViewModel takes sixteen dependencies. ServiceFactory.provideService() is called
          // directly, not through a provider, so each MainViewModel gets its own instance.
          return (T) new MainViewModel(singletonCImpl.createChannelMessageRepository(), singletonCImpl.socketEventStream.get(), viewModelCImpl.brandRepository(), singletonCImpl.createAppConfig(), singletonCImpl.contactRepository.get(), singletonCImpl.profileRepository.get(), activityRetainedCImpl.pendingInvitesStore.get(), singletonCImpl.chatListRepository.get(), singletonCImpl.configRepositoryProvider.get(), activityRetainedCImpl.notificationStore.get(), activityRetainedCImpl.meetingListViewModel.get(), singletonCImpl.meetingActionHandler.get(), activityRetainedCImpl.officeStore.get(), singletonCImpl.logoutManagerProvider.get(), ServiceFactory.provideService(), singletonCImpl.permissionStore.get());

          case 12:
          // pendingInvitesStore is the retained store, so this view model and MainViewModel under
          // the same retained component see the same store.
          return (T) new InviteViewModel(singletonCImpl.contactRepository.get(), singletonCImpl.profileRepository.get(), activityRetainedCImpl.pendingInvitesStore.get());

          case 13:
          return (T) new RedirectEnvironmentViewModel(singletonCImpl.environmentManagerProvider.get());

          case 14:
          return (T) new EmailNotificationViewModel(singletonCImpl.createProfileService(), singletonCImpl.profileRepository.get());

          case 15:
          return (T) new BrandListViewModel(singletonCImpl.profileRepository.get());

          case 16:
          // Seven inputs, mixing application singletons, the retained office store and a fresh
          // AppConfig; the recent search store is the application-wide one.
          return (T) new AccountViewModel(singletonCImpl.environmentManagerProvider.get(), singletonCImpl.createAppConfig(), singletonCImpl.profileRepository.get(), singletonCImpl.contactRepository.get(), activityRetainedCImpl.officeStore.get(), singletonCImpl.logoutManagerProvider.get(), singletonCImpl.recentSearchStore.get());

          case 17:
          return (T) new RecipientsViewModel(singletonCImpl.profileRepository.get(), viewModelCImpl.brandRepository(), singletonCImpl.createChannelMessageRepository(), singletonCImpl.createContactSearch());

          case 18:
          // Receives both a ChannelMessageRepository and a separate ChannelRepository, each built
          // by its own call, so this view model holds two ChannelRepository instances.
          return (T) new ChatViewModel(singletonCImpl.createChatApi(), singletonCImpl.profileRepository.get(), singletonCImpl.contactRepository.get(), singletonCImpl.createChannelMessageRepository(), singletonCImpl.socketEventStream.get(), singletonCImpl.chatListRepository.get(), singletonCImpl.createChannelRepository(), singletonCImpl.configState.get());

          case 19:
          return (T) new NotificationViewModel(activityRetainedCImpl.notificationStore.get(), singletonCImpl.profileRepository.get(), singletonCImpl.createProfileService());

          case 20:
          // Takes both a fresh officeRepository and the retained officeStore, which has its own
          // office repository inside.
          return (T) new OfficeViewModel(singletonCImpl.createAppConfig(), activityRetainedCImpl.officeRepository(), singletonCImpl.profileRepository.get(), activityRetainedCImpl.officeStore.get());

          case 21:
          return (T) new app.viewmodel2.OfficeViewModel(activityRetainedCImpl.officeStore.get(), activityRetainedCImpl.officeRepository());

          case 22:
          return (T) new ClientConfigViewModel(singletonCImpl.configRepositoryProvider.get());

          case 23:
          return (T) new ProfileViewModel(singletonCImpl.profileRepository.get(), singletonCImpl.createProfileService(), singletonCImpl.configRepositoryProvider.get());

          case 24:
          // hcpRepository is new per view model, while notificationStore is shared with the other
          // view models of the same retained component.
          return (T) new HcpProfileViewModel(singletonCImpl.createAppConfig(), singletonCImpl.contactRepository.get(), singletonCImpl.createConnectionService(), activityRetainedCImpl.hcpRepository(), activityRetainedCImpl.notificationStore.get(), singletonCImpl.profileRepository.get());

          case 25:
          return (T) new RepProfileViewModel(singletonCImpl.createRepRepository(), singletonCImpl.createConnectionService(), singletonCImpl.contactRepository.get(), singletonCImpl.profileRepository.get(), singletonCImpl.createAppConfig(), activityRetainedCImpl.notificationStore.get());

          case 26:
          return (T) new SessionViewModel(singletonCImpl.configRepositoryProvider.get());

          case 27:
          return (T) new VerificationViewModel(viewModelCImpl.loginService(), viewModelCImpl.consentTermsApi(), singletonCImpl.profileRepository.get());

          case 28:
          // Receives its own ConsentTermsApi and RepRepository, plus the shared profile repository
          // and environment manager.
          return (T) new RegistrationViewModel(viewModelCImpl.consentTermsApi(), singletonCImpl.createRepRepository(), singletonCImpl.profileRepository.get(), singletonCImpl.environmentManagerProvider.get(), singletonCImpl.createAppConfig());

          case 29:
          return (T) new RepNotesViewModel(singletonCImpl.createRepRepository(), singletonCImpl.contactRepository.get());

          case 30:
          // Uses brandSyncRepository directly rather than BrandRepository, alongside the retained
          // office store and the shared recent search store.
          return (T) new SearchViewModel(singletonCImpl.createConnectionService(), singletonCImpl.contactRepository.get(), activityRetainedCImpl.officeStore.get(), singletonCImpl.configRepositoryProvider.get(), singletonCImpl.recentSearchStore.get(), viewModelCImpl.brandSyncRepository());

          case 31:
          return (T) new app.di5.ContactListViewModel(singletonCImpl.contactRepository.get());

          case 32:
          // Unlike the other profile view models, this one takes ApiClient directly instead of a
          // service built on it.
          return (T) new profile.ProfileViewModel(singletonCImpl.profileRepository.get(), singletonCImpl.sessionId.get(), singletonCImpl.apiClientProvider.get());

          case 33:
          // Eight inputs; createEnvironmentService and createAppConfig produce objects for this
          // view model alone, and the rest are application singletons.
          return (T) new MagicLinkViewModel(singletonCImpl.profileRepository.get(), singletonCImpl.configRepositoryProvider.get(), singletonCImpl.meetingActionHandler.get(), singletonCImpl.createAppConfig(), singletonCImpl.environmentManagerProvider.get(), singletonCImpl.environmentState.get(), singletonCImpl.createEnvironmentService(), singletonCImpl.logoutManagerProvider.get());

          case 34:
          // The ServiceContainer is built per view model, but its navigator is the cached
          // ActivityNavigator2.
          return (T) new UpgradeViewModel(singletonCImpl.createServiceContainer());

          case 35:
          // No dependencies; each request simply constructs a new instance.
          return (T) new app.screen.di.ChatViewModel();

          // Reached only for an index outside 0 to 35.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-activity component. It keeps references to the application and retained components but not
   * the Activity, and assigns fields into HomeActivity, SplashActivity and RegistrationActivity.
   */
  public static final class ActivityCImpl extends HiltComponents.ActivitySubcomponent {
    public final ActivityCImpl activityCImpl = this;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * UpgradeActivity gets no fields assigned by this component.
     */
    @Override
    public void injectUpgradeActivity(UpgradeActivity upgradeActivity) {
    }

    @Override
    public void inject(RegistrationActivity registrationActivity) {
      injectRegistration(registrationActivity);
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectSplash(splashActivity);
    }

    @Override
    public void injectHomeActivity(HomeActivity homeActivity) {
      injectHome(homeActivity);
    }

    /**
     * Same construction as ViewModelCImpl.deeplinkService; HomeActivity's deeplinkingService
     * receives a new one on each injection.
     */
    public final DeeplinkService createDeeplinkService() {
      return new DeeplinkService(singletonCImpl.apiClientProvider.get());
    }

    /**
     * Assigns fourteen fields. Nine come from cached application providers; mvConfig, chatService,
     * addressBookManager and deeplinkingService are built per injection; navigationConfig comes
     * from ProviderModuleFactory.provideGlobalInstance().
     */
    @CanIgnoreReturnValue
    public final HomeActivity injectHome(HomeActivity instance) {
      // Fields are assigned in this order, so if ChatManager is not cached yet, it is built at
      // engageChatFramework after the other singletons above it already exist.
      instance.notificationService = singletonCImpl.notificationRepository.get();
      instance.apiErrorHandler = singletonCImpl.errorResponseHandler.get();
      instance.apiRequestQueue = singletonCImpl.apiClientProvider.get();
      instance.mvConfig = singletonCImpl.createAppConfig();
      instance.navigationConfig = ProviderModuleFactory.provideGlobalInstance();
      instance.activityService = singletonCImpl.activityNavigatorProvider.get();
      instance.chatEventService = singletonCImpl.socketEventStream.get();
      instance.chatService = singletonCImpl.createChannelMessageRepository();
      instance.pushNotificationPermissions = singletonCImpl.applicationModal.get();
      instance.environmentManager = singletonCImpl.environmentManagerProvider.get();
      instance.engageChatFramework = singletonCImpl.chatManager.get();
      instance.addressBookManager = singletonCImpl.createContactSearch();
      instance.clientConfigRepository = singletonCImpl.configRepositoryProvider.get();
      instance.deeplinkingService = createDeeplinkService();
      return instance;
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each fragment gets its own FragmentCImpl through this builder, sharing this activity's
      // component and its retained parent.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @CanIgnoreReturnValue
    public final RegistrationActivity injectRegistration(RegistrationActivity instance) {
      // The only field this component assigns in RegistrationActivity; other dependencies must
      // come from elsewhere.
      instance.navigationConfig = ProviderModuleFactory.provideGlobalInstance();
      return instance;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Pairs the key map with a new ViewModelCBuilder, so each view model the factory creates
      // gets its own ViewModelCImpl on this retained component.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new builder each time; savedStateHandle and viewModelLifecycle must both be set
      // before build().
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Marks each view-model class the Hilt factory may build. Every value is Boolean.TRUE, so
      // only the presence of a class-name key matters; LazyClassKeyMap resolves it by name on
      // lookup.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(36).put(BrandPageViewModelKeyName.className, Boolean.TRUE).put(ContactViewModelKeyName.className, Boolean.TRUE).put(BrandPageSummaryKeyName.className, Boolean.TRUE).put(ChatViewModelClassNames.viewModelClassName, Boolean.TRUE).put(ConfigViewModelClassNames.viewModelClassName, Boolean.TRUE).put(ContactViewModelKeys.contactViewModelClassName, Boolean.TRUE).put(HomeViewModelNameHolder.className, Boolean.TRUE).put(ProfileViewModelKeys.lookupName, Boolean.TRUE).put(StateClassKeys.className, Boolean.TRUE).put(SessionRegistryKeys.SESSION_CLASS_NAME, Boolean.TRUE).put(ConfigViewModelKey.className, Boolean.TRUE).put(HubViewModelKeyName.className, Boolean.TRUE).put(ViewModelKeyHolder.viewModelClassName, Boolean.TRUE).put(EnvironmentClassKeys.className, Boolean.TRUE).put(EmailNotificationKeyNames.className, Boolean.TRUE).put(BrandListKeyNames.className, Boolean.TRUE).put(AccountKeyNames.className, Boolean.TRUE).put(ProfileScreenClassNames.viewModelClassName, Boolean.TRUE).put(ChatViewModelKeys.lookupName, Boolean.TRUE).put(app.notification.viewmodel.ProfileViewModelKeys.viewModelClassName, Boolean.TRUE).put(office.viewmodel.ViewModelKeepHolder.viewModelClassName, Boolean.TRUE).put(OfficeViewModelKeys.lookupName, Boolean.TRUE).put(ClientConfigViewModelKeys.lookupName, Boolean.TRUE).put(app.di5.ProfileViewModelNames.profileViewModelName, Boolean.TRUE).put(SessionViewModelNames.sessionViewModelName, Boolean.TRUE).put(ViewModelKeepHolder.className, Boolean.TRUE).put(ClientConfigViewModelProvideLazyMapKey.viewModelClassName, Boolean.TRUE).put(AuthViewModelProvideLazyMapKey.authViewModelClassName, Boolean.TRUE).put(RegistrationViewModelProvideLazyMapKey.registrationViewModelClassName, Boolean.TRUE).put(ContactViewModelNames.contactViewModelName, Boolean.TRUE).put(ViewModelClassKeys.className, Boolean.TRUE).put(ContactSyncViewModelNames.contactSyncViewModelName, Boolean.TRUE).put(ProfileViewModelKeyHolder.viewModelKeyName, Boolean.TRUE).put(DashboardViewModelNameHolder.className, Boolean.TRUE).put(UpgradeViewModelKey.className, Boolean.TRUE).put(ScreenViewModelKeys.lookupName, Boolean.TRUE).build());
    }

    @CanIgnoreReturnValue
    public final SplashActivity injectSplash(SplashActivity instance) {
      // mvConfig is a fresh AppConfig while activityService is the cached ActivityNavigator2.
      instance.mvConfig = singletonCImpl.createAppConfig();
      instance.activityService = singletonCImpl.activityNavigatorProvider.get();
      instance.navigationConfig = ProviderModuleFactory.provideGlobalInstance();
      // migrateStateToFramework receives the application-wide PreferencesMigrator, the same
      // instance the application holds as migrateStateToFramework.
      instance.migrateStateToFramework = singletonCImpl.deviceInfoProvider.get();
      return instance;
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Each call makes a new builder bound to this activity; build() fails unless a View was set.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  /**
   * View-scope component. It holds its three ancestors and nothing else; the View passed in is not
   * stored and no fields are injected from here.
   */
  public static final class ViewCImpl extends HiltComponents.ViewSubcomponent {
    public final ViewCImpl viewCImpl = this;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public ViewCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Per-fragment component. It injects fields into fragments and dialogs, delegating from the
   * interface methods to private-style inject helpers; several interface methods assign nothing.
   */
  public static final class FragmentCImpl extends HiltComponents.FragmentSubcomponent {
    public final FragmentCImpl fragmentCImpl = this;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * New on every call; MessagesFragment, ProfileHCPFragment and ProfileRepFragment each receive
     * their own scheduling service.
     */
    private app.analytics.NotificationService createSchedulingApi() {
      return new app.analytics.NotificationService(singletonCImpl.apiClientProvider.get(), new CacheHandler(), singletonCImpl.createNotificationSyncRepository());
    }

    /**
     * OfficeDetailsFragment gets no fields assigned by this component.
     */
    @Override
    public void injectOfficeDetailsFragment(OfficeDetailsFragment officeDetailsFragment) {
    }

    @Override
    public void inject(EditAuthConnectionFragment editAuthConnectionFragment) {
      injectEditAuthConnection(editAuthConnectionFragment);
    }

    @Override
    public void inject(NotificationsFragment notificationsFragment) {
      injectNotifications(notificationsFragment);
    }

    @Override
    public void inject(RegistrationStartFragment registrationStartFragment) {
      injectRegistrationStart(registrationStartFragment);
    }

    @Override
    public void injectShareDbcModal(ShareDbcModal shareDbcModal) {
      injectShareDbc(shareDbcModal);
    }

    @Override
    public void inject(SearchFragment searchFragment) {
    }

    @Override
    public void inject(ConnectionsFragment connectionsFragment) {
      injectConnections(connectionsFragment);
    }

    @Override
    public void injectMeFragment(MeFragment meFragment) {
      injectMe(meFragment);
    }

    @Override
    public void inject(BrandCategoryFragment brandCategoryFragment) {
    }

    @Override
    public void injectConnectFragment(ConnectFragment connectFragment) {
    }

    /**
     * Same construction as ViewModelCImpl.loginService; used only for RegistrationStartFragment's
     * authService.
     */
    public final LoginService createLoginService() {
      return new LoginService(singletonCImpl.apiClientProvider.get(), singletonCImpl.profileRepository.get(), singletonCImpl.sessionId.get());
    }

    /**
     * New per call from the application context; createOAuthManager is its caller.
     */
    public final AuthorizationServiceProvider createAuthorizationServiceProvider() {
      return new AuthorizationServiceProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Each call builds its own brand sync repository; MessagesFragment's brandPageService is the
     * only user here.
     */
    public final BrandRepository createBrandRepository() {
      return new BrandRepository(singletonCImpl.apiClientProvider.get(), new CacheHandler(), createBrandSyncRepository());
    }

    public final app.sync.BrandRepository createBrandSyncRepository() {
      return new app.sync.BrandRepository(singletonCImpl.database.get(), singletonCImpl.createBrandDao(), singletonCImpl.createBrandTransactions(), singletonCImpl.createContactSyncRepository());
    }

    @CanIgnoreReturnValue
    public final ChatListFragment injectChatList(ChatListFragment instance) {
      instance.mvConfig = singletonCImpl.createAppConfig();
      // pushNotificationPermissions is the cached ApplicationModal, the same instance HomeActivity
      // receives.
      instance.pushNotificationPermissions = singletonCImpl.applicationModal.get();
      return instance;
    }

    @CanIgnoreReturnValue
    public final ConnectionsFragment injectConnections(ConnectionsFragment instance) {
      instance.mvConfig = singletonCImpl.createAppConfig();
      return instance;
    }

    @CanIgnoreReturnValue
    public final CreateAuthConnectionFragment injectCreateAuthConnection(
        CreateAuthConnectionFragment instance) {
      // Each injection calls createOAuthConfig once, so create and edit fragments never share a
      // returned OAuthConfig reference through this component.
      instance.oAuthConfig = singletonCImpl.createOAuthConfig();
      return instance;
    }

    @CanIgnoreReturnValue
    public final DeleteAccountFragment injectDeleteAccount(DeleteAccountFragment instance) {
      instance.mvConfig = singletonCImpl.createAppConfig();
      return instance;
    }

    @CanIgnoreReturnValue
    public final EditAuthConnectionFragment injectEditAuthConnection(
        EditAuthConnectionFragment instance) {
      instance.oAuthConfig = singletonCImpl.createOAuthConfig();
      return instance;
    }

    @CanIgnoreReturnValue
    public final EnvironmentSelectionFragment injectEnvironmentSelection(
        EnvironmentSelectionFragment instance) {
      instance.mvConfig = singletonCImpl.createAppConfig();
      // mvConfig and oAuthConfig each come from their own create call, so this fragment gets both
      // a fresh AppConfig and a fresh OAuthConfig.
      instance.oAuthConfig = singletonCImpl.createOAuthConfig();
      return instance;
    }

    @CanIgnoreReturnValue
    public final NotificationDialog injectHomeNewConnectionMessage(
        NotificationDialog instance) {
      // NotificationDialog, SupportDialogs and ConfirmDialog all receive the cached
      // MeetingActionHandler, so all three dialogs work with one instance.
      instance.meetingSourceRepository = singletonCImpl.meetingActionHandler.get();
      return instance;
    }

    @CanIgnoreReturnValue
    public final SupportDialogs injectHomeReverseInvite(SupportDialogs instance) {
      instance.meetingSourceRepository = singletonCImpl.meetingActionHandler.get();
      return instance;
    }

    @CanIgnoreReturnValue
    public final ConfirmDialog injectHomeWelcome(ConfirmDialog instance) {
      instance.meetingSourceRepository = singletonCImpl.meetingActionHandler.get();
      return instance;
    }

    @CanIgnoreReturnValue
    public final InviteFragment injectInvite(InviteFragment instance) {
      // Three fields: a fresh AppConfig, the cached AuthState, and a new RepRepository with its
      // own CacheHandler and sync repository.
      instance.mvConfig = singletonCImpl.createAppConfig();
      instance.authState = singletonCImpl.authStateProvider.get();
      instance.repService = singletonCImpl.createRepRepository();
      return instance;
    }

    @CanIgnoreReturnValue
    public final MeFragment injectMe(MeFragment instance) {
      // clientConfigRepository is the cached ConfigRepository shared with the application and
      // HomeActivity.
      instance.mvConfig = singletonCImpl.createAppConfig();
      instance.clientConfigRepository = singletonCImpl.configRepositoryProvider.get();
      return instance;
    }

    @CanIgnoreReturnValue
    public final MessagesFragment injectMessages(MessagesFragment instance) {
      // Both services are new per injection and each builds its own sync repository against the
      // shared database.
      instance.schedulingService = createSchedulingApi();
      instance.brandPageService = createBrandRepository();
      return instance;
    }

    /**
     * AddressBookModal gets no fields assigned by this component.
     */
    @Override
    public void inject(AddressBookModal addressBookModal) {
    }

    @CanIgnoreReturnValue
    public final NotificationPermissionsDialog injectNotificationPermissions(
        NotificationPermissionsDialog instance) {
      instance.mvConfig = singletonCImpl.createAppConfig();
      return instance;
    }

    @Override
    public void inject(EnvironmentSelectionFragment environmentSelectionFragment) {
      injectEnvironmentSelection(environmentSelectionFragment);
    }

    @CanIgnoreReturnValue
    public final NotificationsFragment injectNotifications(NotificationsFragment instance) {
      instance.mvConfig = singletonCImpl.createAppConfig();
      // profileRepository is the shared app.di.ProfileViewModel instance, the same one most view
      // models use.
      instance.profileRepository = singletonCImpl.profileRepository.get();
      return instance;
    }

    @Override
    public void inject(SupportDialogs homeReverseInviteModal) {
      injectHomeReverseInvite(homeReverseInviteModal);
    }

    @CanIgnoreReturnValue
    public final ProfileEditFragment injectProfileEdit(ProfileEditFragment instance) {
      // A new ProfileService per injection, with its own CacheHandler and ContactSyncRepository.
      instance.profileService = singletonCImpl.createProfileService();
      instance.mvConfig = singletonCImpl.createAppConfig();
      return instance;
    }

    @Override
    public void injectPrivacySettingsFragment(PrivacySettingsFragment privacySettingsFragment) {
    }

    @CanIgnoreReturnValue
    public final ProfileHCPFragment injectProfileHCP(ProfileHCPFragment instance) {
      // connectionService builds two ContactSyncRepository instances, the scheduling service adds
      // a third, while contactRepository is the shared singleton.
      instance.connectionService = singletonCImpl.createConnectionService();
      instance.contactRepository = singletonCImpl.contactRepository.get();
      instance.schedulingService = createSchedulingApi();
      return instance;
    }

    @Override
    public void injectDeleteAccountFragment(DeleteAccountFragment deleteAccountFragment) {
      injectDeleteAccount(deleteAccountFragment);
    }

    @CanIgnoreReturnValue
    public final ProfileRepFragment injectProfileRep(ProfileRepFragment instance) {
      instance.connectionService = singletonCImpl.createConnectionService();
      instance.schedulingService = createSchedulingApi();
      return instance;
    }

    @Override
    public void injectOfficesFragment(OfficesFragment officesFragment) {
    }

    @CanIgnoreReturnValue
    public final RegistrationStartFragment injectRegistrationStart(
        RegistrationStartFragment instance) {
      // Five fields: a new LoginService and OAuthManager, a fresh OAuthConfig, and the cached
      // OAuthState and EnvironmentManager.
      instance.authService = createLoginService();
      // createOAuthManager calls createOAuthConfig twice, and the next line calls it again, so one
      // injection runs createOAuthConfig three times; the fragment's oAuthConfig comes from a
      // separate call than the two inside OAuthManager.
      instance.oAuthService = createOAuthManager();
      instance.oAuthConfig = singletonCImpl.createOAuthConfig();
      // The cached OAuthState, also passed into OAuthManager, so the fragment and its manager read
      // the same state object.
      instance.oAuthState = singletonCImpl.oAuthStateProvider.get();
      instance.environmentManager = singletonCImpl.environmentManagerProvider.get();
      return instance;
    }

    @Override
    public void injectFragment(RepNotesFragment repNotesFragment) {
    }

    @CanIgnoreReturnValue
    public final ShareDbcModal injectShareDbc(ShareDbcModal instance) {
      instance.mvConfig = singletonCImpl.createAppConfig();
      instance.profileRepository = singletonCImpl.profileRepository.get();
      return instance;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments reuse the activity's factory, so view models requested from a fragment are built
      // from the same key map and retained component as the activity's.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public void inject(ConfirmDialog homeWelcomeModal) {
      injectHomeWelcome(homeWelcomeModal);
    }

    public final AuthRequestBuilder createAuthRequestBuilder() {
      // New per call with its own OAuthConfig; createOAuthManager is its caller.
      return new AuthRequestBuilder(singletonCImpl.createOAuthConfig());
    }

    @Override
    public void inject(BrandPageFragment brandPageFragment) {
    }

    public final OAuthManager createOAuthManager() {
      // Arguments are built left to right: context, shared OAuthState, a fresh OAuthConfig, a new
      // AuthorizationServiceProvider, a new AuthResponseParser and an AuthRequestBuilder holding a
      // second OAuthConfig.
      return new OAuthManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.oAuthStateProvider.get(), singletonCImpl.createOAuthConfig(), createAuthorizationServiceProvider(), new AuthResponseParser(), createAuthRequestBuilder());
    }

    @Override
    public void inject(WebviewDialogFragment webviewDialogFragment) {
    }

    @Override
    public void injectSharedConnections(SharedConnectionsFragment sharedConnectionsFragment) {
    }

    @Override
    public void inject(MessagesFragment messagesFragment) {
      injectMessages(messagesFragment);
    }

    @Override
    public void injectProfileHcp(ProfileHCPFragment profileHCPFragment) {
      injectProfileHCP(profileHCPFragment);
    }

    @Override
    public void injectChatListFragment(ChatListFragment chatListFragment) {
      injectChatList(chatListFragment);
    }

    @Override
    public void injectProfileEditFragment(ProfileEditFragment profileEditFragment) {
      injectProfileEdit(profileEditFragment);
    }

    @Override
    public void inject(SplashHomeFragment splashHomeFragment) {
    }

    @Override
    public void inject(BrandContactsFragment brandContactsFragment) {
    }

    @Override
    public void injectInviteFragment(InviteFragment inviteFragment) {
      injectInvite(inviteFragment);
    }

    @Override
    public void injectUpgradeFragment(UpgradeFragment upgradeFragment) {
    }

    @Override
    public void inject(NotificationPermissionsDialog notificationPermissionsModal) {
      injectNotificationPermissions(notificationPermissionsModal);
    }

    @Override
    public void injectManageNotificationsFragment(ManageNotificationsFragment manageNotificationsFragment) {
    }

    @Override
    public void inject(CreateAuthConnectionFragment createAuthConnectionFragment) {
      injectCreateAuthConnection(createAuthConnectionFragment);
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Each call makes a new builder bound to this fragment; build() fails unless a View was set.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectFragment(ProfileRepFragment profileRepFragment) {
      injectProfileRep(profileRepFragment);
    }

    @Override
    public void inject(MessagesDialogFragment messagesDialogFragment) {
    }

    @Override
    public void injectMeBrandsFragment(MeBrandsFragment meBrandsFragment) {
    }

    @Override
    public void inject(NotificationDialog homeNewConnectionMessageModal) {
      injectHomeNewConnectionMessage(homeNewConnectionMessageModal);
    }
  }

  /**
   * View-in-fragment component. It holds its four ancestors only; the View passed in is not stored
   * and nothing is injected from here.
   */
  public static final class ViewWithFragmentCImpl extends HiltComponents.ViewWithFragmentSubcomponent {
    public final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Collects the Service for one ServiceCImpl. The setter rejects null, and build() throws if no
   * service was given.
   */
  public static final class ServiceCBuilder implements HiltComponents.ServiceSubcomponent.Builder {
    public Service service;

    public final SingletonCImpl singletonCImpl;

    public ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public HiltComponents.ServiceSubcomponent build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }
  }

  /**
   * Collects the two inputs a ViewModelCImpl needs. build() checks savedStateHandle before
   * viewModelLifecycle, so if both are missing the handle is the one reported.
   */
  public static final class ViewModelCBuilder implements HiltComponents.ViewModelSubcomponent.Builder {
    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Each build() creates a new ViewModelCImpl with fresh, non-cached view model providers under
     * the same retained component.
     */
    @Override
    public HiltComponents.ViewModelSubcomponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }
  }

  /**
   * Collects the View for one ViewCImpl; the setter rejects null and build() throws if no view was
   * set.
   */
  public static final class ViewCBuilder implements HiltComponents.ViewSubcomponent.Builder {
    public View view;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public HiltComponents.ViewSubcomponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Same pattern as ViewCBuilder, but it also carries the fragment component, so the resulting
   * component can reach fragment-level objects.
   */
  public static final class ViewWithFragmentCBuilder implements HiltComponents.ViewWithFragmentSubcomponent.Builder {
    public View view;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    public ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public HiltComponents.ViewWithFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Collects the Fragment for one FragmentCImpl; a missing fragment makes build() throw before any
   * component is created.
   */
  public static final class FragmentCBuilder implements HiltComponents.FragmentSubcomponent.Builder {
    public Fragment fragment;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public HiltComponents.FragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }
  }

  /**
   * Collects the Activity for one ActivityCImpl. The setter rejects null, and build() fails if
   * activity() was never called.
   */
  public static final class ActivityCBuilder implements HiltComponents.ActivitySubcomponent.Builder {
    public Activity activity;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public HiltComponents.ActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Collects the SavedStateHandleHolder for one ActivityRetainedCImpl. Each build() creates a new
   * retained component with its own cached stores.
   */
  public static final class ActivityRetainedCBuilder implements HiltComponents.ActivityRetainedSubcomponent.Builder {
    public SavedStateHandleHolder savedStateHandleHolder;

    public final SingletonCImpl singletonCImpl;

    public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public HiltComponents.ActivityRetainedSubcomponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }
  }
}
