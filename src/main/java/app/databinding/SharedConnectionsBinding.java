/*
 * Wraps the profile_fragment_shared_connections layout, whose only named view is the RecyclerView
 * of people, and holds no bindable variables. Callers get it through inflate, with or without a
 * parent, or through bind on a view already inflated from this layout. They must then attach an
 * adapter to personList themselves, since nothing here sets one.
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
 * Binding for profile_fragment_shared_connections: the list of shared connections.
 */
public abstract class SharedConnectionsBinding extends ViewDataBinding {

    /**
     * Final and assigned once in the constructor, so the same RecyclerView instance is returned
     * for the binding's lifetime.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView personList;

    protected SharedConnectionsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView personList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.personList = personList;
    }

    /**
     * Passes the default binding component on to the deprecated overload, which names the layout
     * resource and returns the typed binding.
     */
    @NonNull
    public static SharedConnectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SharedConnectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SharedConnectionsBinding>inflateInternal(inflater, com.velmeria.myveeva.shared.R.layout.profile_fragment_shared_connections, root, attachToRoot, component);
    }

    @NonNull
    public static SharedConnectionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SharedConnectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SharedConnectionsBinding>inflateInternal(inflater, com.velmeria.myveeva.shared.R.layout.profile_fragment_shared_connections, null, false, component);
    }

    /**
     * Both bind forms reuse an existing view instead of inflating a new one.
     */
    public static SharedConnectionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SharedConnectionsBinding bind(@NonNull View view, @Nullable Object component) {
        return (SharedConnectionsBinding)bind(component, view, com.velmeria.myveeva.shared.R.layout.profile_fragment_shared_connections);
    }
}
