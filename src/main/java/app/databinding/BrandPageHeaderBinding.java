/*
 * Implements the brand page header binding, where three setters store a background drawable, a
 * brand and a view model. Each setter sets its own dirty bit, notifies observers and requests a
 * rebind. executeBindings copies and clears the bits under the lock. It paints the root with the
 * background when bit 0x1 or the invalidate-all bit 0x8 is set, and fills the name and subtitle
 * from the brand when bit 0x2 or 0x8 is set. The constructor clears the three views' binding tags
 * and sets 0x8, so the first pass writes everything.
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
 * Binding for brand_page_header: the brand's name and subtitle on its gradient background.
 */
public class BrandPageHeaderBinding extends BrandItemBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Every bound view is found through its binding tag, so no id map is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public BrandPageHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: the root LinearLayout at 0, the brand name at 1 and the
        // subtitle at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BrandPageHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.brandNameText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
        // Dispatching by BindingIds lets code that knows only the id set the same three values;
        // any other id returns false.
        if (BindingIds.headerBackground == variableId) {
            setHeaderBackground((android.graphics.drawable.Drawable) variable);
        }
        else if (BindingIds.brand == variableId) {
            setBrand((com.velmeria.engage.framework.core.data.model.Brand) variable);
        }
        else if (BindingIds.viewModel == variableId) {
            setViewModel((app.di3.BrandPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHeaderBackground(@Nullable android.graphics.drawable.Drawable HeaderBackground) {
        this.mHeaderBackground = HeaderBackground;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.headerBackground);
        super.requestRebind();
    }

    @Override
    public void setBrand(@Nullable com.velmeria.engage.framework.core.data.model.Brand Brand) {
        this.mBrand = Brand;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.brand);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable app.di3.BrandPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable headerBackground = mHeaderBackground;
        com.velmeria.engage.framework.core.data.model.Brand brand = mBrand;
        app.di3.BrandPageViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x9L) != 0) {
            // The background goes on the root LinearLayout, not on the text views, so it covers
            // the whole header.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, headerBackground);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Both texts are written together under mask 0xa, and a null brand gives each of them
            // null text. Example: setBrand after the first pass leaves dirtyFlags at 0x2; 0x2 &
            // 0x9 is 0, so the background is not reapplied.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandNameText, brand != null ? brand.getName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, brand != null ? brand.getNonProprietaryName() : null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerBackground
        flag 1 (0x2L): brand
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
