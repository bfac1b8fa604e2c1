/*
 * Implements the account settings binding by attaching a ClickForwarder to each of the three
 * buttons and sending their clicks to the current view-model. The constructor collects the views,
 * creates one forwarder per button with its own source id, and marks the binding fully dirty, so
 * the first executeBindings attaches the listeners. Clicks come back through onItemClick, which
 * reads mViewModel at click time, so a new view-model takes effect without rebinding the
 * listeners. dirtyFlags is shared between the setters and executeBindings and is guarded by
 * synchronizing on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.activity.BindingIds;
import app.listeners.ClickForwarder;
import app.ui.me.DeleteAccountPageActions;
import com.velmeria.myveeva.shared.AppResources;

public class AccountSettingsClickBinding extends AccountSettingsBinding implements ClickForwarder.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Views without a binding tag are found by id, and each id maps to its slot in the
        // mapBindings array, so the three cards land at indexes 4, 5 and 6.
        viewIds = new SparseIntArray();
        viewIds.put(AppResources.ViewIds.termsCard, 4);
        viewIds.put(AppResources.ViewIds.privacyCard, 5);
        viewIds.put(AppResources.ViewIds.deleteAccountCard, 6);
    }

    @NonNull
    public final ConstraintLayout layoutRoot;
    @Nullable
    public final View.OnClickListener deleteAccountListener;
    @Nullable
    public final View.OnClickListener termsListener;
    @Nullable
    public final View.OnClickListener privacyListener;
    // 0x1 viewModel, 0x2 full rebind
    public long dirtyFlags = -1;

    public AccountSettingsClickBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root layout, 1 to 3 are the terms, privacy and delete buttons
        // found by tag, and 4 to 6 are the cards found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
    }

    public AccountSettingsClickBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[3]
                , (CardView) bindings[6]
                , (Button) bindings[2]
                , (CardView) bindings[5]
                , (Button) bindings[1]
                , (CardView) bindings[4]
        );
        // mapBindings locates these views by their tags; once the views are found, the tags are
        // cleared.
        this.deleteAccountButton.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.privacyButton.setTag(null);
        this.termsButton.setTag(null);
        setRootTag(root);
        // Each forwarder carries the id that onItemClick switches on, so swapping two ids here
        // would send a button's click to another branch.
        deleteAccountListener = new ClickForwarder(this, 3);
        termsListener = new ClickForwarder(this, 1);
        privacyListener = new ClickForwarder(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending viewModel bit is replaced by the full-rebind
            // bit.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for an unknown id so the caller can tell the variable does not belong to
        // this layout. A known id with a value of the wrong type throws ClassCastException at the
        // cast.
        if (BindingIds.viewModel == variableId) {
            setViewModel((DeleteAccountPageActions) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeleteAccountPageActions PrivacySettingsFragmentInterface) {
        this.mViewModel = PrivacySettingsFragmentInterface;
        synchronized (this) {
            // Only 0x1 is set, and executeBindings acts only on 0x2, so a new view-model triggers
            // a rebind pass that changes no views; clicks pick it up through mViewModel.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a setter that runs during binding
            // sets fresh bits that schedule another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Listeners are attached only on a full rebind, that is, the first pass after construction
        // or after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.deleteAccountButton.setOnClickListener(deleteAccountListener);
            this.privacyButton.setOnClickListener(privacyListener);
            this.termsButton.setOnClickListener(termsListener);
        }
    }

    // source ids: 1 terms button, 2 privacy button, 3 delete account button
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // Reads the field once into a local so the null check and the call use the same
                // reference; with no view-model set, the click is ignored.
                DeleteAccountPageActions viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onTermsOfUseClicked();
                }
                break;
            }
            case 2: {
                DeleteAccountPageActions viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onRefresh();
                }
                break;
            }
            case 3: {
                DeleteAccountPageActions viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onBack();
                }
                break;
            }
        }
    }
}
