/*
 * Binds a person card: name and subtitle text from a contact-card model, divider visibility and a
 * dimmed root for unregistered people. Four variables each own one dirty bit, and bit 4 means
 * invalidate all. executeBindings checks only the bits each view depends on. Two variables can
 * supply the card, and the model variable takes precedence over contactCard.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.activity.BindingIds;

/**
 * Binding for person_card: a person's avatar, name and first detail, with a divider line.
 */
public class PersonCardBinding extends ContactItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the avatar ComposeView has an id, at slot 4. Slots 1 to 3 (name, subtitle, divider)
        // are found by tags, which is why exactly those three, plus the root, are untagged below.
        sViewsWithIds.put(com.velmeria.myveeva.shared.R.id.connectionAvatar, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PersonCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, name, subtitle, divider and avatar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PersonCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.compose.ui.platform.ComposeView) bindings[4]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.personName.setTag(null);
        this.personSubtitle.setTag(null);
        this.personDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is bit 4, above the four variable bits 0x1 to 0x8.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each recognized id dispatches to its setter. A value of the wrong type for that id fails
        // the cast, and unknown ids return false.
        if (BindingIds.showDividerLine == variableId) {
            setShowDividerLine((java.lang.Boolean) variable);
        }
        else if (BindingIds.contactCard == variableId) {
            setContactCard((app.contactcard.ContactCardModel) variable);
        }
        else if (BindingIds.registered == variableId) {
            setRegistered((java.lang.Boolean) variable);
        }
        else if (BindingIds.model == variableId) {
            setModel((app.contactcard.ContactCardModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowDividerLine(@Nullable java.lang.Boolean ShowDividerLine) {
        this.mShowDividerLine = ShowDividerLine;
        synchronized(this) {
            // Bit 0x1 only triggers the divider branch in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.showDividerLine);
        super.requestRebind();
    }

    @Override
    public void setContactCard(@Nullable app.contactcard.ContactCardModel ContactCard) {
        this.mContactCard = ContactCard;
        synchronized(this) {
            // Bit 0x2 is part of the 0x1a mask, so changing contactCard refreshes both text views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.contactCard);
        super.requestRebind();
    }

    @Override
    public void setRegistered(@Nullable java.lang.Boolean Registered) {
        this.mRegistered = Registered;
        synchronized(this) {
            // Bit 0x4 feeds only the alpha branch.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.registered);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable app.contactcard.ContactCardModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 is also part of the 0x1a mask, because the model can replace contactCard as
            // the text source.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showDividerLine = mShowDividerLine;
        app.contactcard.ContactCardModel contactCard = mContactCard;
        java.lang.Boolean registered = mRegistered;
        app.contactcard.ContactCardModel model = mModel;
        // 0x1a is 0x10, 0x08 and 0x02 together: invalidate all, model and contactCard. A change to
        // showDividerLine alone (mask 0x1) skips the text updates.
        if ((dirtyFlags & 0x1aL) != 0) {
            // A non-null model wins. For example, with model null and contactCard set, the
            // contactCard's name and first detail are shown, and with both null, both texts are
            // set to null.
            app.contactcard.ContactCardModel card = model != null ? model : contactCard;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personName, card != null ? card.getDisplayName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personSubtitle, card != null ? card.getFirstDetail() : null);
        }
        // 0x11 is invalidate all plus showDividerLine.
        if ((dirtyFlags & 0x11L) != 0) {
            // Null counts as visible, so the divider shows unless the value is explicitly false.
            // The null check comes first, so unboxing happens only for a non-null Boolean.
            this.personDivider.setVisibility(showDividerLine == null || showDividerLine ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Null or true gives full opacity, and only an explicit false dims the whole card to
            // half alpha. For example, registered = false gives 0.5f.
            this.mboundView0.setAlpha(registered == null || registered ? 1f : 0.5f);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showDividerLine
        flag 1 (0x2L): contactCard
        flag 2 (0x4L): registered
        flag 3 (0x8L): model
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
