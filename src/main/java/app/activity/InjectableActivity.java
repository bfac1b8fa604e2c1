/*
 * Base activity that connects HomeActivity to Hilt. Both constructors register a context-available
 * listener that injects the activity through HomeActivityEntryPoint, using an
 * ActivityComponentManager that is built lazily the first time it is needed. onCreate then takes
 * the manager's saved-state holder, and onDestroy clears it. The default ViewModel factory is
 * wrapped by Hilt's activity factory, so view models asked for from this activity can get their
 * dependencies from the same component.
 */
package app.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.velmeria.myveeva.shared.HomeActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class of {@link com.velmeria.myveeva.shared.HomeActivity}
 */
public abstract class InjectableActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  public SavedStateHandleHolder savedStateHandleHolder;
  public volatile ActivityComponentManager activityComponentManager;
  public final Object componentManagerLock = new Object();
  /**
   * injectActivity sets this flag before it injects, so if the listener runs again the activity is
   * still injected only once. Nothing resets the flag.
   */
  public boolean injected = false;

  public InjectableActivity() {
    super();
    registerOnContextAvailableListener();
  }

  public InjectableActivity(int contentLayoutId) {
    super(contentLayoutId);
    registerOnContextAvailableListener();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory handles Hilt view models itself and passes every other request on to the
    // platform's default factory given here.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public final void registerOnContextAvailableListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the field is volatile, so the unlocked first check never sees a
    // half-built manager, and the lock makes sure only one manager is created.
    if (activityComponentManager == null) {
      synchronized (componentManagerLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandles();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public final void initSavedStateHandles() {
    // Attach the saved state holder and give it creation extras while it has none.
    if (getApplication() instanceof GeneratedComponentManager) {
      // The holder is set only when the Application is a Hilt component manager. Otherwise it
      // stays null, which is why onDestroy checks it for null before clearing it.
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public void injectActivity() {
    if (!injected) {
      // The flag is set before the cast and the call. If the component is not a
      // HomeActivityEntryPoint, the cast throws here, and later listener calls will not try again.
      injected = true;
      ((HomeActivityEntryPoint) generatedComponent()).injectHomeActivity(
          (HomeActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
