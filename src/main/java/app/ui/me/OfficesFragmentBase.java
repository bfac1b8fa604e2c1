/*
 * Abstract base that connects OfficesFragment to Hilt dependency injection before subclass code
 * runs. Either onAttach overload first builds one Hilt context wrapper, then injects members
 * through the entry point taken from a lazily created component manager. The wrapper is what
 * getContext returns and what the cloned layout inflater uses, so views and default view models
 * resolve bindings from this fragment's component.
 */
package app.ui.me;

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
import com.velmeria.myveeva.shared.ui.me.OfficesFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class OfficesFragmentBase<T extends Parcelable> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Built on the first attach or context request and never reset here; later attaches compare
     * its activity with the new one.
     */
    public ContextWrapper contextWrapper;

    /**
     * Read from the base context when the wrapper is built; when true, getContext still returns
     * the wrapper after the base context is gone.
     */
    public boolean contextFixDisabled;

    /**
     * Volatile so the unlocked null check in componentManager sees a fully constructed manager.
     */
    public volatile FragmentComponentManager cachedComponentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Makes injectFragment run once, although both onAttach overloads call it on every attach.
     */
    public boolean injected = false;

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    @CallSuper
    @Override
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // The fragment keeps its first wrapper and injected members, so a later attach must come
        // from the same activity or this check fails.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once set, the inner one stops two
        // threads that both saw null from building two managers.
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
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
            // Set before injecting, so any reentrant call made during injection returns at once.
            injected = true;
            ((OfficesFragmentEntryPoint) generatedComponent()).injectOfficesFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With the flag false, a detached fragment reports null instead of the wrapper it kept.
        if (super.getContext() == null && !contextFixDisabled) {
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
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's own context, so views inflated through this inflater can reach this
        // fragment's component.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }
}
