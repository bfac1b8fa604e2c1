/*
 * Base binding for a person card: name and subtitle TextViews, a divider view and a ComposeView
 * for the avatar. Four bindable properties (the show-divider flag, the contact card, the
 * registered flag and the model) are kept in protected fields and read back through getters. They
 * change only through the abstract setters that a subclass implements. Static inflate and bind
 * methods produce the binding for person_card.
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
 * Binding for person_card: a person's avatar, name and first detail, with a divider line.
 */
public abstract class ContactItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView personName;

    @NonNull
    public final android.widget.TextView personSubtitle;

    @NonNull
    public final android.view.View personDivider;

    @NonNull
    public final androidx.compose.ui.platform.ComposeView connectionAvatar;

    /**
     * These are boxed Booleans, so null is a third state besides true and false; code that reads
     * them must check before unboxing.
     */
    @Bindable
    protected java.lang.Boolean mShowDividerLine;

    /**
     * The contact card and the model share the ContactCardModel type but are separate properties,
     * each with its own setter and getter.
     */
    @Bindable
    protected app.contactcard.ContactCardModel mContactCard;

    @Bindable
    protected java.lang.Boolean mRegistered;

    @Bindable
    protected app.contactcard.ContactCardModel mModel;

    /**
     * The subclass resolves the views and passes them in; _localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    protected ContactItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView personName, android.widget.TextView personSubtitle, android.view.View personDivider, androidx.compose.ui.platform.ComposeView connectionAvatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.personName = personName;
        this.personSubtitle = personSubtitle;
        this.personDivider = personDivider;
        this.connectionAvatar = connectionAvatar;
    }

    public abstract void setShowDividerLine(@Nullable java.lang.Boolean showDividerLine);

    @Nullable
    public java.lang.Boolean getShowDividerLine() {
        return mShowDividerLine;
    }

    public abstract void setContactCard(@Nullable app.contactcard.ContactCardModel contactCard);

    @Nullable
    public app.contactcard.ContactCardModel getContactCard() {
        return mContactCard;
    }

    public abstract void setRegistered(@Nullable java.lang.Boolean registered);

    @Nullable
    public java.lang.Boolean getRegistered() {
        return mRegistered;
    }

    public abstract void setModel(@Nullable app.contactcard.ContactCardModel model);

    @Nullable
    public app.contactcard.ContactCardModel getModel() {
        return mModel;
    }

    @NonNull
    public static ContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default-component form of the inflate below; attachToRoot decides whether the card
        // is added to root or root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContactItemBinding>inflateInternal(inflater, com.velmeria.myveeva.shared.R.layout.person_card, root, attachToRoot, component);
    }

    @NonNull
    public static ContactItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates person_card with no parent, so the caller attaches the returned root.
        return ViewDataBinding.<ContactItemBinding>inflateInternal(inflater, com.velmeria.myveeva.shared.R.layout.person_card, null, false, component);
    }

    public static ContactItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContactItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for a view already inflated from person_card rather than inflating a
        // new one.
        return (ContactItemBinding)bind(component, view, com.velmeria.myveeva.shared.R.layout.person_card);
    }
}
