/*
 * Base for a bottom-sheet dialog fragment whose fields are filled from a per-fragment Hilt
 * component. Attaching first wraps the host context, then injects once through
 * HomeReverseInviteModalInjector, treating this instance as a SupportDialogs. One lazily created
 * component manager backs that injection, and getContext, the inflater and the view-model factory
 * expose Hilt-aware versions so views and view models share the same component.
 */
package app.di.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBottomSheetDialogBase extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {

    /**
     * Volatile so a thread skipping the lock in componentManager still sees a completely
     * constructed manager.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Created once by initContext and reused afterwards; its activity is compared with any later
     * host in onAttach(Activity).
     */
    public ContextWrapper componentContext;
    public boolean contextFixDisabled;
    /**
     * Set ahead of the inject call, so repeated attach callbacks or a failed injection do not
     * trigger a second attempt.
     */
    public boolean injected = false;

    public HiltBottomSheetDialogBase() {
    }

    public HiltBottomSheetDialogBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * initContext runs before injectOnce so the wrapper is ready before injected objects can
     * request a context.
     */
    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectOnce();
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails with IllegalStateException when the stored wrapper's activity differs from the one
        // now attaching, which happens if an instance outlives its host.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContext();
        injectOnce();
    }

    private void initContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
            // Evaluated only alongside the first wrapper, from the first non-wrapped context seen.
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Lock taken only while the manager is still null; the second null check prevents two
        // threads that both passed the first one from creating two managers.
        if (fragmentComponentManager == null) {
            synchronized (componentManagerLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = createComponentManager();
                }
            }
        }
        return fragmentComponentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void injectOnce() {
        if (!injected) {
            // This instance must really be a SupportDialogs, or the cast throws ClassCastException
            // once the flag is already true.
            injected = true;
            ((HomeReverseInviteModalInjector) generatedComponent())
                    .inject((SupportDialogs) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Fix enabled and no framework context means detached, so null is returned; fix disabled
        // keeps returning the stored wrapper.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models are resolved through the component; any other class goes to the
        // framework default factory passed in.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with this clone see the wrapper context and can therefore reach the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
    }
}
