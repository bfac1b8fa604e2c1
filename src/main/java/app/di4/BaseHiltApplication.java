/*
 * Hilt base application: it owns the component manager that builds the app-wide Dagger component
 * when first requested, and in onCreate it injects the application's members from that component
 * before the superclass onCreate runs.
 */
package app.di4;

import androidx.annotation.CallSuper;

import com.velmeria.myveeva.forlifesciences.MVLSApplication;
import com.velmeria.myveeva.shared.VelmeriaApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class of {@link com.velmeria.myveeva.forlifesciences.MVLSApplication}
 */
public abstract class BaseHiltApplication extends VelmeriaApplication implements GeneratedComponentManagerHolder {
  public boolean injected = false;
  /**
   * The manager calls this supplier to build the component, passing this application to the
   * context module.
   */
  public final ApplicationComponentManager applicationComponentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return new DaggerAppComponent.Builder(0)
            .applicationContextModule(new ApplicationContextModule(BaseHiltApplication.this))
            .build();
        }
      });

  @Override
  public final Object generatedComponent() {
    return applicationComponentManager.generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes first so injected fields are already set when the superclass onCreate runs.
    injectIfNecessary();
    super.onCreate();
  }

  public final ApplicationComponentManager getApplicationComponentManager() {
    return applicationComponentManager;
  }

  public void injectIfNecessary() {
    // The flag turns any second call, such as one from a subclass, into a no-op.
    if (!injected) {
      injected = true;
      ((ApplicationEntryPoint) generatedComponent()).injectMVLSApplication(
          (MVLSApplication) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public GeneratedComponentManager componentManager() {
    return applicationComponentManager;
  }
}
