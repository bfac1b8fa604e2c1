/*
 * Declares the one injection hook that InjectableMessagingService calls, through a cast of its
 * service component, to fill the dependencies of an FCMMessagingService before that service's
 * onCreate continues.
 */
package app.analytics;

import com.velmeria.myveeva.shared.services.FCMMessagingService;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt-generated entry point that injects dependencies into {@link FCMMessagingService}
 * instances.
 */
@OriginatingElement(
    topLevelClass = FCMMessagingService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface FcmMessagingServiceInjector {
  void injectService(FCMMessagingService service);
}
