/*
 * Base bottom-sheet dialog that connects a ConnectFragment to Hilt's fragment component. On attach
 * it builds a fragment-bound ContextWrapper once and then injects once through
 * ConnectFragmentEntryPoint, which it reaches through a lazily created FragmentComponentManager.
 * getContext and onGetLayoutInflater hand out fragment-bound wrappers instead of the raw host
 * context, and getDefaultViewModelProviderFactory sends ViewModel creation through Hilt's fragment
 * factory. The wrapper, the injected flag and the manager belong to the instance and survive
 * repeated onAttach calls.
 */
package app.connect.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.velmeria.myveeva.shared.ui.connect.ConnectFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltInjectedBottomSheet extends BottomSheetDialogFragment
        implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach from the host context; a later attach to a different activity fails
   * the check in onAttach(Activity).
   */
  public ContextWrapper contextWrapper;
  /**
   * Read at the same moment as the wrapper; when true, getContext returns the wrapper even after
   * the host context is gone.
   */
  public boolean disableGetContextFix;
  /**
   * Volatile so that the double-checked creation in componentManager publishes a fully built
   * manager to other threads.
   */
  public volatile FragmentComponentManager componentManagerInstance;
  public final Object componentManagerLock = new Object();

  /**
   * Set before the injection call, so a second or reentrant onAttach never injects twice.
   */
  public boolean injected = false;

  public HiltInjectedBottomSheet() {}

  @CallSuper
  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNeeded();
  }

  public HiltInjectedBottomSheet(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // Broken only when a wrapper already exists and its activity differs from this one. A first
    // attach has no wrapper yet, so it passes.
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
   * Both onAttach overloads and getContext call this, but only the first call finds no wrapper and
   * does any work, so the original host context is kept.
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
    // The value is checked without the lock to stay cheap and checked again inside it, so two
    // racing threads still create only one manager.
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
      // The flag is set first. The next call casts this to ConnectFragment for the entry point,
      // and generatedComponent creates the component manager on first use.
      injected = true;
      ((ConnectFragmentEntryPoint)generatedComponent()).injectConnectFragment((ConnectFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Nullable
  @Override
  public Context getContext() {
    // With the fix enabled, a detached fragment reports null like a plain fragment. With it
    // disabled, the wrapper is returned instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the inherited factory as the delegate, so Hilt-aware ViewModels are built from the
    // fragment component.
    return DefaultViewModelFactories.getFragmentFactory(
            /*fragment=*/ this, /*delegateFactory=*/ super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a new fragment-bound wrapper so that views inflated in this sheet
    // can reach the fragment's component.
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, /*fragment=*/ this));
  }
}
