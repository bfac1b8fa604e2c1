/*
 * Declares the typed binding for the brand header layout. It holds the logo image and the
 * action-bar container as final view references, along with the bindable view model that the
 * concrete subclass reads when it rebinds. The static inflateView overloads all lead to
 * inflateInternal with the brand_header layout id, and the bindView overloads lead to bind. Either
 * route returns the binding with its views already resolved.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeria.myveeva.shared.AppResources.LayoutIds;

import app.di3.BrandPageViewModel;

public abstract class BrandHeaderBinding extends ViewDataBinding {

    @NonNull
    public final ImageView brandLogo;

    @NonNull
    public final ConstraintLayout brandPageActionBarContent;

    /**
     * Only the subclass's setViewModel writes this while also marking it dirty, so assigning the
     * field directly stores a value but schedules no rebind.
     */
    @Bindable
    public BrandPageViewModel mViewModel;

    /**
     * _localFieldCount sizes the observer slots used for observable fields, and the subclass
     * passes 2 for its two LiveData sources.
     */
    public BrandHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView brandLogo, ConstraintLayout brandPageActionBarContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandLogo = brandLogo;
        this.brandPageActionBarContent = brandPageActionBarContent;
    }

    public abstract void setViewModel(@Nullable BrandPageViewModel viewModel);

    @Nullable
    public BrandPageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static BrandHeaderBinding inflateView(@NonNull LayoutInflater inflater) {
        // Passes no root, so the view comes back detached and without parent layout parameters.
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BrandHeaderBinding inflateView(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BrandHeaderBinding inflateView(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument reaches inflateInternal unchanged, while the overloads without it
        // pass DataBindingUtil's default component.
        return ViewDataBinding.<BrandHeaderBinding>inflateInternal(inflater, LayoutIds.brand_header, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BrandHeaderBinding inflateView(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        return ViewDataBinding.<BrandHeaderBinding>inflateInternal(inflater, LayoutIds.brand_header, null, false, component);
    }

    public static BrandHeaderBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BrandHeaderBinding bindView(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from the brand_header layout.
        return (BrandHeaderBinding)bind(component, view, LayoutIds.brand_header);
    }
}
