/*
 * Supplies the SocketWrapper binding by passing a ChatSocketManager from the held provider to
 * SocketWrapper.SocketModule's provide method. The ChatSocketManager is fetched anew on each
 * get().
 */
package app.analytics;

import app.network.ChatSocketManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SocketProvidesFactory implements Factory<SocketWrapper> {
  public final Provider<ChatSocketManager> socketProvider;

  public SocketProvidesFactory(Provider<ChatSocketManager> socketProvider) {
    this.socketProvider = socketProvider;
  }

  @Override
  public SocketWrapper get() {
    // No scope is recorded in the annotations, and nothing in this class keeps the wrapper between
    // calls.
    return newInstance(socketProvider.get());
  }

  public static SocketProvidesFactory create(Provider<ChatSocketManager> socketProvider) {
    return new SocketProvidesFactory(socketProvider);
  }

  public static SocketProvidesFactory createFromJavax(
      javax.inject.Provider<ChatSocketManager> socketProvider) {
    return new SocketProvidesFactory(Providers.asDaggerProvider(socketProvider));
  }

  public static SocketWrapper newInstance(ChatSocketManager socket) {
    // checkNotNullFromProvides throws NullPointerException if provideSocketWrapper returns null,
    // so a null wrapper never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(SocketWrapper.SocketModule.INSTANCE.provideSocketWrapper(socket));
  }
}
