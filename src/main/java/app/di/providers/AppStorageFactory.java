/*
 * Dagger factory for the PushNotificationRequest binding. get reads the application Context from
 * its provider and passes it to provideAppStorage, which obtains the object from
 * ContextModule.providePermissionStore. Nothing is cached here, so each get returns whatever the
 * module method produces for that Context.
 */
package app.di.providers;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppStorageFactory implements Factory<PushNotificationRequest> {
  public final Provider<Context> contextProvider;

  public AppStorageFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PushNotificationRequest get() {
    return provideAppStorage(contextProvider.get());
  }

  public static AppStorageFactory create(Provider<Context> contextProvider) {
    return new AppStorageFactory(contextProvider);
  }

  public static AppStorageFactory createFromJavaxProvider(
      javax.inject.Provider<Context> contextProvider) {
    return new AppStorageFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static PushNotificationRequest provideAppStorage(Context context) {
    // A null result from the module throws here rather than being injected.
    return Preconditions.checkNotNullFromProvides(ContextModule.INSTANCE.providePermissionStore(context));
  }
}
