/*
 * Binds one Boolean, showBottomLine, to the visibility of a divider line inside a FrameLayout. The
 * setter records the value and sets a dirty bit. executeBindings then shows or hides the line
 * whenever that bit or the invalidate-all bit is pending. A new binding starts with only the
 * invalidate-all bit set, so the line's visibility is applied on the first pass even if the
 * variable was never set.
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
 * Binding for list_item_divider_line_shortened: an inset divider line that can be hidden.
 */
public class ListItemDividerLineShortenedBinding extends DividerItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No view in this layout has an id. Both the root and the divider line are found by their
        // binding tags, which is why both tags are cleared later.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ListItemDividerLineShortenedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are needed: the root at 0 and the divider line at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ListItemDividerLineShortenedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.dividerLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 (0x2) means invalidate everything. Bit 0 (0x1) is reserved for showBottomLine.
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
        // The cast to Boolean fails with a ClassCastException for any other value type passed
        // under this id.
        if (BindingIds.showBottomLine == variableId) {
            setShowBottomLine((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowBottomLine(@Nullable java.lang.Boolean ShowBottomLine) {
        // Setting the value again, even to the same value, still sets the bit and schedules a
        // rebind.
        this.mShowBottomLine = ShowBottomLine;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.showBottomLine);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showBottomLine = mShowBottomLine;
        // The mask 0x3 combines bit 0, showBottomLine, with bit 1, invalidate all. For example, a
        // fresh binding has mask 0x2, and 0x2 & 0x3 is nonzero, so this branch runs.
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns null into false. An unset or null value therefore gives GONE, which
            // also frees the line's space, and Boolean.TRUE gives VISIBLE.
            this.dividerLine.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(showBottomLine) ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showBottomLine
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
