/*
 * Declares the abstract binding for the brand_card layout. It holds the seven views found in that
 * layout as final fields and keeps five bindable values (brand, header flag, background drawable,
 * non-proprietary-name flag, divider flag) in protected fields, whose setters a concrete subclass
 * supplies. The static inflate and bind overloads are the entry points, and each ends in
 * ViewDataBinding.inflateInternal or bind with the brand_card layout id. Overloads without a
 * component argument pass DataBindingUtil's default component. Each getter only reads back its
 * field, so it returns null until something assigns that field.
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
 * Binding for brand_card: a brand's header (name, non-proprietary name, background), its regulatory
 * statement in or below the header, its regulatory links and a divider.
 */
public abstract class BrandItemBinding extends ViewDataBinding {

    /**
     * Views arrive through the constructor after the subclass has found them in the inflated tree,
     * and being final they stay tied to the one layout instance this binding was built for.
     */
    @NonNull
    public final android.widget.LinearLayout brandHeader;

    @NonNull
    public final android.widget.TextView brandName;

    @NonNull
    public final android.widget.TextView brandNonProprietaryName;

    @NonNull
    public final android.view.View brandDivider;

    @NonNull
    public final androidx.compose.ui.platform.ComposeView htmlRegStatementInHeader;

    @NonNull
    public final androidx.compose.ui.platform.ComposeView htmlRegStatementNotInHeader;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView regLinkRecycler;

    @Bindable
    protected com.velmeria.engage.framework.core.data.model.Brand mBrand;

    @Bindable
    protected java.lang.Boolean mShowBrandHeader;

    @Bindable
    protected android.graphics.drawable.Drawable mBackgroundDrawable;

    @Bindable
    protected java.lang.Boolean mHasNonProprietaryName;

    @Bindable
    protected java.lang.Boolean mShowDivider;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it;
     * the remaining arguments are the located views, stored as given.
     */
    protected BrandItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout brandHeader, android.widget.TextView brandName, android.widget.TextView brandNonProprietaryName, android.view.View brandDivider, androidx.compose.ui.platform.ComposeView htmlRegStatementInHeader, androidx.compose.ui.platform.ComposeView htmlRegStatementNotInHeader, androidx.recyclerview.widget.RecyclerView regLinkRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandHeader = brandHeader;
        this.brandName = brandName;
        this.brandNonProprietaryName = brandNonProprietaryName;
        this.brandDivider = brandDivider;
        this.htmlRegStatementInHeader = htmlRegStatementInHeader;
        this.htmlRegStatementNotInHeader = htmlRegStatementNotInHeader;
        this.regLinkRecycler = regLinkRecycler;
    }

    /**
     * The subclass decides how a new brand reaches the views; getBrand returns the stored mBrand,
     * not anything read back from the views.
     */
    public abstract void setBrand(@Nullable com.velmeria.engage.framework.core.data.model.Brand brand);

    @Nullable
    public com.velmeria.engage.framework.core.data.model.Brand getBrand() {
        return mBrand;
    }

    public abstract void setShowBrandHeader(@Nullable java.lang.Boolean showBrandHeader);

    @Nullable
    public java.lang.Boolean getShowBrandHeader() {
        return mShowBrandHeader;
    }

    public abstract void setBackgroundDrawable(@Nullable android.graphics.drawable.Drawable backgroundDrawable);

    @Nullable
    public android.graphics.drawable.Drawable getBackgroundDrawable() {
        return mBackgroundDrawable;
    }

    public abstract void setHasNonProprietaryName(@Nullable java.lang.Boolean hasNonProprietaryName);

    @Nullable
    public java.lang.Boolean getHasNonProprietaryName() {
        return mHasNonProprietaryName;
    }

    public abstract void setShowDivider(@Nullable java.lang.Boolean showDivider);

    @Nullable
    public java.lang.Boolean getShowDivider() {
        return mShowDivider;
    }

    @NonNull
    public static BrandItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so a specific component is applied only
        // through the deprecated overload that takes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BrandItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the returned
        // binding's root view is left unattached for the caller to add.
        return ViewDataBinding.<BrandItemBinding>inflateInternal(inflater, com.velmeria.myveeva.shared.R.layout.brand_card, root, attachToRoot, component);
    }

    @NonNull
    public static BrandItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BrandItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no container layout parameters are applied and the caller
        // must attach the root view itself.
        return ViewDataBinding.<BrandItemBinding>inflateInternal(inflater, com.velmeria.myveeva.shared.R.layout.brand_card, null, false, component);
    }

    public static BrandItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BrandItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from brand_card; the cast assumes the binding produced
        // for that layout is of this type.
        return (BrandItemBinding)bind(component, view, com.velmeria.myveeva.shared.R.layout.brand_card);
    }
}
