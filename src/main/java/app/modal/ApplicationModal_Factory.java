/*
 * Produces ApplicationModal by delegating to
 * ApplicationModalModule.INSTANCE.provideApplicationModal, passing it a Context and a
 * NotificationPermissionsHelper. get() resolves the two providers in that order and calls the
 * static provideApplicationModal. That method passes the module's result through
 * Preconditions.checkNotNullFromProvides, so a null return fails right here with a
 * NullPointerException instead of reaching the caller.
 */
package app.modal;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import notifications.NotificationPermissionsHelper;

/**
 * The Singleton scope metadata tells the component to build this binding only once, but the
 * factory caches nothing itself, so each direct get() calls the module again. The
 * ApplicationContext qualifier marks the Context provider as supplying the application context.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApplicationModal_Factory implements Factory<ApplicationModal> {
  public final Provider<Context> contextProvider;

  public final Provider<NotificationPermissionsHelper> modalHandlerProvider;

  public ApplicationModal_Factory(Provider<Context> contextProvider,
      Provider<NotificationPermissionsHelper> modalHandlerProvider) {
    this.contextProvider = contextProvider;
    this.modalHandlerProvider = modalHandlerProvider;
  }

  @Override
  public ApplicationModal get() {
    // The context is resolved before the helper. If either provider throws, the module method is
    // never called.
    return provideApplicationModal(contextProvider.get(), modalHandlerProvider.get());
  }

  public static ApplicationModal_Factory create(Provider<Context> contextProvider,
      Provider<NotificationPermissionsHelper> modalHandlerProvider) {
    return new ApplicationModal_Factory(contextProvider, modalHandlerProvider);
  }

  public static ApplicationModal_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<NotificationPermissionsHelper> modalHandlerProvider) {
    // Adapts both javax.inject.Provider arguments with Providers.asDaggerProvider, keeping their
    // order, so both overloads reach the same constructor.
    return new ApplicationModal_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(modalHandlerProvider));
  }

  public static ApplicationModal provideApplicationModal(Context context,
      NotificationPermissionsHelper modalHandler) {
    return Preconditions.checkNotNullFromProvides(ApplicationModalModule.INSTANCE.provideApplicationModal(context, modalHandler));
  }
}
