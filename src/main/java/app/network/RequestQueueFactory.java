/*
 * Provides Volley's RequestQueue to Dagger by delegating to
 * NetworkModule.INSTANCE.provideRequestQueue with the application Context. Nothing is cached in
 * this factory, so each get() runs the module method again.
 */
package app.network;

import android.content.Context;

import com.android.volley.RequestQueue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class RequestQueueFactory implements Factory<RequestQueue> {
  /**
   * This resolves to the application-qualified Context, as the qualifier metadata above states.
   */
  public final Provider<Context> contextProvider;

  public RequestQueueFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RequestQueue get() {
    return provideRequestQueue(contextProvider.get());
  }

  public static RequestQueueFactory create(Provider<Context> contextProvider) {
    return new RequestQueueFactory(contextProvider);
  }

  public static RequestQueueFactory createFromJavaxProviders(
      javax.inject.Provider<Context> contextProvider) {
    return new RequestQueueFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static RequestQueue provideRequestQueue(Context context) {
    // Dagger's check throws a NullPointerException if the module method returns null, so get()
    // never hands out a null RequestQueue.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRequestQueue(context));
  }
}
