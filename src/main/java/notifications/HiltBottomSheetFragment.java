/*
 * Serves as the Hilt-aware base of a bottom-sheet fragment whose subclass is injected through
 * NotificationModalEntryPoint. Attaching builds a context wrapper once, and injectOnce gets the
 * fragment component from a lazily created FragmentComponentManager and injects this instance.
 * getContext and onGetLayoutInflater expose wrapped contexts so lookups and inflated views reach
 * the component. View model creation goes through Hilt's fragment factory.
 */
package notifications;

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

public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder
{
    /**
     * Set when the wrapper is first built; while false, getContext returns null once the
     * superclass context is gone.
     */
    public boolean contextFixDisabled;
    /**
     * Built once and never replaced; onAttach(Activity) checks later attaches against its
     * activity.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked read in componentManager sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    public final Object componentManagerLock;
    /**
     * Lets both onAttach overloads call injectOnce while the inject call still runs only once.
     */
    public boolean injected;
    
    public HiltBottomSheetFragment() {
        componentManagerLock = new Object();
        injected = false;
    }
    
    public HiltBottomSheetFragment(final int contentLayoutId) {
        super(contentLayoutId);
        componentManagerLock = new Object();
        injected = false;
    }
    
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Uses the superclass context, because this class's getContext would call back into
            // this method.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked lazy creation of the component manager
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    // Second null check under the lock, so racing threads end up sharing one
                    // manager.
                    componentManagerInstance = this.createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }
    
    /**
     * Overridable; the default binds a new manager to this fragment and runs once, from
     * componentManager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
    
    public void injectOnce() {
        if (!injected) {
            // Set before the inject call, so a throw during injection is not retried on a later
            // attach.
            injected = true;
            ((NotificationModalEntryPoint)this.generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
    }
    
    @Override
    public final Object generatedComponent() {
        // injectOnce casts this component to NotificationModalEntryPoint.
        return this.componentManager().generatedComponent();
    }
    
    @Override
    public Context getContext() {
        // Detached fragments report no context unless the getContext fix is disabled
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        // With the fix disabled, the wrapper made earlier is returned even when the superclass
        // context is now null.
        this.ensureContextWrapper();
        return contextWrapper;
    }
    
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives the superclass factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    @CallSuper
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Wrapper first, then injection, so injected fields are set before a subclass's onAttach
        // continues past its super call.
        this.ensureContextWrapper();
        this.injectOnce();
    }
    
    @Override
    @CallSuper
    @MainThread
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = this.contextWrapper;
        // Allows a repeat attach only to the same activity; a kept instance attached to another
        // activity fails with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectOnce();
    }
    
    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapping the inflater's own, so they can reach the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
