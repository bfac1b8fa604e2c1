package app.officehours.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.velmeria.myveeva.shared.ui.BaseFragment;
import com.velmeria.myveeva.shared.ui.offices.OfficeDetailsFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base fragment that sets up the Hilt component and injects {@link OfficeDetailsFragment}.
 */
public abstract class BaseConfigurableFragment<T extends Parcelable>
extends BaseFragment<T> implements GeneratedComponentManagerHolder{

  /** The ComponentManager for managing the component lifecycle of this Fragment. */
  public volatile FragmentComponentManager componentManager;

  /**
   * A {@link ContextWrapper} created by {@link FragmentComponentManager} for this Fragment.
   */
  public ContextWrapper contextWrapper;

  /**
   * Whether the Hilt fragment getContext fix is disabled for this Fragment's context.
   */
  public boolean contextFixDisabled;

  /**
   * Guards only the lazy creation of componentManager in componentManager().
   */
  public final Object componentLock = new Object();

  /**
   * Set before inject runs, so a failure during injection is not retried on a later onAttach.
   */
  public boolean injected = false;

  /**
   * Makes sure that this Fragment initializes and injects.
   *
   * @see Fragment#onAttach(Context)
   */
  @CallSuper
  @Override
  public void onAttach(Context context) {
    // super.onAttach runs first so that super.getContext() is set when the wrapper is built from
    // it.
    super.onAttach(context);
    // The context wrapper must exist before injection, because the component is built against this
    // fragment's context.
    ensureContextWrapper();
    injectFragment();
  }

  /**
   * Makes sure that this Fragment initializes and injects.
   *
   * @see Fragment#onAttach(Activity)
   */
  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    // With an activity host, Fragment.onAttach(Context) calls this overload from inside
    // super.onAttach. Wrapping and injection then happen here first, and the later calls in
    // onAttach(Context) do nothing.
    super.onAttach(activity);
    // The field is read before ensureContextWrapper, so the check sees a wrapper left from an
    // earlier attach and not one made now.
    ContextWrapper wrapper = contextWrapper;
    // A retained fragment reattached to a new activity would keep the old wrapper and component,
    // so a different activity fails fast here.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContextWrapper();
    injectFragment();
  }

  /**
   * This does nothing once a wrapper exists. The wrapper and the fix flag are only ever set
   * together.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper =
          FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      // Read once alongside the wrapper, so getContext later behaves the same for the fragment's
      // whole attached life.
      contextFixDisabled =
          FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Return the {@link FragmentComponentManager}.
   */
  public final FragmentComponentManager componentManager() {
    // Standard double-check lock with local variable optimization for read-only case.
    FragmentComponentManager result = componentManager;
    // The volatile field plus recheck under the lock means createComponentManager runs at most
    // once even with concurrent callers.
    if (result == null) {
      synchronized (componentLock) {
        result = componentManager;
        if (result == null) {
          componentManager = createComponentManager();
        }
      }
    }
    // Reads the field again rather than result, since result may still be null on the path that
    // just created it.
    return componentManager;
  }

  /**
   * Creates a ComponentManager for this object. Override to create your own or inject your own
   * implementation of ComponentManager.
   */
  public FragmentComponentManager createComponentManager() {
    // Runs at most once per fragment through componentManager(), and an override gets the same
    // once-only call.
    return new FragmentComponentManager(this);
  }

  /**
   * Injects the {@code Fragment} once.
   */
  public void injectFragment() {
    // Both onAttach overloads call this, so the flag keeps injection to a single pass.
    if (!injected) {
      // Use an internal boolean to prevent injecting multiple times.
      injected = true;
      ((OfficeHoursFragmentEntryPoint) generatedComponent())
          .injectOfficeDetailsFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    // Goes through componentManager(), so the manager is created on first use, even when that use
    // comes before onAttach.
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // When detached and the fix is enabled, null is returned instead of a stale wrapper; with the
    // fix disabled the old wrapper is returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    // Covers a call that comes while the fragment has a context but before onAttach built the
    // wrapper.
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models of this fragment get Hilt's factory, with the superclass factory passed in as
    // its fallback.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a Hilt wrapper so views inflated by this fragment can reach its
    // component.
    return localInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(localInflater, /* fragment= */ this));
  }
}
