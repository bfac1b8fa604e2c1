/*
 * Binds a sticky header whose single TextView, regulatoryTitle, shows a title string. setTitle and
 * setCount, also reachable through setVariable, store their value in the inherited field, set a
 * dirty bit and request a rebind. executeBindings later takes and clears the bits and copies the
 * title into the text view. The TextView is handed to the MessageEnvelopeListKt constructor, so
 * only the root is assigned here.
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
 * Binding for brand_resource_regulatory_header: the title of the sticky regulatory header on a brand category page.
 */
public class BrandResourceRegulatoryHeaderBinding extends MessageEnvelopeListKt {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BrandResourceRegulatoryHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views: the ConstraintLayout root at index 0 and, at index 1, the title
        // TextView that is passed up to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private BrandResourceRegulatoryHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.regulatoryTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is the invalidate-all flag; it alone satisfies the 0x5 mask in
            // executeBindings, so a full pass rewrites the title.
            mDirtyFlags = 0x4L;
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
        // Ids come from BindingIds. An unknown id leaves the value unset and returns false, and a
        // value of the wrong type for a known id fails its cast with ClassCastException.
        if (BindingIds.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BindingIds.count == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // The title uses bit 0x1. OR-ing keeps bits that other setters left pending until
            // executeBindings clears them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.title);
        super.requestRebind();
    }

    @Override
    public void setCount(@Nullable java.lang.Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.count);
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
        // The values are read after the flags are cleared, so a setter that runs during this pass
        // sets its bit again and causes another pass.
        java.lang.String title = mTitle;
        java.lang.Integer count = mCount;
        // 0x5 is title (0x1) plus invalidate-all (0x4). For example, after setTitle("Safety") the
        // flags are 0x1, 0x1 & 0x5 is 1 and the text is set. A null title is passed straight to
        // the adapter.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regulatoryTitle, title);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): count
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
