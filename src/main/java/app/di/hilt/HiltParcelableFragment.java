/*
 * Base for a BaseFragment carrying a Parcelable type argument whose dependencies come from a
 * per-fragment Hilt component. On attach it wraps the host context once and injects a single time
 * through NotificationsFragmentInjector, casting itself to NotificationsFragment. The lazily built
 * component manager backs injection, and getContext, the inflater and the view-model factory
 * return Hilt-aware objects so views and view models share one component.
 */
package app.di.hilt;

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
import com.velmeria.myveeva.shared.ui.notifications.NotificationsFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltParcelableFragment<T extends Parcelable> extends BaseFragment<T> implements GeneratedComponentManagerHolder {

    /**
     * Volatile so the unlocked read in componentManager sees a completely published manager.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Created once by initContext; onAttach(Activity) compares its activity with any later host.
     */
    public ContextWrapper componentContext;
    public boolean contextFixDisabled;
    /**
     * Set before injection so that the second attach overload, or a retry after an exception,
     * never injects again.
     */
    public boolean injected = false;

    /**
     * initContext runs before injectOnce so the wrapper is available to anything injected that
     * needs a context.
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
        // Throws IllegalStateException when the stored wrapper belongs to a different activity,
        // e.g. a retained instance attached to a recreated host.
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
            // Read once, together with building the first wrapper.
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: lock only while null, and the inner check stops two racing
        // threads from creating separate managers.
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
            // this must be a NotificationsFragment at runtime, otherwise ClassCastException is
            // thrown after the flag is set.
            injected = true;
            ((NotificationsFragmentInjector) generatedComponent())
                    .inject((NotificationsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Fix enabled and no framework context means detached, so null; fix disabled returns the
        // stored wrapper.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models resolve through the component, other classes through the default
        // factory passed in.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through this clone gives views the wrapper context and so access to the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
    }
}
