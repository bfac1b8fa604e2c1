/*
 * Lets a plain dialog fragment take part in Hilt field injection for the rep notes screen. One
 * fragment component manager is built on first use behind a lock and cached. Its component, cast
 * to the notes entry point, fills this fragment's fields. Each attach overload first calls the
 * base attach, then makes sure a Hilt context wrapper exists, then injects unless a flag shows
 * this was already done. getContext and the inflater give out wrapped contexts, and view models
 * come from Hilt's fragment factory.
 */
package app.lambdas;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.velmeria.myveeva.shared.ui.profiles.RepNotesFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class RepNotesFragmentBase extends DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Wrapped host context. It is created once and served by getContext for as long as this
     * instance lives.
     */
    public ContextWrapper componentContext;
    public boolean contextFixDisabled;
    /**
     * Marked volatile so the unlocked read in componentManager never sees a half-built manager.
     */
    public volatile FragmentComponentManager cachedComponentManager = null;
    public final Object lock = new Object();
    /**
     * True after the first injection attempt, so the two onAttach overloads together inject at
     * most once.
     */
    public boolean injected = false;

    public RepNotesFragmentBase() {
    }

    /**
     * Passes the content layout id straight to DialogFragment.
     */
    public RepNotesFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Used by componentManager under its lock and called at most once per instance.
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
        // Double-checked locking: the outer test avoids taking the lock after creation, and the
        // inner test stops a duplicate manager when two threads arrive together.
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
        // The inherited default factory becomes the delegate for Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // While detached and before any wrapper exists, contextFixDisabled is still false, so this
        // returns null rather than wrapping a null base context.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }

    private void ensureContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read from the same base context that was just wrapped and is stored once
            // along with the wrapper.
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater superInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a wrapper built from the parent inflater, so views in this
        // dialog reach the fragment's component.
        return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public void onAttach(Context context) {
        // Calling super first makes super.getContext() non-null before the wrapper is created.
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
        // When a wrapper already exists, the activity it resolves to must be the one being
        // attached. A different activity fails the check and throws with the given message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragmentOnce();
    }

    public void injectFragmentOnce() {
        if (!this.injected) {
            // Casting this to RepNotesFragment works only when the runtime object is that
            // subclass.
            this.injected = true;
            ((RepNotesFragmentEntryPoint) generatedComponent()).injectFragment((RepNotesFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
