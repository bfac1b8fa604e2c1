/*
 * Connects the home action bar layout to its views and to one MainViewModel variable. The
 * constructor resolves the views into a bindings array, passes them up to the superclass and marks
 * the whole binding dirty. setViewModel and invalidateAll set bits in a dirty mask that
 * executeBindings later reads and clears under the same lock. setVariable refuses any variable id
 * other than viewModel.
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
 * Binding for home_action_bar: the activity's toolbar, a container for screen-specific header views and the
 * company logo.
 */
public class HomeActionBarBinding extends ToolbarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views with ids go to fixed slots in the bindings array: the toolbar to slot 1 and the
        // custom container to slot 2. Slot 0 is the root, and slot 3, the logo, has no id entry,
        // so it is located by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.velmeria.myveeva.shared.R.id.toolbar, 1);
        sViewsWithIds.put(com.velmeria.myveeva.shared.R.id.toolbarHomeCustom, 2);
    }
    // views
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout mboundView0;

    public HomeActionBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 sizes the bindings array for the root plus three child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HomeActionBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]);
        this.mboundView0 = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        // The root and the logo carried binding tags only so that mapBindings could find them.
        // Once they are resolved, the tags are cleared.
        this.mboundView0.setTag(null);
        this.companyLogo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing 0x2 replaces any earlier mask with just the
            // invalidate-all bit. hasPendingBindings then reports true until the next
            // executeBindings.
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set before requestRebind schedules the pass that will consume it.
            // notifyPropertyChanged tells property-change listeners on this binding about the new
            // value.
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
        // Reading and zeroing the mask in one synchronized block keeps a concurrent setter's bit
        // from being lost: it lands either in this pass or in the next one.
        synchronized(this) {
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
