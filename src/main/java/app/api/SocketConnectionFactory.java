/*
 * Creates a SocketEventStream around a ChatSocketManager taken from the stored provider. The
 * factory can be built from either a Dagger or a javax provider.
 */
package app.api;

import app.network.ChatSocketManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is recorded only as metadata here: newInstance still builds a new stream on
 * each call, so keeping a single instance must happen outside this class.
 */
@ScopeMetadata("javax.inject.Singleton")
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
public final class SocketConnectionFactory implements Factory<SocketEventStream> {
  public final Provider<ChatSocketManager> socketProvider;

  public SocketConnectionFactory(Provider<ChatSocketManager> socketProvider) {
    this.socketProvider = socketProvider;
  }

  @Override
  public SocketEventStream get() {
    return newInstance(socketProvider.get());
  }

  public static SocketConnectionFactory create(Provider<ChatSocketManager> socketProvider) {
    return new SocketConnectionFactory(socketProvider);
  }

  public static SocketConnectionFactory createWithJavaxProvider(
      javax.inject.Provider<ChatSocketManager> socketProvider) {
    return new SocketConnectionFactory(Providers.asDaggerProvider(socketProvider));
  }

  public static SocketEventStream newInstance(ChatSocketManager socket) {
    // The stream receives the socket manager through its constructor, and this is the only
    // dependency it takes.
    return new SocketEventStream(socket);
  }
}
