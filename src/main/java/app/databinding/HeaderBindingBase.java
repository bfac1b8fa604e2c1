/*
 * Declares a header binding that holds one title TextView and four bindable values: two drawables
 * and two strings. Each value has a getter here and an abstract setter that a subclass implements.
 * The subclass decides which views each value updates, and this class only stores the last value
 * the subclass assigned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the header bindings with a title, a background and an arrow drawable.
 */
public abstract class HeaderBindingBase extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleView;

    @Bindable
    protected android.graphics.drawable.Drawable arrowDrawable;

    @Bindable
    protected android.graphics.drawable.Drawable backgroundColor;

    @Bindable
    protected java.lang.String headerTitle;

    @Bindable
    protected java.lang.String title;

    /**
     * The subclass looks up the title view and passes it in, so the reference stays fixed for the
     * life of the binding.
     */
    protected HeaderBindingBase(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    /**
     * Only the setters are abstract, so each concrete binding chooses how a new value reaches its
     * views. The getters just read back the protected field.
     */
    public abstract void setArrowDrawable(@Nullable android.graphics.drawable.Drawable arrowDrawable);

    @Nullable
    public android.graphics.drawable.Drawable getArrowDrawable() {
        return arrowDrawable;
    }

    public abstract void setBackgroundColor(@Nullable android.graphics.drawable.Drawable backgroundColor);

    @Nullable
    public android.graphics.drawable.Drawable getBackgroundColor() {
        return backgroundColor;
    }

    public abstract void setHeaderTitle(@Nullable java.lang.String headerTitle);

    @Nullable
    public java.lang.String getHeaderTitle() {
        return headerTitle;
    }

    public abstract void setTitle(@Nullable java.lang.String title);

    @Nullable
    public java.lang.String getTitle() {
        return title;
    }
}
