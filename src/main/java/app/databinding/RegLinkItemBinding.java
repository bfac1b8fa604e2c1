/*
 * Gives typed access to the views of the brand_card_reg_link layout and holds three bindable
 * inputs: a header title and two nullable Boolean flags. Callers get an instance from one of the
 * inflate overloads, which inflate the layout and return its binding, or from bind, which wraps a
 * view that is already inflated. Values are pushed in through the abstract setters, which a
 * concrete subclass must implement. The getters only return what was last stored in the protected
 * fields.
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
 * Binding for brand_card_reg_link: one regulatory link of a brand card, under the brand's header colour.
 */
public abstract class RegLinkItemBinding extends ViewDataBinding {

    /**
     * The five view fields are final and assigned once in the constructor, so callers can keep
     * references to them for the life of the binding.
     */
    @NonNull
    public final android.view.View divider;

    @NonNull
    public final android.view.View brandHeaderView;

    @NonNull
    public final android.widget.TextView headerTitleText;

    @NonNull
    public final android.widget.ImageView brandHeaderImage;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

    @Bindable
    protected java.lang.String mHeaderTitle;

    /**
     * These are boxed Boolean rather than boolean, so both flags have a third state, null, which
     * they hold until a value is set.
     */
    @Bindable
    protected java.lang.Boolean mLastRegLink;

    @Bindable
    protected java.lang.Boolean mShowBrandHeader;

    protected RegLinkItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View divider, android.view.View brandHeaderView, android.widget.TextView headerTitleText, android.widget.ImageView brandHeaderImage, androidx.constraintlayout.widget.ConstraintLayout layoutRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.brandHeaderView = brandHeaderView;
        this.headerTitleText = headerTitleText;
        this.brandHeaderImage = brandHeaderImage;
        this.layoutRoot = layoutRoot;
    }

    public abstract void setHeaderTitle(@Nullable java.lang.String headerTitle);

    @Nullable
    public java.lang.String getHeaderTitle() {
        return mHeaderTitle;
    }

    public abstract void setLastRegLink(@Nullable java.lang.Boolean lastRegLink);

    @Nullable
    public java.lang.Boolean getLastRegLink() {
        return mLastRegLink;
    }

    public abstract void setShowBrandHeader(@Nullable java.lang.Boolean showBrandHeader);

    @Nullable
    public java.lang.Boolean getShowBrandHeader() {
        return mShowBrandHeader;
    }

    /**
     * Inflates with the app-wide default binding component. When root is given and attachToRoot is
     * false, root only supplies layout parameters and the caller must add the view itself.
     */
    @NonNull
    public static RegLinkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RegLinkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RegLinkItemBinding>inflateInternal(inflater, com.velmeria.myveeva.shared.R.layout.brand_card_reg_link, root, attachToRoot, component);
    }

    @NonNull
    public static RegLinkItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RegLinkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RegLinkItemBinding>inflateInternal(inflater, com.velmeria.myveeva.shared.R.layout.brand_card_reg_link, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one, using the
     * default component.
     */
    public static RegLinkItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RegLinkItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (RegLinkItemBinding)bind(component, view, com.velmeria.myveeva.shared.R.layout.brand_card_reg_link);
    }
}
