/*
 * Implements a header binding with a title TextView, a background on the root layout and an arrow
 * ImageView, on top of HeaderBindingBase, which holds titleView and the stored variables.
 * setTitle, setBackgroundColor and setArrowDrawable each store a value, set their own dirty bit
 * and request a rebind. executeBindings then applies only the changed values, or all of them after
 * invalidateAll sets 0x10. dirtyFlags is shared with executeBindings and guarded by synchronizing
 * on this.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TitleArrowHeaderBinding extends HeaderBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * viewIds is null, so all three views come from their binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView arrowImage;
    // 0x2 background, 0x4 title, 0x8 arrow drawable, 0x10 full rebind
    public long dirtyFlags = -1;

    public TitleArrowHeaderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the title view and 2 the arrow image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    public TitleArrowHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The title view goes to the base class, while the root layout and the arrow image are
        // kept here.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.titleView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.arrowImage = (android.widget.ImageView) bindings[2];
        this.arrowImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with the full-rebind bit, which every mask in
            // executeBindings includes.
            dirtyFlags = 0x10L;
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
        if (app.activity.BindingIds.headerTitle == variableId) {
            setHeaderTitle((String) variable);
        }
        else if (app.activity.BindingIds.backgroundColor == variableId) {
            // backgroundColor holds a Drawable, so a value of another type under this id throws
            // ClassCastException at the cast.
            setBackgroundColor((Drawable) variable);
        }
        else if (app.activity.BindingIds.title == variableId) {
            setTitle((String) variable);
        }
        else if (app.activity.BindingIds.arrowDrawable == variableId) {
            setArrowDrawable((Drawable) variable);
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
    public void setArrowDrawable(@Nullable android.graphics.drawable.Drawable ArrowDrawable) {
        this.arrowDrawable = ArrowDrawable;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(app.activity.BindingIds.arrowDrawable);
        super.requestRebind();
    }

    @Override
    public void setBackgroundColor(@Nullable android.graphics.drawable.Drawable BackgroundColor) {
        this.backgroundColor = BackgroundColor;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.activity.BindingIds.backgroundColor);
        super.requestRebind();
    }

    // The header title is stored only; it does not trigger a rebind.
    @Override
    public void setHeaderTitle(@Nullable java.lang.String HeaderTitle) {
        this.headerTitle = HeaderTitle;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.activity.BindingIds.title);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are cleared under the lock before the views are touched, so a setter that
            // runs mid-pass sets fresh bits and triggers another pass.
            this.dirtyFlags = 0;
        }
        // The fields are read after the flags are taken, so a value set between these steps is
        // applied now and again on the pass it requested.
        android.graphics.drawable.Drawable backgroundColor = this.backgroundColor;
        java.lang.String title = this.title;
        android.graphics.drawable.Drawable arrowDrawable = this.arrowDrawable;

        // 0x14 is the title bit 0x4 or the full bit 0x10. For example, flags of 0x8 from
        // setArrowDrawable alone skip this block and the background block and update only the
        // arrow.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Sets the root's background to the Drawable as stored, passing null through.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, backgroundColor);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Runs on an arrow change (0x8) or a full rebind (0x10).
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.arrowImage, arrowDrawable);
        }
    }
}
