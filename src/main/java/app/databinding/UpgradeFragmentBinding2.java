/*
 * Implements the update-screen binding: the view model supplies the message and button text, and
 * the contract receives button clicks. Each setter stores its value, sets its own dirty bit and
 * requests a rebind. executeBindings then snapshots and clears the bits under the monitor and
 * refreshes only the views whose inputs changed. Text and click listener are tracked by separate
 * masks, so setting one input leaves the other's view untouched.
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
 * Binding for upgrade_fragment: the company logo, the message and the button of the update-required screen.
 */
public class UpgradeFragmentBinding2 extends UpgradeFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The logo has an id but no binding expression, so it is located by id into slot 3 rather
        // than by a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.velmeria.myveeva.shared.R.id.upgradeLogo, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UpgradeFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: 0 is the root, 1 the message, 2 the button and 3 the logo. The
        // casts in the private constructor depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private UpgradeFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[2]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only views that carried binding tags are cleared. The logo, found by id, keeps its tag.
        this.upgradeMessage.setTag(null);
        this.upgradeButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0x4, overwriting the all-ones initial value, so the constructor's
            // first pass rebuilds both the text and the listener.
            mDirtyFlags = 0x4L;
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
        if (BindingIds.contract == variableId) {
            setContract((di.FragmentContract) variable);
        }
        else if (BindingIds.viewModel == variableId) {
            setViewModel((viewmodels.UpgradeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContract(@Nullable di.FragmentContract Contract) {
        this.mContract = Contract;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.contract);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable viewmodels.UpgradeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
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
        di.FragmentContract contract = mContract;
        viewmodels.UpgradeViewModel viewModel = mViewModel;
        java.lang.String viewModelMessage = null;
        java.lang.String viewModelLinkLabel = null;
        // Mask 0x6 means view model or invalidate-all. For example, setViewModel alone leaves the
        // flags at 0x2: 0x2 & 0x6 rewrites both texts, while 0x2 & 0x5 is zero, so the listener
        // stays as it is. A null view model writes null to both texts.
        if ((dirtyFlags & 0x6L) != 0) {
            // These getters are read only during a rebind, and onFieldChange ignores changes. New
            // text inside the same view model therefore appears only after setViewModel or
            // invalidateAll is called again.
            if (viewModel != null) {
                // read viewModel.message and viewModel.linkLabel
                viewModelMessage = viewModel.getMessage();
                viewModelLinkLabel = viewModel.getLinkLabel();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.upgradeMessage, viewModelMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.upgradeButton, viewModelLinkLabel);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            final di.FragmentContract handler = contract;
            // The lambda captures the final local, so a new contract takes effect only after a
            // rebind. A null contract removes the click listener.
            this.upgradeButton.setOnClickListener(handler == null ? null : v -> handler.onUpdateButtonClicked());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contract
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
