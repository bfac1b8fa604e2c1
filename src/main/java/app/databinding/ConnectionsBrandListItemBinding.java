/*
 * Binds a single TextView to a Brand's name. setBrand, called directly or through setVariable with
 * BindingIds.brand, stores the Brand, sets a dirty bit and requests a rebind. executeBindings then
 * takes and clears the bits and writes brand.getName() into connectionsBrandName, or null when no
 * brand is set. The constructor marks the binding dirty, so the first pass writes the text even
 * before any brand arrives.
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
 * Binding for connections_brand_list_item: one brand's name in a connection's brand list.
 */
public class ConnectionsBrandListItemBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    @NonNull
    public final android.widget.TextView connectionsBrandName;

    /**
     * This field is public and mutable; writing it directly skips the dirty bit and the rebind
     * that setBrand performs.
     */
    @Nullable
    public com.velmeria.engage.framework.core.data.model.Brand mBrand;

    public ConnectionsBrandListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 0 of the mapped views is the LinearLayout root and index 1 is the brand-name
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ConnectionsBrandListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.connectionsBrandName = (android.widget.TextView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.connectionsBrandName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit; it falls inside the 0x3 mask, so the next pass sets
            // the text.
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
        if (BindingIds.brand == variableId) {
            // A value of the wrong type for the brand id fails the cast with ClassCastException.
            setBrand((com.velmeria.engage.framework.core.data.model.Brand) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    
    public void setBrand(@Nullable com.velmeria.engage.framework.core.data.model.Brand Brand) {
        this.mBrand = Brand;
        synchronized(this) {
            // The brand uses bit 0x1. Setting the same Brand again still marks it dirty and
            // rebinds.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.brand);
        super.requestRebind();
    }

    @Nullable
    public com.velmeria.engage.framework.core.data.model.Brand getBrand() {
        return mBrand;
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
        // Read outside the lock after the flags are cleared; a concurrent setBrand sets its bit
        // again and causes another pass.
        com.velmeria.engage.framework.core.data.model.Brand brand = mBrand;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null brand gives null text. For example, with flags 0x1 and a brand whose
            // getName() returns "Cardio", 0x1 & 0x3 is not zero and the view shows Cardio.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.connectionsBrandName, brand != null ? brand.getName() : null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): brand
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
