/*
 * Base for a bottom-sheet dialog fragment that draws its dependencies from a per-fragment Hilt
 * component. Attaching wraps the host context once, then injects a single time via
 * HomeWelcomeModalInjector with this instance treated as a ConfirmDialog. The lazily created
 * component manager supports that injection, and getContext, the inflater and the view-model
 * factory hand out Hilt-aware objects so views and view models use the same component.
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

public abstract class HiltBottomSheetDialogHost extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {

    /**
     * Volatile so readers outside the lock in componentManager observe a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set once by initContext and kept; onAttach(Activity) checks its activity against the
     * attaching host.
     */
    public ContextWrapper componentContext;
    public boolean contextFixDisabled;
    /**
     * Raised before the inject call, so duplicate attach callbacks or a retry after a failure do
     * not inject twice.
     */
    public boolean injected = false;

    public HiltBottomSheetDialogHost() {
    }

    public HiltBottomSheetDialogHost(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * initContext must come first so the wrapper exists before injected objects can request a
     * context.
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
        // IllegalStateException results when the existing wrapper points at an activity other than
        // the new one, such as a retained instance on a recreated host.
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
            // Taken only when the wrapper is first built, from that same framework context.
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Outer check avoids the lock once created; inner check keeps two threads that both saw
        // null from each building a manager.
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
            // At runtime this must be a ConfirmDialog, or the cast throws ClassCastException after
            // the flag has been set.
            injected = true;
            ((HomeWelcomeModalInjector) generatedComponent())
                    .inject((ConfirmDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // When detached with the fix enabled, null is returned like the framework; with the fix
        // disabled the wrapper is returned regardless.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models come from the component; all other classes are served by the framework
        // default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the wrapper so inflated views can find this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
    }
}
