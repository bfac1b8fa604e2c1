/*
 * Lets a bottom-sheet dialog fragment have its fields injected by Hilt, using the share-modal
 * entry point. A fragment component manager is created lazily under a lock and cached, and its
 * component supplies that entry point. Both onAttach overloads wrap the host context in a Hilt
 * context wrapper and then inject, with a flag making sure injection runs once. getContext and the
 * layout inflater hand out wrapped contexts, so lookups from this fragment reach its component.
 */
package app.lambdas;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.velmeria.myveeva.shared.ui.profiles.ShareDbcModal;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ProfileBottomSheetBase extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Hilt wrapper around the host context. It is built on the first attach or on the first
     * getContext that gets past the null check, and is then reused for the life of this instance.
     */
    public ContextWrapper componentContext;
    public boolean contextFixDisabled;
    /**
     * Volatile, so a thread that sees a non-null value at the unlocked check also sees a fully
     * built manager.
     */
    public volatile FragmentComponentManager cachedComponentManager = null;
    public final Object lock = new Object();
    /**
     * Set to true before the injection call, so any later onAttach, through either overload, skips
     * injection.
     */
    public boolean injected = false;

    public ProfileBottomSheetBase() {
    }

    public ProfileBottomSheetBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Called by componentManager at most once per instance; the manager it returns is bound to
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
        // The first check skips the lock once the manager exists. The second check, inside the
        // lock, stops two racing threads from each creating a manager.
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
        // The superclass default factory is passed in as the delegate that Hilt's fragment factory
        // wraps.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Only ensureContextWrapper writes contextFixDisabled, so it stays false until a wrapper
        // exists. While the fragment is detached this returns null rather than wrapping a missing
        // context.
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
        // The clone uses a wrapper built from the parent inflater, so views inflated for this
        // sheet resolve through the fragment's component.
        return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public void onAttach(Context context) {
        // Super runs first so that super.getContext() already returns the host when the wrapper is
        // built.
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
        // A wrapper left from an earlier attach must lead back to this same activity. Attaching to
        // a different activity fails the check with the given message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragmentOnce();
    }

    public void injectFragmentOnce() {
        if (!this.injected) {
            // The component is cast to the share-modal entry point. Casting this to ShareDbcModal
            // works only when the runtime fragment is that subclass.
            this.injected = true;
            ((ShareDbcModalEntryPoint) generatedComponent()).injectShareDbcModal((ShareDbcModal) UnsafeCasts.unsafeCast(this));
        }
    }
}
