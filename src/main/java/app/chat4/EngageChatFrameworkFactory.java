/*
 * Builds ChatManager instances for the dependency graph from thirteen providers. get() pulls
 * twelve of them, in the fixed parameter order newInstance expects, to run ChatManager's
 * constructor. Only then does it pull the thirteenth and write it into the new object's
 * pushNotificationRequest field through EngageChatFrameworkMembersInjector. The static create and
 * createFromJavax build the factory from either provider flavour; the javax form is wrapped to the
 * dagger type first. newInstance is the constructor-only step and leaves the push notification
 * field untouched.
 */
package app.chat4;

import app.api.ChannelMessageRepository;
import app.api.NotificationService;
import app.api.SocketEventStream;
import app.di.ChatListRepository;
import app.di.ProfileViewModel;
import app.di.providers.ConfigState;
import app.di.providers.EnvironmentState;
import app.di.providers.PushNotificationRequest;
import app.di.providers.SessionId;
import app.di2.SecureKeyStore;
import app.network.ChatSocketManager;

import com.velmeria.engage.framework.core.data.localstorage.AuthState;
import com.velmeria.engage.framework.core.data.room.ECDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope is recorded here only as metadata; get() itself keeps no instance, so each call
 * yields a new ChatManager unless the caller caches it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class EngageChatFrameworkFactory implements Factory<ChatManager> {
  /**
   * Each provider field is read on every get() call, never at construction, so its value is
   * fetched fresh for each ChatManager built.
   */
  public final Provider<ConfigState> configStateProvider;

  public final Provider<ProfileViewModel> profileRepositoryProvider;

  public final Provider<EnvironmentState> environmentStateProvider;

  public final Provider<ChatListRepository> chatListRepositoryProvider;

  public final Provider<SocketEventStream> socketChatEventServiceProvider;

  public final Provider<ChannelMessageRepository> chatServiceProvider;

  public final Provider<NotificationService> notificationServiceProvider;

  public final Provider<AuthState> authStateProvider;

  public final Provider<SecureKeyStore> applicationKeyStoreProvider;

  public final Provider<ECDatabase> ecDatabaseProvider;

  public final Provider<ChatSocketManager> socketProvider;

  public final Provider<SessionId> sessionIdProvider;

  public final Provider<PushNotificationRequest> pushNotificationRequestProvider;

  /**
   * Stores the providers without calling get() on any of them, so no dependency is resolved until
   * get() runs.
   */
  public EngageChatFrameworkFactory(Provider<ConfigState> configStateProvider,
      Provider<ProfileViewModel> profileRepositoryProvider,
      Provider<EnvironmentState> environmentStateProvider,
      Provider<ChatListRepository> chatListRepositoryProvider,
      Provider<SocketEventStream> socketChatEventServiceProvider,
      Provider<ChannelMessageRepository> chatServiceProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<AuthState> authStateProvider, Provider<SecureKeyStore> applicationKeyStoreProvider,
      Provider<ECDatabase> ecDatabaseProvider, Provider<ChatSocketManager> socketProvider,
      Provider<SessionId> sessionIdProvider,
      Provider<PushNotificationRequest> pushNotificationRequestProvider) {
    this.configStateProvider = configStateProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.environmentStateProvider = environmentStateProvider;
    this.chatListRepositoryProvider = chatListRepositoryProvider;
    this.socketChatEventServiceProvider = socketChatEventServiceProvider;
    this.chatServiceProvider = chatServiceProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.authStateProvider = authStateProvider;
    this.applicationKeyStoreProvider = applicationKeyStoreProvider;
    this.ecDatabaseProvider = ecDatabaseProvider;
    this.socketProvider = socketProvider;
    this.sessionIdProvider = sessionIdProvider;
    this.pushNotificationRequestProvider = pushNotificationRequestProvider;
  }

  @Override
  public ChatManager get() {
    // Java evaluates arguments left to right, so the twelve providers are queried in this order,
    // and one that throws stops construction before later providers are touched.
    ChatManager instance = newInstance(configStateProvider.get(), profileRepositoryProvider.get(), environmentStateProvider.get(), chatListRepositoryProvider.get(), socketChatEventServiceProvider.get(), chatServiceProvider.get(), notificationServiceProvider.get(), authStateProvider.get(), applicationKeyStoreProvider.get(), ecDatabaseProvider.get(), socketProvider.get(), sessionIdProvider.get());
    // This field injection happens after the constructor returns, so ChatManager's constructor
    // cannot rely on pushNotificationRequest being set by this path; this provider is also queried
    // only after the other twelve succeed.
    EngageChatFrameworkMembersInjector.injectPushNotificationRequest(instance, pushNotificationRequestProvider.get());
    return instance;
  }

  /**
   * Builds the factory from dagger providers as given; parameter order matches the constructor and
   * the field list exactly.
   */
  public static EngageChatFrameworkFactory create(Provider<ConfigState> configStateProvider,
      Provider<ProfileViewModel> profileRepositoryProvider,
      Provider<EnvironmentState> environmentStateProvider,
      Provider<ChatListRepository> chatListRepositoryProvider,
      Provider<SocketEventStream> socketChatEventServiceProvider,
      Provider<ChannelMessageRepository> chatServiceProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<AuthState> authStateProvider, Provider<SecureKeyStore> applicationKeyStoreProvider,
      Provider<ECDatabase> ecDatabaseProvider, Provider<ChatSocketManager> socketProvider,
      Provider<SessionId> sessionIdProvider,
      Provider<PushNotificationRequest> pushNotificationRequestProvider) {
    return new EngageChatFrameworkFactory(configStateProvider, profileRepositoryProvider, environmentStateProvider, chatListRepositoryProvider, socketChatEventServiceProvider, chatServiceProvider, notificationServiceProvider, authStateProvider, applicationKeyStoreProvider, ecDatabaseProvider, socketProvider, sessionIdProvider, pushNotificationRequestProvider);
  }

  /**
   * Accepts javax.inject providers and adapts each with Providers.asDaggerProvider before building
   * the factory, so callers holding that provider type get the same behaviour as create.
   */
  public static EngageChatFrameworkFactory createFromJavax(
      javax.inject.Provider<ConfigState> configStateProvider,
      javax.inject.Provider<ProfileViewModel> profileRepositoryProvider,
      javax.inject.Provider<EnvironmentState> environmentStateProvider,
      javax.inject.Provider<ChatListRepository> chatListRepositoryProvider,
      javax.inject.Provider<SocketEventStream> socketChatEventServiceProvider,
      javax.inject.Provider<ChannelMessageRepository> chatServiceProvider,
      javax.inject.Provider<NotificationService> notificationServiceProvider,
      javax.inject.Provider<AuthState> authStateProvider,
      javax.inject.Provider<SecureKeyStore> applicationKeyStoreProvider,
      javax.inject.Provider<ECDatabase> ecDatabaseProvider,
      javax.inject.Provider<ChatSocketManager> socketProvider,
      javax.inject.Provider<SessionId> sessionIdProvider,
      javax.inject.Provider<PushNotificationRequest> pushNotificationRequestProvider) {
    return new EngageChatFrameworkFactory(Providers.asDaggerProvider(configStateProvider), Providers.asDaggerProvider(profileRepositoryProvider), Providers.asDaggerProvider(environmentStateProvider), Providers.asDaggerProvider(chatListRepositoryProvider), Providers.asDaggerProvider(socketChatEventServiceProvider), Providers.asDaggerProvider(chatServiceProvider), Providers.asDaggerProvider(notificationServiceProvider), Providers.asDaggerProvider(authStateProvider), Providers.asDaggerProvider(applicationKeyStoreProvider), Providers.asDaggerProvider(ecDatabaseProvider), Providers.asDaggerProvider(socketProvider), Providers.asDaggerProvider(sessionIdProvider), Providers.asDaggerProvider(pushNotificationRequestProvider));
  }

  /**
   * Builds a ChatManager from already-resolved values and takes no push notification request, so a
   * direct caller must set that field afterwards, for example with
   * EngageChatFrameworkMembersInjector.injectPushNotificationRequest.
   */
  public static ChatManager newInstance(ConfigState configState,
      ProfileViewModel profileRepository, EnvironmentState environmentState,
      ChatListRepository chatListRepository, SocketEventStream socketChatEventService,
      ChannelMessageRepository chatService, NotificationService notificationService,
      AuthState authState, SecureKeyStore applicationKeyStore, ECDatabase ecDatabase,
      ChatSocketManager socket, SessionId sessionId) {
    return new ChatManager(configState, profileRepository, environmentState, chatListRepository, socketChatEventService, chatService, notificationService, authState, applicationKeyStore, ecDatabase, socket, sessionId);
  }
}
