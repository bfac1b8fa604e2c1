/*
 * Declares the binding type for the brand_resource_regulatory_header layout: one title TextView
 * plus a title string and a count integer. The concrete subclass implements the setters. The
 * static inflate and bind methods create instances, either by inflating the layout or by attaching
 * to a view already inflated from it. The overloads without a component argument delegate to the
 * deprecated ones, passing the default component from DataBindingUtil.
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
 * Binding for brand_resource_regulatory_header: the title of the sticky regulatory header on a brand category page.
 */
public abstract class MessageEnvelopeListKt extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView regulatoryTitle;

    /**
     * The subclass setters write mTitle and mCount, and the getters below read them back.
     */
    @Bindable
    protected java.lang.String mTitle;

    @Bindable
    protected java.lang.Integer mCount;

    protected MessageEnvelopeListKt(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView regulatoryTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.regulatoryTitle = regulatoryTitle;
    }

    /**
     * The setters are abstract, so the view updates for title and count live in the subclass.
     */
    public abstract void setTitle(@Nullable java.lang.String title);

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    public abstract void setCount(@Nullable java.lang.Integer count);

    @Nullable
    public java.lang.Integer getCount() {
        return mCount;
    }

    @NonNull
    public static MessageEnvelopeListKt inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form fills in the default binding component and otherwise keeps the
        // parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MessageEnvelopeListKt inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater rules. A non-null root supplies layout
        // parameters, and attachToRoot decides whether the new view is added to that root.
        return ViewDataBinding.<MessageEnvelopeListKt>inflateInternal(inflater, com.velmeria.myveeva.shared.R.layout.brand_resource_regulatory_header, root, attachToRoot, component);
    }

    @NonNull
    public static MessageEnvelopeListKt inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MessageEnvelopeListKt inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated header is not attached, and its layout_ attributes cannot
        // be resolved against a parent here.
        return ViewDataBinding.<MessageEnvelopeListKt>inflateInternal(inflater, com.velmeria.myveeva.shared.R.layout.brand_resource_regulatory_header, null, false, component);
    }

    public static MessageEnvelopeListKt bind(@NonNull View view) {
        // This form binds an existing view that was inflated from the regulatory header layout,
        // using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessageEnvelopeListKt bind(@NonNull View view, @Nullable Object component) {
        // The base bind call looks up or creates the binding for this layout id. The cast narrows
        // it to this type.
        return (MessageEnvelopeListKt)bind(component, view, com.velmeria.myveeva.shared.R.layout.brand_resource_regulatory_header);
    }
}
