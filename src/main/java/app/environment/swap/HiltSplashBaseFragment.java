/*
 * Injects SplashHomeFragment through Hilt when the fragment attaches. Attaching first builds a
 * context wrapper once and then injects through SplashFragmentEntryPoint, which comes from a
 * FragmentComponentManager that is created lazily under a lock. getContext, the view model factory
 * and the layout inflater all route through that wrapper or that component. The wrapper, the
 * injected flag and the cached manager survive re-attachment, so an instance must not move to a
 * different activity.
 */
package app.environment.swap;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.velmeria.myveeva.shared.ui.splash.SplashHomeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class that injects {@link SplashHomeFragment} when it is attached.
 */
public abstract class HiltSplashBaseFragment extends Fragment implements GeneratedComponentManagerHolder {
  // Hilt context wrapper returned by getContext().
  public ContextWrapper contextWrapper;
  /**
   * Read from the host context when the wrapper is first built. It stays false until then, so
   * getContext returns null before the first attach.
   */
  public boolean fragmentGetContextFixDisabled;

  /**
   * volatile so that the unlocked first check in componentManager() only ever sees a fully built
   * manager.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public HiltSplashBaseFragment() {
    super();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Both onAttach overloads may run for one attach, and the injected flag limits injection to a
    // single pass.
    injectFragment();
  }

  public HiltSplashBaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }


  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // Throws IllegalStateException if a wrapper already exists for some other activity, which
    // means the fragment was kept across a change of host.
    Preconditions.checkState(contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
        + "should not be retained.");

    ensureContextWrapper();
    injectFragment();
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void injectFragment() {
    if (!injected) {
      // The flag is set before inject so that a repeated onAttach cannot inject twice. The cast
      // below assumes the runtime class is a SplashHomeFragment.
      injected = true;
      ((SplashFragmentEntryPoint) generatedComponent()).inject((SplashHomeFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // While the fix is enabled, a detached fragment reports no context rather than handing out the
    // old wrapper.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a Hilt wrapper so that views inflated here can reach this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
