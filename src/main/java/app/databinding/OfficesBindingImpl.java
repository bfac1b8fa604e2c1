/*
 * Drives the offices screen from an OfficeViewModel. Two Boolean LiveData values decide whether
 * the own-offices, no-offices and contact sections and the divider show, and the create button
 * forwards clicks to the ActionCallback. Setters and LiveData callbacks OR bits into mDirtyFlags
 * and request a rebind, and executeBindings takes and clears them under the lock. It then derives
 * a local bit, 0x40 when hasOffices is true and 0x20 when false, to decide whether hasMembers must
 * be read for the divider. Observer slot 0 holds the getHasMembers LiveData and slot 1 the
 * getHasOffices one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmeria.myveeva.shared.AppResources.ViewIds;

import app.activity.BindingIds;

public class OfficesBindingImpl extends OfficesBinding implements app.listeners.ClickForwarder.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views with no binding expressions to slots 7–13 of the bindings array.
        // Slots 0–6 hold the root and the views whose tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.outer_constraint_layout, 7);
        sViewsWithIds.put(ViewIds.offices_constraint_layout, 8);
        sViewsWithIds.put(ViewIds.you_have_no_offices, 9);
        sViewsWithIds.put(ViewIds.create_office_details, 10);
        sViewsWithIds.put(ViewIds.my_offices_list, 11);
        sViewsWithIds.put(ViewIds.join_an_office, 12);
        sViewsWithIds.put(ViewIds.contact_offices_list, 13);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCreateOfficeClickListener;

    public OfficesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 slots cover the 7 views found through the layout plus the 7 id entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public OfficesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots, one for each observed LiveData.
        super(bindingComponent, root, 2
            , (androidx.compose.ui.platform.ComposeView) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (androidx.compose.ui.platform.ComposeView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[9]
            );
        this.contactOfficesSection.setTag(null);
        this.createOfficeButton.setTag(null);
        this.myOfficesSection.setTag(null);
        this.myOfficesText.setTag(null);
        this.noOfficesSection.setTag(null);
        this.officesDivider.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // listeners
        mCreateOfficeClickListener = new app.listeners.ClickForwarder(this, 1);
        // Bit 0x10 matches every mask in executeBindings, and the 0x10 check is the only place the
        // click listener is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces rather than ORs, discarding the all-ones starting value so only
                // invalidate-all is pending.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.officesFragmentInterface == variableId) {
            setOfficesInterface((app.ui.me.ActionCallback) variable);
        }
        else if (BindingIds.viewModel == variableId) {
            setViewModel((app.viewmodel2.OfficeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOfficesInterface(@Nullable app.ui.me.ActionCallback OfficesFragmentInterface) {
        this.mOfficesInterface = OfficesFragmentInterface;
        synchronized(this) {
            // Bit 0x4 is in none of the masks in executeBindings. onItemClick reads
            // mOfficesInterface when the click happens, so no view needs updating.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.officesFragmentInterface);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable app.viewmodel2.OfficeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19, 0x1a and 0x1b, so a new view model recomputes every
            // visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot ids match the updateLiveDataRegistration calls: 0 is getHasMembers and
                // 1 is getHasOffices.
                return onHasContactOfficesChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onHasOfficesChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onHasContactOfficesChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasContactOffices, int fieldId) {
        // LiveData changes report field id _all, and returning true asks the base class to rebind.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onHasOfficesChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasOffices, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by a change during this pass survive
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.viewmodel2.OfficeViewModel viewModel = mViewModel;
        boolean showOfficesDivider = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasContactOffices = null;
        java.lang.Boolean viewModelHasContactOfficesGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasOffices = null;
        boolean viewModelHasContactOffices1 = false;
        boolean viewModelHasOffices1 = false;
        boolean officesInterfaceNoOffices1 = false;

        if ((dirtyFlags & 0x1bL) != 0) {
            // Mask 0x19 omits the hasOffices bit 0x2, so hasMembers is read here only when it, the
            // view model or everything changed.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.hasContactOffices
                    viewModelHasContactOffices = viewModel.getHasMembers();
                }
                updateLiveDataRegistration(0, viewModelHasContactOffices);

                if (viewModelHasContactOffices != null) {
                    // read ViewModel.hasContactOffices.getValue()
                    viewModelHasContactOfficesGetValue = viewModelHasContactOffices.getValue();
                }
                // read safeUnbox(ViewModel.hasContactOffices.getValue())
                viewModelHasContactOffices1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasContactOfficesGetValue);
            }

            // hasOffices is read whenever any bit of 0x1b is set, because the section visibilities
            // and the divider all depend on it.
            if (viewModel != null) {
                // read ViewModel.hasOffices
                viewModelHasOffices = viewModel.getHasOffices();
            }
            updateLiveDataRegistration(1, viewModelHasOffices);

            // read safeUnbox(ViewModel.hasOffices.getValue())
            viewModelHasOffices1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasOffices != null ? viewModelHasOffices.getValue() : null);

            // The outer check already makes this test pass. The bit it picks exists only in the
            // local copy and never reaches mDirtyFlags.
            if ((dirtyFlags & 0x1bL) != 0) {
                if(viewModelHasOffices1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                // read safeUnbox(!safeUnbox(ViewModel.hasOffices.getValue()))
                officesInterfaceNoOffices1 = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!viewModelHasOffices1));
            }
        }
        // For example, if only hasOffices changed to true, dirtyFlags is 0x2. Since 0x2 & 0x19 is
        // zero, the block above skipped hasMembers, but 0x40 is now set, so hasMembers is read and
        // re-registered here and the divider gets its current value.
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.hasContactOffices
                    viewModelHasContactOffices = viewModel.getHasMembers();
                }
                updateLiveDataRegistration(0, viewModelHasContactOffices);

                // read safeUnbox(ViewModel.hasContactOffices.getValue())
                viewModelHasContactOffices1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasContactOffices != null ? viewModelHasContactOffices.getValue() : viewModelHasContactOfficesGetValue);
        }
        // the divider shows only when there are both own and contact offices
        if ((dirtyFlags & 0x1bL) != 0 && viewModelHasOffices1) {
            // When hasOffices is false this line is skipped, and the divider gets false whatever
            // hasMembers holds.
            showOfficesDivider = viewModelHasContactOffices1;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The same hasMembers value sets both the contact section and myOfficesText.
            app.ui.binding.ViewBindingAdapters.bindVisibleIf(this.contactOfficesSection, viewModelHasContactOffices1);
            app.ui.binding.ViewBindingAdapters.bindVisibleIf(this.myOfficesText, viewModelHasContactOffices1);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener is final and attached only on invalidate-all passes, since 0x10 is this
            // check's only bit.
            this.createOfficeButton.setOnClickListener(mCreateOfficeClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            app.ui.binding.ViewBindingAdapters.bindVisibleIf(this.myOfficesSection, viewModelHasOffices1);
            app.ui.binding.ViewBindingAdapters.bindVisibleIf(this.noOfficesSection, officesInterfaceNoOffices1);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // Any bit of 0x1b rebinds the divider, because it depends on both LiveData values.
            app.ui.binding.ViewBindingAdapters.bindVisibleIf(this.officesDivider, showOfficesDivider);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        app.ui.me.ActionCallback officesInterface = mOfficesInterface;
        // OfficesInterface != null
        boolean officesInterfaceJavaLangObjectNull = false;



        // With no ActionCallback set, a click does nothing. sourceId goes unchecked because the
        // create button's listener is the only forwarder this class builds.
        officesInterfaceJavaLangObjectNull = (officesInterface) != (null);
        if (officesInterfaceJavaLangObjectNull) {


            officesInterface.onAction();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasContactOffices
        flag 1 (0x2L): hasOffices
        flag 2 (0x4L): OfficesInterface
        flag 3 (0x8L): ViewModel
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): ViewModel.hasOffices.getValue() is false
        flag 6 (0x40L): ViewModel.hasOffices.getValue() is true
    flag mapping end*/
}
