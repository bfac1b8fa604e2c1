/*
 * Gives typed access to the three views of brand_page_website and to its two bound variables, the
 * icon and the website URL. Both setters are abstract, so a subclass stores each value in its
 * protected field and schedules the rebind. The getters only read those fields back and return
 * null until a value has been stored. The inflate and bind overloads each end in inflateInternal
 * or bind with brand_page_website, and the forms without a component use DataBindingUtil's
 * default.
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
 * Binding for brand_page_website: a brand's website link with its icon.
 */
public abstract class BaseBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView websiteText;

    @NonNull
    public final android.widget.TextView linkLabel;

    @NonNull
    public final android.widget.ImageView iconImage;

    @Bindable
    protected android.graphics.drawable.Drawable icon;

    /**
     * Kept as a plain string, and nothing in this class parses or checks it.
     */
    @Bindable
    protected java.lang.String websiteUrl;

    protected BaseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView websiteText, android.widget.TextView linkLabel, android.widget.ImageView iconImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.websiteText = websiteText;
        this.linkLabel = linkLabel;
        this.iconImage = iconImage;
    }

    public abstract void setIcon(@Nullable android.graphics.drawable.Drawable icon);

    @Nullable
    public android.graphics.drawable.Drawable getIcon() {
        return icon;
    }

    public abstract void setWebsiteUrl(@Nullable java.lang.String websiteUrl);

    @Nullable
    public java.lang.String getWebsiteUrl() {
        return websiteUrl;
    }

    @NonNull
    public static BaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BaseBinding>inflateInternal(inflater, com.velmeria.myveeva.shared.R.layout.brand_page_website, root, attachToRoot, component);
    }

    @NonNull
    public static BaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent and false mean the returned root is not attached and has no parent layout
     * params.
     */
    @NonNull
    @Deprecated
    public static BaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BaseBinding>inflateInternal(inflater, com.velmeria.myveeva.shared.R.layout.brand_page_website, null, false, component);
    }

    /**
     * Uses the default component. The two-argument form casts the result of binding the view under
     * the brand_page_website layout id.
     */
    public static BaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseBinding bind(@NonNull View view, @Nullable Object component) {
        return (BaseBinding)bind(component, view, com.velmeria.myveeva.shared.R.layout.brand_page_website);
    }
}
