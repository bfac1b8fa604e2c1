/*
 * Builds a ChatViewModel from eight dependencies, each held as a provider and resolved only when
 * get runs. The create and createFromJavax entry points both produce a factory over the same eight
 * providers; the second first wraps javax.inject providers into Dagger's own provider type. get
 * resolves all eight and passes them to newInstance, which is the one place the ChatViewModel
 * constructor is called. A change to that constructor's parameter list must be mirrored in the
 * fields, the constructor, both create methods, get and newInstance, all of which keep the same
 * order.
 */
package app.chat3;

import app.api.ChannelMessageRepository;
import app.api.ContentService;
import app.api.SocketEventStream;
import app.di.ChatListRepository;
import app.di.ContactRepository;
import app.di.ProfileViewModel;
import app.di.providers.ConfigState;
import app.sync.ChannelRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatViewModelFactory implements Factory<ChatViewModel> {
  /**
   * The provider fields are final: they are fixed at construction, and the same providers are used
   * by every later get call.
   */
  public final Provider<ContentService> contentServiceProvider;

  public final Provider<ProfileViewModel> profileRepositoryProvider;

  public final Provider<ContactRepository> contactRepositoryProvider;

  public final Provider<ChannelMessageRepository> chatServiceProvider;

  public final Provider<SocketEventStream> chatEventServiceProvider;

  public final Provider<ChatListRepository> chatListRepositoryProvider;

  public final Provider<ChannelRepository> chatTransactionsProvider;

  public final Provider<ConfigState> frameworkConfigStateProvider;

  /**
   * The constructor only stores the providers and calls none of them, so no dependency is created
   * until get runs.
   */
  public ChatViewModelFactory(Provider<ContentService> contentServiceProvider,
      Provider<ProfileViewModel> profileRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<ChannelMessageRepository> chatServiceProvider,
      Provider<SocketEventStream> chatEventServiceProvider,
      Provider<ChatListRepository> chatListRepositoryProvider,
      Provider<ChannelRepository> chatTransactionsProvider,
      Provider<ConfigState> frameworkConfigStateProvider) {
    this.contentServiceProvider = contentServiceProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.chatServiceProvider = chatServiceProvider;
    this.chatEventServiceProvider = chatEventServiceProvider;
    this.chatListRepositoryProvider = chatListRepositoryProvider;
    this.chatTransactionsProvider = chatTransactionsProvider;
    this.frameworkConfigStateProvider = frameworkConfigStateProvider;
  }

  @Override
  public ChatViewModel get() {
    // Every call asks all eight providers again, in newInstance's parameter order; whether a
    // provider returns a shared or a new object depends on that provider, not on this factory.
    return newInstance(contentServiceProvider.get(), profileRepositoryProvider.get(), contactRepositoryProvider.get(), chatServiceProvider.get(), chatEventServiceProvider.get(), chatListRepositoryProvider.get(), chatTransactionsProvider.get(), frameworkConfigStateProvider.get());
  }

  /**
   * Returns a new factory on every call; nothing is cached here, unlike the holder-based factories
   * that take no dependencies.
   */
  public static ChatViewModelFactory create(Provider<ContentService> contentServiceProvider,
      Provider<ProfileViewModel> profileRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<ChannelMessageRepository> chatServiceProvider,
      Provider<SocketEventStream> chatEventServiceProvider,
      Provider<ChatListRepository> chatListRepositoryProvider,
      Provider<ChannelRepository> chatTransactionsProvider,
      Provider<ConfigState> frameworkConfigStateProvider) {
    return new ChatViewModelFactory(contentServiceProvider, profileRepositoryProvider, contactRepositoryProvider, chatServiceProvider, chatEventServiceProvider, chatListRepositoryProvider, chatTransactionsProvider, frameworkConfigStateProvider);
  }

  /**
   * Each javax.inject.Provider is wrapped with Providers.asDaggerProvider before being stored, so
   * callers holding the older provider type get a factory that behaves the same as one from
   * create.
   */
  public static ChatViewModelFactory createFromJavax(
      javax.inject.Provider<ContentService> contentServiceProvider,
      javax.inject.Provider<ProfileViewModel> profileRepositoryProvider,
      javax.inject.Provider<ContactRepository> contactRepositoryProvider,
      javax.inject.Provider<ChannelMessageRepository> chatServiceProvider,
      javax.inject.Provider<SocketEventStream> chatEventServiceProvider,
      javax.inject.Provider<ChatListRepository> chatListRepositoryProvider,
      javax.inject.Provider<ChannelRepository> chatTransactionsProvider,
      javax.inject.Provider<ConfigState> frameworkConfigStateProvider) {
    return new ChatViewModelFactory(Providers.asDaggerProvider(contentServiceProvider), Providers.asDaggerProvider(profileRepositoryProvider), Providers.asDaggerProvider(contactRepositoryProvider), Providers.asDaggerProvider(chatServiceProvider), Providers.asDaggerProvider(chatEventServiceProvider), Providers.asDaggerProvider(chatListRepositoryProvider), Providers.asDaggerProvider(chatTransactionsProvider), Providers.asDaggerProvider(frameworkConfigStateProvider));
  }

  /**
   * Builds from values already in hand, with no providers involved; get routes through here, so
   * any construction step added here applies to both paths.
   */
  public static ChatViewModel newInstance(ContentService contentService,
      ProfileViewModel profileRepository, ContactRepository contactRepository,
      ChannelMessageRepository chatService, SocketEventStream chatEventService,
      ChatListRepository chatListRepository, ChannelRepository chatTransactions,
      ConfigState frameworkConfigState) {
    return new ChatViewModel(contentService, profileRepository, contactRepository, chatService, chatEventService, chatListRepository, chatTransactions, frameworkConfigState);
  }
}
