/*
 * Generic base over Parcelable arguments that brings a BaseFragment into Hilt injection for the
 * representative profile screen. A fragment component manager is created lazily under a lock and
 * then cached, and its component is cast to the matching entry point to inject the fragment.
 * Attaching wraps the host context once, checks that a reattach targets the same activity, and
 * injects only on the first attach. getContext, the layout inflater and the ViewModel factory all
 * go through Hilt, so code in this fragment sees its component.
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
import com.velmeria.myveeva.shared.ui.profiles.ProfileRepFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ProfileRepFragmentBase<T extends Parcelable> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Context wrapper shared by getContext and the attach path, created only once per instance.
     */
    public ContextWrapper componentContext;
    public boolean contextFixDisabled;
    /**
     * Volatile so that publishing the manager through the double-checked lock is visible to other
     * threads.
     */
    public volatile FragmentComponentManager cachedComponentManager = null;
    public final Object lock = new Object();
    /**
     * Guards injectFragmentOnce; the flag is raised before the entry-point call runs.
     */
    public boolean injected = false;

    /**
     * Factory step used only inside componentManager's locked block; it builds a manager tied to
     * this fragment.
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
        // The unlocked test covers the common case cheaply. The repeat test under the lock keeps
        // creation to a single manager when threads race.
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
        // Hilt's fragment factory is given the inherited default factory to delegate to.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Until ensureContextWrapper has run, contextFixDisabled is false, so a detached fragment
        // with no wrapper yet reports null.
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
        // Inflated layouts get a context wrapper derived from the parent inflater, giving views
        // access to this fragment's component.
        return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public void onAttach(Context context) {
        // The base attach must finish first so that super.getContext() is the host when the
        // wrapper is built.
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
        // If a wrapper already exists, it must resolve to the activity now being attached;
        // otherwise the check fails with the given message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragmentOnce();
    }

    public void injectFragmentOnce() {
        if (!this.injected) {
            // Casting this to ProfileRepFragment works only when the runtime instance is that
            // subclass.
            this.injected = true;
            ((ProfileRepFragmentEntryPoint) generatedComponent()).injectFragment((ProfileRepFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
