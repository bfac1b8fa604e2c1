/*
 * Declares the abstract binding for the brand_page_header layout, holding its two text views and
 * three bindable values: a header background drawable, a brand and a page view model.
 * BrandPageHeaderBinding supplies the setters, and each one stores its value and requests a
 * rebind. The static inflate and bind overloads here create a binding for that layout or attach
 * one to an existing view, passing DataBindingUtil's default component when none is given.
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
 * Binding for brand_page_header: the brand's name and subtitle on its gradient background.
 */
public abstract class BrandItemBinding2 extends ViewDataBinding {

    /**
     * In BrandPageHeaderBinding both text views are filled from the brand, this one with its name
     * and subtitleText with its non-proprietary name.
     */
    @NonNull
    public final android.widget.TextView brandNameText;

    @NonNull
    public final android.widget.TextView subtitleText;

    @Bindable
    protected android.graphics.drawable.Drawable mHeaderBackground;

    @Bindable
    protected com.velmeria.engage.framework.core.data.model.Brand mBrand;

    @Bindable
    protected app.di3.BrandPageViewModel mViewModel;

    /**
     * The subclass passes in the text views it found in the inflated tree, in the same order as
     * its bindings array.
     */
    protected BrandItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView brandNameText, android.widget.TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandNameText = brandNameText;
        this.subtitleText = subtitleText;
    }

    public abstract void setHeaderBackground(@Nullable android.graphics.drawable.Drawable headerBackground);

    @Nullable
    public android.graphics.drawable.Drawable getHeaderBackground() {
        return mHeaderBackground;
    }

    public abstract void setBrand(@Nullable com.velmeria.engage.framework.core.data.model.Brand brand);

    @Nullable
    public com.velmeria.engage.framework.core.data.model.Brand getBrand() {
        return mBrand;
    }

    public abstract void setViewModel(@Nullable app.di3.BrandPageViewModel viewModel);

    @Nullable
    public app.di3.BrandPageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static BrandItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BrandItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated header to root; false leaves attaching it to the
        // caller.
        return ViewDataBinding.<BrandItemBinding2>inflateInternal(inflater, com.velmeria.myveeva.shared.R.layout.brand_page_header, root, attachToRoot, component);
    }

    @NonNull
    public static BrandItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BrandItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BrandItemBinding2>inflateInternal(inflater, com.velmeria.myveeva.shared.R.layout.brand_page_header, null, false, component);
    }

    public static BrandItemBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BrandItemBinding2 bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for an existing brand_page_header view; the cast relies on that
        // layout id producing a BrandItemBinding2 subtype such as BrandPageHeaderBinding.
        return (BrandItemBinding2)bind(component, view, com.velmeria.myveeva.shared.R.layout.brand_page_header);
    }
}
