/*
 * Base binding for a contacts row: an icon and a counts section that holds the contact and
 * connection TextViews. Two bindable properties, a show-counts flag and the icon drawable, are
 * held in protected fields with getters; their abstract setters leave the view updates to a
 * subclass. Static inflate and bind methods create the binding for brand_page_contacts, using
 * DataBindingUtil's default component unless one is passed in.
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
 * Binding for brand_page_contacts: the brand contacts row with its contact and connection counts.
 */
public abstract class ContactsItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView contactsIcon;

    /**
     * Held alongside its two child TextViews, so the group and each count can be reached
     * separately.
     */
    @NonNull
    public final android.widget.LinearLayout countsSection;

    @NonNull
    public final android.widget.TextView contactsText;

    @NonNull
    public final android.widget.TextView connectionsText;

    /**
     * A boxed Boolean that stays null until setShowCounts runs.
     */
    @Bindable
    protected java.lang.Boolean mShowCounts;

    @Bindable
    protected android.graphics.drawable.Drawable mIcon;

    /**
     * The subclass passes in all four views, and _localFieldCount is forwarded untouched to
     * ViewDataBinding.
     */
    protected ContactsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView contactsIcon, android.widget.LinearLayout countsSection, android.widget.TextView contactsText, android.widget.TextView connectionsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactsIcon = contactsIcon;
        this.countsSection = countsSection;
        this.contactsText = contactsText;
        this.connectionsText = connectionsText;
    }

    public abstract void setShowCounts(@Nullable java.lang.Boolean showCounts);

    @Nullable
    public java.lang.Boolean getShowCounts() {
        return mShowCounts;
    }

    public abstract void setIcon(@Nullable android.graphics.drawable.Drawable icon);

    @Nullable
    public android.graphics.drawable.Drawable getIcon() {
        return mIcon;
    }

    @NonNull
    public static ContactsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContactsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates brand_page_contacts under root when one is given; the result is cast to this
        // type.
        return ViewDataBinding.<ContactsItemBinding>inflateInternal(inflater, com.velmeria.myveeva.shared.R.layout.brand_page_contacts, root, attachToRoot, component);
    }

    @NonNull
    public static ContactsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContactsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A parentless inflate: with no parent to generate layout parameters, the root's layout_
        // attributes are not applied.
        return ViewDataBinding.<ContactsItemBinding>inflateInternal(inflater, com.velmeria.myveeva.shared.R.layout.brand_page_contacts, null, false, component);
    }

    public static ContactsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContactsItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from brand_page_contacts in its binding.
        return (ContactsItemBinding)bind(component, view, com.velmeria.myveeva.shared.R.layout.brand_page_contacts);
    }
}
