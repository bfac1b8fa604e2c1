/*
 * Base binding for a category row with an icon, header text, body text and a separator view. Five
 * bindable properties (icon, body, body visibility, header text and line visibility) are stored in
 * protected fields. The setters are abstract, so a subclass decides how each value reaches the
 * views, while the getters here return the stored field. Static inflate and bind methods create
 * the binding for brand_page_category.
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
 * Binding for brand_page_category: a resource category row with icon, header, body and separator line.
 */
public abstract class CategoryItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView categoryIcon;

    @NonNull
    public final android.widget.TextView headerLabel;

    @NonNull
    public final android.widget.TextView bodyLabel;

    @NonNull
    public final android.view.View lineSeparator;

    /**
     * The bindable fields start null until a setter runs, and the getters return them without a
     * default.
     */
    @Bindable
    protected android.graphics.drawable.Drawable mIcon;

    @Bindable
    protected java.lang.String mBody;

    /**
     * Visibility is carried as a boxed Integer, so it can be null; code that reads it must allow
     * for that before unboxing.
     */
    @Bindable
    protected java.lang.Integer mBodyVisibility;

    @Bindable
    protected java.lang.String mHeaderText;

    @Bindable
    protected java.lang.Integer mLineVisibility;

    /**
     * The subclass looks up the four views and passes them in; _localFieldCount goes to
     * ViewDataBinding, which uses it to size its tracking of observable fields.
     */
    protected CategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView categoryIcon, android.widget.TextView headerLabel, android.widget.TextView bodyLabel, android.view.View lineSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryIcon = categoryIcon;
        this.headerLabel = headerLabel;
        this.bodyLabel = bodyLabel;
        this.lineSeparator = lineSeparator;
    }

    /**
     * This is abstract, so setting a value has an effect only through the subclass; this class
     * only holds the field.
     */
    public abstract void setIcon(@Nullable android.graphics.drawable.Drawable icon);

    @Nullable
    public android.graphics.drawable.Drawable getIcon() {
        return mIcon;
    }

    public abstract void setBody(@Nullable java.lang.String body);

    @Nullable
    public java.lang.String getBody() {
        return mBody;
    }

    public abstract void setBodyVisibility(@Nullable java.lang.Integer bodyVisibility);

    @Nullable
    public java.lang.Integer getBodyVisibility() {
        return mBodyVisibility;
    }

    public abstract void setHeaderText(@Nullable java.lang.String headerText);

    @Nullable
    public java.lang.String getHeaderText() {
        return mHeaderText;
    }

    public abstract void setLineVisibility(@Nullable java.lang.Integer lineVisibility);

    @Nullable
    public java.lang.Integer getLineVisibility() {
        return mLineVisibility;
    }

    @NonNull
    public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates brand_page_category and returns the binding built for it, cast
        // to this type.
        return ViewDataBinding.<CategoryItemBinding>inflateInternal(inflater, com.velmeria.myveeva.shared.R.layout.brand_page_category, root, attachToRoot, component);
    }

    @NonNull
    public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CategoryItemBinding>inflateInternal(inflater, com.velmeria.myveeva.shared.R.layout.brand_page_category, null, false, component);
    }

    public static CategoryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for a view already inflated from brand_page_category instead of
        // inflating a new one.
        return (CategoryItemBinding)bind(component, view, com.velmeria.myveeva.shared.R.layout.brand_page_category);
    }
}
