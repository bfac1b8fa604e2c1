/*
 * Base dialog fragment that ties Hilt injection to the fragment lifecycle. On attach, it wraps the
 * host context once in a component-aware wrapper, then injects itself a single time through the
 * WebviewDialogInjector entry point taken from its component. The component manager behind
 * generatedComponent is built lazily under a lock. getContext, the layout inflater and the default
 * view-model factory all hand out wrapped versions, so code using them reaches this fragment's
 * component.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.velmeria.myveeva.shared.ui.general.WebviewDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Wrapper around the host context, created on the first attach and kept for later calls.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read together with the wrapper; it decides whether getContext may still return the wrapper
     * when the base context is null.
     */
    public boolean fragmentGetContextFixDisabled;
    /**
     * Created lazily by componentManager. It is volatile so that the unlocked read there sees a
     * fully built object.
     */
    public volatile FragmentComponentManager viewModelComponentManager;
    /**
     * Guards creation of the component manager.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Set as injection starts, so each instance is injected once.
     */
    public boolean injected = false;

    public HiltDialogFragment() {
    }

    public HiltDialogFragment(int i) {
        super(i);
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A repeat attach passes only if the stored wrapper still belongs to this same activity,
        // so a fragment reattached to a different activity fails here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // initContext does nothing once a wrapper exists, and injectIfNeeded returns early after
        // the first injection, so repeated attaches neither rewrap nor reinject.
        initContext();
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectIfNeeded();
    }

    private void initContext() {
        // Uses super.getContext because this class's getContext calls initContext, which would
        // otherwise recurse. The first wrapper and flag are kept for the fragment's lifetime.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // When there is no base context, this returns null unless the fix is disabled. With the
        // fix disabled, it falls through to initContext and returns whatever wrapper is stored.
        if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the base factory in as the delegate, so view models requested from this fragment
        // go through Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a wrapped context, so views inflated here can reach this
        // fragment's component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the first check skips the lock once a manager exists, and the
        // second check inside the lock stops two threads from each creating one.
        if (this.viewModelComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.viewModelComponentManager == null) {
                    this.viewModelComponentManager = createComponentManager();
                }
            }
        }
        return this.viewModelComponentManager;
    }

    /**
     * Overridable hook; componentManager calls it under the lock only while no manager is stored.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void injectIfNeeded() {
        // Repeat calls from either onAttach overload stop here.
        if (this.injected) {
            return;
        }
        // The flag is set before injecting, so a reentrant call returns early. The concrete
        // fragment must be a WebviewDialogFragment for the cast passed to inject to succeed.
        this.injected = true;
        ((WebviewDialogInjector) generatedComponent()).inject((WebviewDialogFragment) UnsafeCasts.unsafeCast(this));
    }
}
