/*
 * Exposes the single title view of the grey_list_item_header layout, together with one bindable
 * String title. An instance comes from inflate, which creates the layout, or from bind, which
 * attaches to an existing view. The abstract setTitle, filled in by a concrete subclass, is the
 * way to push a new title. getTitle returns the last stored value, which is null before any set.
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
 * Binding for grey_list_item_header: a grey section header with one title.
 */
public abstract class SalesforceHeader extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView headerTitleView;

    @Bindable
    protected java.lang.String mTitle;

    protected SalesforceHeader(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView headerTitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerTitleView = headerTitleView;
    }

    public abstract void setTitle(@Nullable java.lang.String title);

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    /**
     * Both the three-argument and the one-argument inflate forms delegate to the deprecated
     * overloads, passing the default component from DataBindingUtil.
     */
    @NonNull
    public static SalesforceHeader inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SalesforceHeader inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SalesforceHeader>inflateInternal(inflater, com.velmeria.myveeva.shared.R.layout.grey_list_item_header, root, attachToRoot, component);
    }

    @NonNull
    public static SalesforceHeader inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, the inflated root gets no layout parameters from one and is not attached, so
     * the caller must add it to a container.
     */
    @NonNull
    @Deprecated
    public static SalesforceHeader inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SalesforceHeader>inflateInternal(inflater, com.velmeria.myveeva.shared.R.layout.grey_list_item_header, null, false, component);
    }

    public static SalesforceHeader bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts whatever binding the base class returns for this layout id to this type.
     */
    @Deprecated
    public static SalesforceHeader bind(@NonNull View view, @Nullable Object component) {
        return (SalesforceHeader)bind(component, view, com.velmeria.myveeva.shared.R.layout.grey_list_item_header);
    }
}
