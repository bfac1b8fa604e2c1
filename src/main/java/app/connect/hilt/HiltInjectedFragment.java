/*
 * Generic BaseFragment subclass that connects an InviteFragment to Hilt's fragment component.
 * Attaching creates a fragment-scoped ContextWrapper once and then injects through
 * InviteFragmentEntryPoint. That entry point's component comes from a FragmentComponentManager
 * created lazily under a lock. After that, getContext and the layout inflater expose
 * fragment-bound wrappers, and ViewModels are created through Hilt's fragment factory. A repeated
 * attach reuses the wrapper and skips injection because of the injected flag.
 */
package app.connect.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.velmeria.myveeva.shared.ui.BaseFragment;
import com.velmeria.myveeva.shared.ui.connect.InviteFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class that injects {@link InviteFragment} when it is attached.
 */
public abstract class HiltInjectedFragment<T extends Parcelable>
        extends BaseFragment<T>
        implements GeneratedComponentManagerHolder {
  /**
   * Created once from the first host context; onAttach(Activity) compares its activity with any
   * later attaching activity.
   */
  public ContextWrapper contextWrapper;
  public boolean disableGetContextFix;
  /**
   * Volatile, paired with componentManagerLock, so the lazily built manager is seen fully
   * constructed by every thread.
   */
  public volatile FragmentComponentManager componentManagerInstance;
  public final Object componentManagerLock = new Object();

  /**
   * Guards injectIfNeeded so that the fields of an instance are filled at most once.
   */
  public boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNeeded();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails only if a wrapper from an earlier attach points at another activity; a first attach
    // has no wrapper and passes.
    boolean isAttachingActivityLifecycleBroken = contextWrapper != null
            && FragmentComponentManager.findActivity(contextWrapper) != activity;
    Preconditions.checkState(
            !isAttachingActivityLifecycleBroken,
            "onAttach called multiple times with different Context! Hilt Fragments"
                    + " should not be retained.");

    ensureContextWrapper();
    injectIfNeeded();
  }

  /**
   * The first caller captures the host context and the fix flag together; later calls leave both
   * unchanged.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper =
              FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked: the outer test avoids locking once the manager exists, and the inner test
    // stops a second creation by a racing thread.
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  /**
   * Creates the component manager. This method can be overridden to return a different component
   * manager to use a custom component.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void injectIfNeeded() {
    if (!injected) {
      // Marked before injecting; the following line casts this to InviteFragment and fills its
      // fields from the generated component.
      injected = true;
      ((InviteFragmentEntryPoint)generatedComponent()).injectInviteFragment((InviteFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Nullable
  @Override
  public Context getContext() {
    // Returns null for a detached fragment unless the fix is disabled, in which case the wrapper
    // is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory receives the inherited factory as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(
            /*fragment=*/ this, /*delegateFactory=*/ super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // A new fragment-bound wrapper around the original inflater lets inflated views reach this
    // fragment's component.
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, /*fragment=*/ this));
  }
}
