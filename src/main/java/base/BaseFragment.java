/*
 * Gives the upgrade fragment Hilt injection on attach. Both onAttach overloads build a context
 * wrapper around the host context once, then run field injection once through a fragment component
 * that is created lazily, at most once. getContext and onGetLayoutInflater hand out this wrapper,
 * so code that asks the fragment for a context, and views it inflates, get the Hilt-aware context.
 * The default ViewModel factory is wrapped in Hilt's fragment factory.
 */
package base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.velmeria.myveeva.forlifesciences.ui.upgrade.UpgradeFragment;
import com.velmeria.myveeva.shared.ui.ConfigurableFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base fragment that wraps its context in Hilt's wrapper and injects fields into
 * UpgradeFragment on attach.
 */
public abstract class BaseFragment<T extends Parcelable> extends ConfigurableFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Built once by ensureContextWrapper and kept afterwards; the check in onAttach(Activity) ties
   * it to a single activity.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read together with the wrapper. While false, getContext returns null whenever the fragment's
   * own context is null, instead of the kept wrapper.
   */
  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManagerInstance;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public BaseFragment() {
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectFragment();
  }

  @CallSuper
  @MainThread
  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A wrapper left over from an earlier attach must belong to this same activity, so a retained
    // fragment reattached to a new activity fails this check.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectFragment();
  }

  private void ensureContextWrapper() {
    // Only the first call builds the wrapper and reads the flag; later attaches reuse both.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking on the volatile field creates the component manager at most once
    // across threads.
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * The unchecked cast assumes only UpgradeFragment extends this class.
   */
  public void injectFragment() {
    if (!injected) {
      injected = true;
      ((UpgradeFragmentEntryPoint) generatedComponent()).injectUpgradeFragment((UpgradeFragment) UnsafeCasts.<UpgradeFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // When detached, the fragment's own context is null, and unless the fix is disabled null is
    // returned rather than the kept wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater phiInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a wrapper tied to this fragment, so views inflated through it see
    // that fragment-scoped context.
    return phiInflater.cloneInContext(FragmentComponentManager.createContextWrapper(phiInflater, this));
  }
}
