/*
 * Base binding for a layout that holds one RecyclerView, brandsList; a subclass supplies the
 * behavior and these static methods create instances. The inflate overloads inflate
 * me_brands_fragment, optionally under a parent, and bind wraps a view already inflated from it.
 * The forms without a component pass DataBindingUtil's default component.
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
 * Binding for me_brands_fragment: the list of the user's brands.
 */
public abstract class BrandsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView brandsList;

    /**
     * The subclass resolves the RecyclerView and hands it in, and the final field keeps that
     * reference for the binding's lifetime.
     */
    protected BrandsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView brandsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandsList = brandsList;
    }

    @NonNull
    public static BrandsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with it false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BrandsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BrandsBinding>inflateInternal(inflater, com.velmeria.myveeva.shared.R.layout.me_brands_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static BrandsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BrandsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and no attach, so the caller must add the returned root view to a
        // hierarchy itself.
        return ViewDataBinding.<BrandsBinding>inflateInternal(inflater, com.velmeria.myveeva.shared.R.layout.me_brands_fragment, null, false, component);
    }

    public static BrandsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BrandsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for the given view; the result is
        // cast to this type.
        return (BrandsBinding)bind(component, view, com.velmeria.myveeva.shared.R.layout.me_brands_fragment);
    }
}
