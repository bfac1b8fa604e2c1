/*
 * Connects the home activity layout to six child views and to one MainViewModel variable. The
 * constructor fills a seven-slot bindings array, hands slots 1 to 6 to the superclass and flags a
 * full rebind. Variable changes set bits in a synchronized dirty mask, and executeBindings
 * consumes that mask. Only the viewModel id is accepted by setVariable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.activity.BindingIds;

/**
 * Binding for home_activity: the nav host, the toolbar container, the bottom navigation and the spacers the
 * activity pads for the system bars.
 */
public class HomeActivityBinding extends ActivityHomeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot whose view the superclass constructor receives in the same
        // position: spacer, bottom spacer, bottom navigation, toolbar container, full-screen
        // container, then nav host. Slot 0 is the root.
        sViewsWithIds.put(com.velmeria.myveeva.shared.R.id.appBarSpacer, 1);
        sViewsWithIds.put(com.velmeria.myveeva.shared.R.id.bottomSpacer, 2);
        sViewsWithIds.put(com.velmeria.myveeva.shared.R.id.bottom_nav, 3);
        sViewsWithIds.put(com.velmeria.myveeva.shared.R.id.toolbar_layout, 4);
        sViewsWithIds.put(com.velmeria.myveeva.shared.R.id.full_screen_container, 5);
        sViewsWithIds.put(com.velmeria.myveeva.shared.R.id.nav_host, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HomeActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 7 covers the root plus the six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private HomeActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root was found through a binding tag. The other six views were resolved by id
        // and have no tag to clear.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The constructor ends here, so every new binding starts with one pending full rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The result is true only for the viewModel id. A value under that id that is not a
        // MainViewModel fails the cast with a ClassCastException.
        if (BindingIds.viewModel == variableId) {
            setViewModel((app.chat.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.chat.MainViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the pass that sees bit 0x1 also
        // sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed together under the lock. hasPendingBindings turns
            // false here, and a setter call that arrives afterwards starts a fresh pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.chat.MainViewModel viewModel = mViewModel;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
