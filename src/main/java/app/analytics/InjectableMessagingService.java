/*
 * Base for the messaging service that injects its dependencies during onCreate, before the
 * Firebase superclass setup runs. componentManager() creates the ServiceComponentManager once
 * under a lock, and generatedComponent() reads the component from it. injectIfNecessary() casts
 * that component to FcmMessagingServiceInjector and passes itself in as an FCMMessagingService.
 */
package app.analytics;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.velmeria.myveeva.shared.services.FCMMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt-aware base for our FCM {@link FirebaseMessagingService}; injects the service
 * once, before {@link #onCreate()} runs.
 */
public abstract class InjectableMessagingService extends FirebaseMessagingService
        implements GeneratedComponentManagerHolder {
    public final Object componentManagerLock = new Object();
    /**
     * This field is volatile so that the unlocked first check in componentManager() sees a fully
     * published manager set by another thread.
     */
    public volatile ServiceComponentManager componentManager;
    /**
     * Checked and set without the lock. It is set before the injector call, so repeated onCreate
     * or direct calls inject at most once.
     */
    public boolean injected = false;

    @Override
    @CallSuper
    public void onCreate() {
        injectIfNecessary();
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void injectIfNecessary() {
        if (!injected) {
            injected = true;
            ((FcmMessagingServiceInjector) generatedComponent())
                    .injectService((FCMMessagingService) UnsafeCasts.unsafeCast(this));
        }
    }

    public ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    @Override
    public final ServiceComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
