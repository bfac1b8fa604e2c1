/*
 * Binds a link card layout to two variables, an icon drawable and a website string, using a bit
 * mask of pending changes. Each setter stores its value, sets its bit and requests a rebind.
 * executeBindings takes a snapshot of the mask under a lock, clears it, and then updates only the
 * views whose bits are set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.BR;

/**
 * LinkCardBinding.java
 * DataBinding implementation for the Website link UI element.
 */
public class LinkCardBinding extends BaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(com.velmeria.myveeva.shared.R.id.link_label, 3);
    }
    @NonNull
    public final LinearLayout rootLayout;
    // dirty flag
    public long dirtyFlags = -1;
    public LinkCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: 0 is the root layout, 1 the icon image, 2 the website text
        // and 3 the label text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public LinkCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
        );
        this.websiteText.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with the all-views bit, so the first executeBindings fills both views.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return dirtyFlags != 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized(this) {
            // Reading and clearing under the lock means that a setter running after this snapshot
            // leaves its bit for the next pass, so the change is not lost.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        // Mask 0x6 covers the website bit 0x2 and the full-refresh bit 0x4. After only setIcon the
        // mask is 0x1, so 0x1 & 0x6 is zero and the text update is skipped.
        if ((dirtyFlagsLocal & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.websiteText, websiteUrl);
        }
        if ((dirtyFlagsLocal & 0x5L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconImage, icon);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true only for the icon and websiteUrl ids. For any other id it returns false, so
        // callers can tell the variable is not part of this layout.
        boolean variableSet = true;
        if (BR.icon == variableId) {
            setIcon((Drawable) variable);
        }
        else if (BR.websiteUrl == variableId) {
            setWebsiteUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setIcon(@Nullable Drawable Icon) {
        this.icon = Icon;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }
    @Override
    public void setWebsiteUrl(@Nullable String WebsiteURL) {
        this.websiteUrl = WebsiteURL;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.websiteUrl);
        super.requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
