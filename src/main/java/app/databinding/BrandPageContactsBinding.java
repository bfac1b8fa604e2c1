/*
 * Implements the contacts-row binding with two bindable values: showCounts decides whether the
 * counts section is shown, and icon sets the contacts image. Each setter stores its value, sets
 * its dirty bit, notifies observers and requests a rebind. executeBindings later clears the bits
 * under the lock and updates each view whose bit, or the invalidate-all bit 0x4, is set. The two
 * count text views are located by id only and are not written by this binding.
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
 * Binding for brand_page_contacts: the brand contacts row with its contact and connection counts.
 */
public class BrandPageContactsBinding extends ContactsItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // contactsText and connectionsText have no binding expressions, so mapBindings finds them
        // by resource id and places them at indices 3 and 4 of the five-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.velmeria.myveeva.shared.R.id.contactsText, 3);
        sViewsWithIds.put(com.velmeria.myveeva.shared.R.id.connectionsText, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public BrandPageContactsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BrandPageContactsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared only on the root, icon and counts section, the views located through
        // tags; the two text views found by id keep whatever tag they had.
        this.mboundView0.setTag(null);
        this.contactsIcon.setTag(null);
        this.countsSection.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The invalidate-all bit 0x4 appears in both masks (0x5 and 0x6), so the first pass
            // sets both the counts visibility and the icon.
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
        if (BindingIds.showCounts == variableId) {
            setShowCounts((java.lang.Boolean) variable);
        }
        else if (BindingIds.icon == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowCounts(@Nullable java.lang.Boolean ShowCounts) {
        this.mShowCounts = ShowCounts;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.showCounts);
        super.requestRebind();
    }

    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.icon);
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
        java.lang.Boolean showCounts = mShowCounts;
        android.graphics.drawable.Drawable icon = mIcon;
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox maps a null showCounts to false, so the counts section stays GONE, taking
            // no space in the layout, until true is set.
            this.countsSection.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(showCounts) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: setIcon alone leaves dirtyFlags at 0x2; 0x2 & 0x5 is 0, so the visibility
            // is left unchanged and only the image is replaced.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.contactsIcon, icon);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showCounts
        flag 1 (0x2L): icon
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
