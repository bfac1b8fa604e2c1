/*
 * Declares the header_title binding with one bindable string, the header title, and no view
 * fields; HeaderTitleTextBinding supplies the views. Concrete subclasses implement setHeaderTitle
 * and the rebind logic. The static inflate and bind methods pass
 * AppResources.LayoutIds.header_title to the data-binding runtime and fill in DataBindingUtil's
 * default component where none is given.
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

import com.velmeria.myveeva.shared.AppResources;

abstract public class HeaderTitleBinding extends ViewDataBinding {

    /**
     * Only subclass setters write this field, and getHeaderTitle returns it as is, so it is null
     * until set.
     */
    @Bindable
    public String mHeaderTitle;

    public HeaderTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    // the last argument is not used
    public HeaderTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, int extra) {
        // Hands the base class the same arguments as the three-argument constructor;
        // HeaderTitleTextBinding reaches this one by passing 0.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public String getHeaderTitle() {
        return mHeaderTitle;
    }

    /**
     * Abstract so that the concrete binding can mark its dirty bit and request a rebind along with
     * storing the title.
     */
    public abstract void setHeaderTitle(@Nullable String headerTitle);

    @NonNull
    public static HeaderTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HeaderTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot, @Nullable Object component) {
        // Goes through inflateInternal, so the returned object is whichever binding class the
        // runtime maps to this layout id.
        return ViewDataBinding.<HeaderTitleBinding>inflateInternal(inflater, AppResources.LayoutIds.header_title, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HeaderTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HeaderTitleBinding>inflateInternal(inflater, AppResources.LayoutIds.header_title, null, false, component);
    }

    public static HeaderTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeaderTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast assumes the runtime returns a binding of
        // this type.
        return (HeaderTitleBinding)bind(component, view, AppResources.LayoutIds.header_title);
    }
}
