/*
 * Builds a ChatListRepository from three dependencies supplied through Dagger providers: a
 * ProfileViewModel, the ContactRepository from this package and a ChannelMessageRepository. get
 * takes one value from each provider, in that order, and passes them to newInstance, which calls
 * the constructor. Nothing is cached in this class, so each get call returns a new
 * ChatListRepository. The create and createFromJavaxProviders methods differ only in whether
 * javax.inject providers must first be wrapped with Providers.asDaggerProvider.
 */
package app.di;

import app.api.ChannelMessageRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChatViewModelFactory implements Factory<ChatListRepository> {
  public final Provider<ProfileViewModel> profileRepositoryProvider;

  public final Provider<ContactRepository> contactRepositoryProvider;

  public final Provider<ChannelMessageRepository> chatServiceProvider;

  public ChatViewModelFactory(Provider<ProfileViewModel> profileRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<ChannelMessageRepository> chatServiceProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.chatServiceProvider = chatServiceProvider;
  }

  @Override
  public ChatListRepository get() {
    // Java evaluates arguments left to right, so the profile provider is asked first. If a
    // provider throws, the build stops before the later providers are asked.
    return newInstance(profileRepositoryProvider.get(), contactRepositoryProvider.get(), chatServiceProvider.get());
  }

  public static ChatViewModelFactory create(Provider<ProfileViewModel> profileRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<ChannelMessageRepository> chatServiceProvider) {
    return new ChatViewModelFactory(profileRepositoryProvider, contactRepositoryProvider, chatServiceProvider);
  }

  public static ChatViewModelFactory createFromJavaxProviders(
      javax.inject.Provider<ProfileViewModel> profileRepositoryProvider,
      javax.inject.Provider<ContactRepository> contactRepositoryProvider,
      javax.inject.Provider<ChannelMessageRepository> chatServiceProvider) {
    // Wraps each javax.inject.Provider, because the constructor accepts only
    // dagger.internal.Provider.
    return new ChatViewModelFactory(Providers.asDaggerProvider(profileRepositoryProvider), Providers.asDaggerProvider(contactRepositoryProvider), Providers.asDaggerProvider(chatServiceProvider));
  }

  // Builds a ChatListRepository directly from values the caller already has, without going through
  // any provider.
  public static ChatListRepository newInstance(ProfileViewModel profileRepository,
      ContactRepository contactRepository, ChannelMessageRepository chatService) {
    return new ChatListRepository(profileRepository, contactRepository, chatService);
  }
}
