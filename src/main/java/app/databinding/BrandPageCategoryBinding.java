/*
 * Implements the category-row binding. The constructor locates the root layout and four child
 * views through their tags, clears those tags and marks everything dirty. After that, each setter
 * stores its value, sets one dirty bit, notifies observers and requests a rebind. executeBindings
 * then takes and clears the bits under the object lock and updates only the views whose own bit or
 * the invalidate-all bit is set. setVariable lets generic code set the same five values by their
 * BindingIds id.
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
 * Binding for brand_page_category: a resource category row with icon, header, body and separator line.
 */
public class BrandPageCategoryBinding extends CategoryItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view here is located by id alone, so sViewsWithIds stays null and every view is found
     * through its binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public BrandPageCategoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array: index 0 is the root LinearLayout, and 1 to 4 are
        // the icon, header, body and separator, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BrandPageCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags used by mapBindings are cleared so the views' tags are free for other uses;
        // setRootTag then records this binding on the root so DataBindingUtil can find it from
        // that view.
        this.mboundView0.setTag(null);
        this.categoryIcon.setTag(null);
        this.headerLabel.setTag(null);
        this.bodyLabel.setTag(null);
        this.lineSeparator.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the single invalidate-all bit, so the first
        // executeBindings writes all five views, including null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing is enough because 0x20 is part of every mask tested in
            // executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id this layout does not declare and leaves all values untouched; a
        // value of the wrong type for a known id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BindingIds.icon == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (BindingIds.body == variableId) {
            setBody((java.lang.String) variable);
        }
        else if (BindingIds.bodyVisibility == variableId) {
            setBodyVisibility((java.lang.Integer) variable);
        }
        else if (BindingIds.headerText == variableId) {
            setHeaderText((java.lang.String) variable);
        }
        else if (BindingIds.lineVisibility == variableId) {
            setLineVisibility((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.icon);
        // requestRebind schedules executeBindings instead of running it, so several setters called
        // together lead to one pass that sees all their bits.
        super.requestRebind();
    }

    @Override
    public void setBody(@Nullable java.lang.String Body) {
        this.mBody = Body;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.body);
        super.requestRebind();
    }

    @Override
    public void setBodyVisibility(@Nullable java.lang.Integer BodyVisibility) {
        this.mBodyVisibility = BodyVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.bodyVisibility);
        super.requestRebind();
    }

    @Override
    public void setHeaderText(@Nullable java.lang.String HeaderText) {
        this.mHeaderText = HeaderText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.headerText);
        super.requestRebind();
    }

    @Override
    public void setLineVisibility(@Nullable java.lang.Integer LineVisibility) {
        this.mLineVisibility = LineVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.lineVisibility);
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
            // Copying and zeroing under the lock means a setter that runs during this pass sets a
            // fresh bit and gets its own later pass instead of being lost.
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable icon = mIcon;
        java.lang.String body = mBody;
        java.lang.Integer bodyVisibility = mBodyVisibility;
        java.lang.String headerText = mHeaderText;
        java.lang.Integer lineVisibility = mLineVisibility;
        // Example: after only setBody, dirtyFlags is 0x2; 0x2 & 0x21 is 0 and 0x2 & 0x22 is 0x2,
        // so only bodyLabel's text is rewritten.
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.categoryIcon, icon);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyLabel, body);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so an unset
            // bodyVisibility leaves the body shown.
            this.bodyLabel.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(bodyVisibility));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerLabel, headerText);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // A null lineVisibility likewise unboxes to 0 and leaves the separator visible.
            this.lineSeparator.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(lineVisibility));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): body
        flag 2 (0x4L): bodyVisibility
        flag 3 (0x8L): headerText
        flag 4 (0x10L): lineVisibility
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
