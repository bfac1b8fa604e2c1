/*
 * Base binding for a single divider view with one bindable Boolean, showBottomLine, held in a
 * protected field. The abstract setter leaves it to a subclass how the flag reaches the divider.
 * The static inflate and bind methods build the binding for list_item_divider_line_shortened.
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
 * Binding for list_item_divider_line_shortened: an inset divider line that can be hidden.
 */
public abstract class DividerItemBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View dividerLine;

    /**
     * A boxed Boolean that is null until set, so readers must check it before unboxing.
     */
    @Bindable
    protected java.lang.Boolean mShowBottomLine;

    /**
     * The subclass locates the divider view and passes it in.
     */
    protected DividerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View dividerLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerLine = dividerLine;
    }

    public abstract void setShowBottomLine(@Nullable java.lang.Boolean showBottomLine);

    @Nullable
    public java.lang.Boolean getShowBottomLine() {
        return mShowBottomLine;
    }

    @NonNull
    public static DividerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; with attachToRoot true the line is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DividerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DividerItemBinding>inflateInternal(inflater, com.velmeria.myveeva.shared.R.layout.list_item_divider_line_shortened, root, attachToRoot, component);
    }

    @NonNull
    public static DividerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DividerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller adds the returned view to a parent.
        return ViewDataBinding.<DividerItemBinding>inflateInternal(inflater, com.velmeria.myveeva.shared.R.layout.list_item_divider_line_shortened, null, false, component);
    }

    public static DividerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DividerItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view from list_item_divider_line_shortened instead of inflating a new
        // one.
        return (DividerItemBinding)bind(component, view, com.velmeria.myveeva.shared.R.layout.list_item_divider_line_shortened);
    }
}
