/*
 * Binds a Brand and four display settings to the brand_card views by way of a dirty-flag bitmask.
 * Each setter stores its value in the field inherited from BrandItemBinding, sets its own bit
 * under the object's lock, notifies listeners and requests a rebind. executeBindings later takes
 * and clears the mask in one locked step and updates only the views whose bits are set. The
 * constructor maps the layout's eight views into an array and hands them to the parent class by
 * index.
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
 * Binding for brand_card: a brand's header (name, non-proprietary name, background), its regulatory
 * statement in or below the header, its regulatory links and a divider.
 */
public class BrandCardBinding extends BrandItemBinding {

    /**
     * No included layouts, so mapBindings has no includes to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views without binding expressions are found by id and placed in slots 5, 6 and 7. The
        // bound views in slots 0 to 4 are found by their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.velmeria.myveeva.shared.R.id.htmlRegStatementInHeader, 5);
        sViewsWithIds.put(com.velmeria.myveeva.shared.R.id.htmlRegStatementNotInHeader, 6);
        sViewsWithIds.put(com.velmeria.myveeva.shared.R.id.regLinkRecycler, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    /**
     * 8 is the size of the bindings array: the root at 0, the header views at 1 to 4 and the
     * id-mapped views at 5 to 7.
     */
    public BrandCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private BrandCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.compose.ui.platform.ComposeView) bindings[5]
            , (androidx.compose.ui.platform.ComposeView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags used to find the bound views are cleared once those views are mapped.
        this.mboundView0.setTag(null);
        this.brandHeader.setTag(null);
        this.brandName.setTag(null);
        this.brandNonProprietaryName.setTag(null);
        this.brandDivider.setTag(null);
        // Records this binding on the root, so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed: bit 0x20 alone is enough, because every test in
            // executeBindings includes it.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns false for an id this layout does not declare. A value of the wrong type fails its
     * cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingIds.brand == variableId) {
            setBrand((com.velmeria.engage.framework.core.data.model.Brand) variable);
        }
        else if (BindingIds.showBrandHeader == variableId) {
            setShowBrandHeader((java.lang.Boolean) variable);
        }
        else if (BindingIds.backgroundDrawable == variableId) {
            setBackgroundDrawable((android.graphics.drawable.Drawable) variable);
        }
        else if (BindingIds.hasNonProprietaryName == variableId) {
            setHasNonProprietaryName((java.lang.Boolean) variable);
        }
        else if (BindingIds.showDivider == variableId) {
            setShowDivider((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBrand(@Nullable com.velmeria.engage.framework.core.data.model.Brand Brand) {
        this.mBrand = Brand;
        // The bit is set under the same lock executeBindings takes, so a change made during a pass
        // is kept for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.brand);
        // Schedules executeBindings rather than running it, so several setters in a row can share
        // one pass.
        super.requestRebind();
    }

    @Override
    public void setShowBrandHeader(@Nullable java.lang.Boolean ShowBrandHeader) {
        this.mShowBrandHeader = ShowBrandHeader;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.showBrandHeader);
        super.requestRebind();
    }

    @Override
    public void setBackgroundDrawable(@Nullable android.graphics.drawable.Drawable BackgroundDrawable) {
        this.mBackgroundDrawable = BackgroundDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.backgroundDrawable);
        super.requestRebind();
    }

    @Override
    public void setHasNonProprietaryName(@Nullable java.lang.Boolean HasNonProprietaryName) {
        this.mHasNonProprietaryName = HasNonProprietaryName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.hasNonProprietaryName);
        super.requestRebind();
    }

    @Override
    public void setShowDivider(@Nullable java.lang.Boolean ShowDivider) {
        this.mShowDivider = ShowDivider;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.showDivider);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can ever report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask together means a setter running during the pass sets its bit
        // again for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmeria.engage.framework.core.data.model.Brand brand = mBrand;
        java.lang.Boolean showBrandHeader = mShowBrandHeader;
        android.graphics.drawable.Drawable backgroundDrawable = mBackgroundDrawable;
        java.lang.Boolean hasNonProprietaryName = mHasNonProprietaryName;
        java.lang.Boolean showDivider = mShowDivider;
        // Example: after setBrand alone the mask is 0x1, and 0x1 & 0x21 is nonzero, so both texts
        // are rewritten while every other block is skipped. A null brand clears both texts.
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandName, brand != null ? brand.getName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandNonProprietaryName, brand != null ? brand.getNonProprietaryName() : null);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // A null drawable removes the header's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.brandHeader, backgroundDrawable);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset showBrandHeader shows the
            // statement below the header. Exactly one of the two statements is visible at any
            // time.
            this.htmlRegStatementInHeader.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(showBrandHeader) ? View.VISIBLE : View.GONE);
            this.htmlRegStatementNotInHeader.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(showBrandHeader) ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // A null or false value hides the non-proprietary name, through the same unboxing.
            this.brandNonProprietaryName.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(hasNonProprietaryName) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The divider is likewise hidden while showDivider is null or false.
            this.brandDivider.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(showDivider) ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): brand
        flag 1 (0x2L): showBrandHeader
        flag 2 (0x4L): backgroundDrawable
        flag 3 (0x8L): hasNonProprietaryName
        flag 4 (0x10L): showDivider
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
