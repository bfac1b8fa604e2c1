/*
 * Builds a ChannelMessageRepository for Dagger from three providers: an ApiClient, a CacheHandler
 * and a ChannelRepository. get() takes one value from each provider and hands them to newInstance,
 * which calls the repository constructor directly. create and createWithJavaxProviders build the
 * factory itself; the javax variant wraps each javax.inject.Provider first, so both paths end in
 * the same constructor. The scope metadata is empty, so every get() builds a new repository.
 */
package app.api;

import app.cache.CacheHandler;
import app.network.ApiClient;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ChatServiceFactory implements Factory<ChannelMessageRepository> {
  public final Provider<ApiClient> requestQueueProvider;

  public final Provider<CacheHandler> cacheHandlerProvider;

  public final Provider<ChannelRepository> chatTransactionsProvider;

  public ChatServiceFactory(Provider<ApiClient> requestQueueProvider,
      Provider<CacheHandler> cacheHandlerProvider,
      Provider<ChannelRepository> chatTransactionsProvider) {
    this.requestQueueProvider = requestQueueProvider;
    this.cacheHandlerProvider = cacheHandlerProvider;
    this.chatTransactionsProvider = chatTransactionsProvider;
  }

  @Override
  public ChannelMessageRepository get() {
    // The provider calls run in the constructor's parameter order. Whether the three dependencies
    // are shared between repositories depends on each provider, not on this factory.
    return newInstance(requestQueueProvider.get(), cacheHandlerProvider.get(), chatTransactionsProvider.get());
  }

  public static ChatServiceFactory create(Provider<ApiClient> requestQueueProvider,
      Provider<CacheHandler> cacheHandlerProvider,
      Provider<ChannelRepository> chatTransactionsProvider) {
    return new ChatServiceFactory(requestQueueProvider, cacheHandlerProvider, chatTransactionsProvider);
  }

  public static ChatServiceFactory createWithJavaxProviders(
      javax.inject.Provider<ApiClient> requestQueueProvider,
      javax.inject.Provider<CacheHandler> cacheHandlerProvider,
      javax.inject.Provider<ChannelRepository> chatTransactionsProvider) {
    // Providers.asDaggerProvider adapts each javax provider, so one constructor and one get() path
    // serve both kinds of caller.
    return new ChatServiceFactory(Providers.asDaggerProvider(requestQueueProvider), Providers.asDaggerProvider(cacheHandlerProvider), Providers.asDaggerProvider(chatTransactionsProvider));
  }

  public static ChannelMessageRepository newInstance(ApiClient requestQueue,
      CacheHandler cacheHandler, ChannelRepository chatTransactions) {
    // This is static, so a caller that already holds the three dependencies can build the
    // repository without a factory instance.
    return new ChannelMessageRepository(requestQueue, cacheHandler, chatTransactions);
  }
}
