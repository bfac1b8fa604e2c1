/*
 * Implements a brand header binding with a divider, a header view, a title text and an image on
 * top of BrandWithLinks, which holds the view fields and the three variables. Each setter stores
 * its value, sets one dirty bit and requests a rebind. executeBindings then reads all three
 * variables but updates only the views whose bit, or the full-rebind bit 0x8, is set. Visibility
 * of the divider and the header view goes through ViewBindingAdapters.bindVisibleIf, and the title
 * goes through TextViewBindingAdapter. dirtyFlags is guarded by synchronizing on this.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmeria.myveeva.shared.AppResources;

public class BrandHeaderBinding2 extends BrandWithLinks  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewIds;

    static {
        viewIds = new android.util.SparseIntArray();
        // Only the image is looked up by id, into slot 4; the other four views are found by their
        // binding tags and have those tags cleared below.
        viewIds.put(AppResources.ViewIds.brandHeaderImage, 4);
    }

    // 0x1 showBrandHeader, 0x2 headerTitle, 0x4 lastRegLink, 0x8 full rebind
    public long dirtyFlags = -1;

    public BrandHeaderBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 is the root layout, 2 the title text and 4 the image,
        // while 1 and 3 hold the two plain views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    public BrandHeaderBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        this.divider.setTag(null);
        this.brandHeaderView.setTag(null);
        this.headerTitleText.setTag(null);
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit, and every mask in executeBindings includes 0x8, so
            // the next pass refreshes all three views.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The casts are unchecked, so a value of the wrong type for a known id throws
        // ClassCastException, while an unknown id makes the method return false.
        if (app.activity.BindingIds.showBrandHeader == variableId) {
            setShowBrandHeader((java.lang.Boolean) variable);
        }
        else if (app.activity.BindingIds.headerTitle == variableId) {
            setHeaderTitle((String) variable);
        }
        else if (app.activity.BindingIds.lastRegLink == variableId) {
            setLastRegLink((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setHeaderTitle(@Nullable java.lang.String HeaderTitle) {
        this.mHeaderTitle = HeaderTitle;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.activity.BindingIds.headerTitle);
        super.requestRebind();
    }

    @Override
    public void setLastRegLink(@Nullable java.lang.Boolean LastRegLink) {
        this.mLastRegLink = LastRegLink;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.activity.BindingIds.lastRegLink);
        super.requestRebind();
    }

    @Override
    public void setShowBrandHeader(@Nullable java.lang.Boolean ShowBrandHeader) {
        this.mShowBrandHeader = ShowBrandHeader;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.activity.BindingIds.showBrandHeader);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // All three fields are read even when only one changed, but only the blocks whose mask
        // matches use them.
        java.lang.Boolean showBrandHeader = mShowBrandHeader;
        java.lang.String headerTitle = mHeaderTitle;
        java.lang.Boolean lastRegLink = mLastRegLink;
        boolean showBrandHeaderBoolean = false;
        boolean lastRegLinkBoolean = false;
        boolean lastRegLinkBooleanNot = false;

        // For example, after setHeaderTitle alone the flags are 0x2: the 0x9 and 0xc masks miss,
        // and only the title block at 0xa runs.
        if ((dirtyFlags & 0x9L) != 0) {
            // safeUnbox turns null into false, so a showBrandHeader that was never set passes
            // false to bindVisibleIf.
            showBrandHeaderBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showBrandHeader);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null lastRegLink also unboxes to false, so its negation is true.
            lastRegLinkBoolean = androidx.databinding.ViewDataBinding.safeUnbox(lastRegLink);
            // the divider is shown unless this is the last regulatory link
            lastRegLinkBooleanNot = !lastRegLinkBoolean;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            app.ui.binding.ViewBindingAdapters.bindVisibleIf(this.divider, lastRegLinkBooleanNot);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            app.ui.binding.ViewBindingAdapters.bindVisibleIf(this.brandHeaderView, showBrandHeaderBoolean);
        }
        // Runs on a title change or a full rebind, and passes the title as stored, null included.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTitleText, headerTitle);
        }
    }
}
