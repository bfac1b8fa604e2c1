/*
 * Shows the name of the recipient in a brand-resource confirmation by binding one string,
 * sentToString, into a TextView. This class extends ViewDataBinding directly, so it keeps its own
 * variable field, getter and setter. The setter flags bit 0 and requests a rebind, and
 * executeBindings copies the string into the text view when that bit or the invalidate-all bit is
 * pending.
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
 * Binding for modal_brand_resource_sent: the confirmation naming who a brand resource was sent to.
 */
public class ModalBrandResourceSentBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No ids are mapped. The root and sentToText are both found by binding tags and later
        // untagged.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    @NonNull
    public final android.widget.TextView sentToText;

    /**
     * The field is public, but writing it directly sets no dirty bit and schedules no rebind. Only
     * setSentToString updates the view.
     */
    @Nullable
    public java.lang.String mSentToString;

    public ModalBrandResourceSentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ModalBrandResourceSentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 1 holds the text view and slot 0 the LinearLayout root.
        this.sentToText = (android.widget.TextView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sentToText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 1 is set here, and executeBindings treats it the same as a changed string.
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
        // A value passed under the sentToString id must be a String or null, or the cast fails.
        if (BindingIds.sentToString == variableId) {
            setSentToString((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    
    /**
     * The setter stores the value first and then sets bit 0x1 under the lock, so the next pass
     * reads the new string.
     */
    public void setSentToString(@Nullable java.lang.String SentToString) {
        this.mSentToString = SentToString;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.sentToString);
        super.requestRebind();
    }

    @Nullable
    public java.lang.String getSentToString() {
        return mSentToString;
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
        java.lang.String sentToString = mSentToString;
        // The mask 0x3 covers the string bit and invalidate all. On the first pass after
        // construction the mask is 0x2, so the text is set even if no string was ever provided.
        if ((dirtyFlags & 0x3L) != 0) {
            // The value goes through unchanged, so a null string reaches the library's text
            // adapter as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sentToText, sentToString);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sentToString
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
