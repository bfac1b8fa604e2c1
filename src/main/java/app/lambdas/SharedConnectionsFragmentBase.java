/*
 * Connects a BaseFragment, generic over Parcelable arguments, to Hilt injection for the shared
 * connections screen. A fragment component manager is created lazily behind a lock and cached, and
 * its component provides the entry point that injects the fragment. On attach, the host context is
 * wrapped once, a reattach must target the same activity, and injection happens only the first
 * time. The wrapped context, the cloned inflater and Hilt's ViewModel factory make the component
 * reachable from this fragment.
 */
package app.lambdas;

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
import com.velmeria.myveeva.shared.ui.profiles.SharedConnectionsFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SharedConnectionsFragmentBase<T extends Parcelable> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * The one Hilt context wrapper for this instance, handed back by every getContext call once it
     * exists.
     */
    public ContextWrapper componentContext;
    public boolean contextFixDisabled;
    /**
     * Volatile so the double-checked read in componentManager is safe to publish across threads.
     */
    public volatile FragmentComponentManager cachedComponentManager = null;
    public final Object lock = new Object();
    /**
     * Raised before the entry-point call, so a second attach never injects again.
     */
    public boolean injected = false;

    /**
     * Reached only from componentManager's locked section, giving one manager bound to this
     * fragment.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // The outer null test avoids locking after creation. The inner test keeps racing threads
        // from building two managers.
        if (this.cachedComponentManager == null) {
            synchronized (this.lock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base class's default factory is handed to Hilt as its fallback delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // contextFixDisabled remains false until the first wrapper is built, so a detached
        // fragment returns null here.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }

    private void ensureContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater superInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a wrapper derived from the parent inflater, so inflated
        // views reach this fragment's component.
        return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public void onAttach(Context context) {
        // The base attach runs first so that super.getContext() holds the host context when the
        // wrapper is made.
        super.onAttach(context);
        ensureContextWrapper();
        injectFragmentOnce();
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A wrapper from an earlier attach must belong to this same activity; a mismatch fails the
        // check and throws with the given message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragmentOnce();
    }

    public void injectFragmentOnce() {
        if (!this.injected) {
            // Casting this to SharedConnectionsFragment works only when the runtime instance is
            // that subclass.
            this.injected = true;
            ((SharedConnectionsEntryPoint) generatedComponent()).injectSharedConnections((SharedConnectionsFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
