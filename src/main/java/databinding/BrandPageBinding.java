/*
 * Holds the brand page's list view and the page's view model for the brand_page_fragment layout.
 * Every inflate and bind overload ends in a ViewDataBinding helper with that one layout id, and
 * the shorter overloads fill in the default component. Storing the view model is left to a
 * subclass, and the getter returns the field that subclass writes.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for brand_page_fragment: the brand page's list.
 */
public abstract class BrandPageBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView brandPageList;

    /**
     * Returned by getViewModel. This class never assigns it, so it stays null until a subclass's
     * setViewModel does.
     */
    @Bindable
    protected app.di3.BrandPageViewModel mViewModel;

    protected BrandPageBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView brandPageList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandPageList = brandPageList;
    }

    /**
     * Abstract, so the subclass decides how the value is stored and applied to the views.
     */
    public abstract void setViewModel(@Nullable app.di3.BrandPageViewModel viewModel);

    @Nullable
    public app.di3.BrandPageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static BrandPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Hands the default component on to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BrandPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BrandPageBinding>inflateInternal(inflater, com.velmeria.myveeva.shared.R.layout.brand_page_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static BrandPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BrandPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return ViewDataBinding.<BrandPageBinding>inflateInternal(inflater, com.velmeria.myveeva.shared.R.layout.brand_page_fragment, null, false, component);
    }

    public static BrandPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BrandPageBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds against brand_page_fragment's layout id, which is what the cast to this type
        // relies on.
        return (BrandPageBinding)bind(component, view, com.velmeria.myveeva.shared.R.layout.brand_page_fragment);
    }
}
