/*
 * Builds ChatListViewModel instances from two providers, one of ProfileViewModel and one of
 * ChatListRepository. The constructor only stores the providers. Nothing is resolved until get,
 * which pulls one value from each provider and passes them to newInstance, and newInstance calls
 * the view model constructor directly. The two static create overloads accept either Dagger or
 * javax.inject providers.
 */
package app.viewmodel;

import app.di.ChatListRepository;
import app.di.ProfileViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatViewModelFactory implements Factory<ChatListViewModel> {
  public final Provider<ProfileViewModel> profileRepositoryProvider;

  public final Provider<ChatListRepository> chatListRepositoryProvider;

  public ChatViewModelFactory(Provider<ProfileViewModel> profileRepositoryProvider,
      Provider<ChatListRepository> chatListRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.chatListRepositoryProvider = chatListRepositoryProvider;
  }

  @Override
  public ChatListViewModel get() {
    // Both providers are asked again on every call, so a new view model is built each time and the
    // providers' own scoping decides whether dependencies are shared; the profile provider is
    // resolved first.
    return newInstance(profileRepositoryProvider.get(), chatListRepositoryProvider.get());
  }

  public static ChatViewModelFactory create(
      Provider<ProfileViewModel> profileRepositoryProvider,
      Provider<ChatListRepository> chatListRepositoryProvider) {
    return new ChatViewModelFactory(profileRepositoryProvider, chatListRepositoryProvider);
  }

  public static ChatViewModelFactory create(
      javax.inject.Provider<ProfileViewModel> profileRepositoryProvider,
      javax.inject.Provider<ChatListRepository> chatListRepositoryProvider) {
    // Wraps the javax.inject providers with Providers.asDaggerProvider so both overloads reach the
    // same constructor.
    return new ChatViewModelFactory(Providers.asDaggerProvider(profileRepositoryProvider), Providers.asDaggerProvider(chatListRepositoryProvider));
  }

  public static ChatListViewModel newInstance(ProfileViewModel profileRepository,
      ChatListRepository chatListRepository) {
    return new ChatListViewModel(profileRepository, chatListRepository);
  }
}
