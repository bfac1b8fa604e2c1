/*
 * Binds a BrandPageViewModel to the brand header. The brand's name fills the text view and the
 * logo's content description, the getCanEditBrand value sets the logo's visibility, and the
 * negated getCanViewBrand value sets the text view's visibility. Setters and LiveData callbacks
 * only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the object lock and recomputes only the values whose masks match. The two LiveData
 * sources sit in observer slots 0 and 1 and are re-registered on each pass that reads them, so
 * swapping the view model moves the observers to the new one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmeria.engage.framework.core.data.model.Brand;

import app.activity.BindingIds;

public class BrandHeaderBindingImpl extends BrandHeaderBinding  {

    /**
     * Both are null because this layout has no included layouts and no views mapped by id alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView1;

    public BrandHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 3 matches the slots read below: 0 is the root container, 1 the text
        // view and 2 the logo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public BrandHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags mapBindings used to find the views, and setRootTag then marks the root
        // so a later bind on it returns this instance.
        this.brandLogo.setTag(null);
        this.brandPageActionBarContent.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces rather than ORs the flags. Bit 0x8 alone matches all three masks
                // in executeBindings (0xd, 0xc, 0xe), so one pass recomputes everything.
                mDirtyFlags = 0x8L;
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
        // Any other id returns false, which tells the caller this layout has no such variable.
        if (BindingIds.viewModel == variableId) {
            setViewModel((app.di3.BrandPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.di3.BrandPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 appears in masks 0xd, 0xc and 0xe, so a new view model refreshes the name
            // and both visibilities.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot numbers match the updateLiveDataRegistration calls: 0 is the
                // getCanViewBrand LiveData and 1 is the getCanEditBrand one.
                return onTallHeaderVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onShowLogoChanged((app.livedata.MergedLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onTallHeaderVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTallHeaderVisible, int fieldId) {
        // LiveData changes arrive with fieldId _all, and returning true makes the base class
        // schedule a rebind.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShowLogoChanged(app.livedata.MergedLiveData<java.lang.Boolean> ViewModelShowLogo, int fieldId) {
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
            // Copying and clearing under the lock means a change during this pass sets fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelTallHeaderVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTallHeaderVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowLogo1 = null;
        java.lang.Boolean viewModelShowLogoGetValue = null;
        app.di3.BrandPageViewModel viewModel = mViewModel;
        boolean viewModelTallHeaderVisibleSafeUnboxViewModelTallHeaderVisible = false;
        Brand viewModelBrand = null;
        java.lang.String viewModelBrandGetName = null;
        boolean viewModelShowLogo = false;

        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.tallHeaderVisible
                            viewModelTallHeaderVisible = viewModel.getCanViewBrand();
                        }
                        // With no view model this registers null, which drops any observer left on
                        // a previous view model's LiveData.
                        updateLiveDataRegistration(0, viewModelTallHeaderVisible);


                        if (viewModelTallHeaderVisible != null) {
                            // read ViewModel.tallHeaderVisible.getValue()
                            viewModelTallHeaderVisibleGetValue = viewModelTallHeaderVisible.getValue();
                        }
                    // read safeUnbox(!safeUnbox(ViewModel.tallHeaderVisible.getValue()))
                    viewModelTallHeaderVisibleSafeUnboxViewModelTallHeaderVisible = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidx.databinding.ViewDataBinding.safeUnbox(viewModelTallHeaderVisibleGetValue)));
                }
                // Mask 0xc omits both LiveData bits because the brand is read as a plain value. A
                // new brand name is picked up only when the view model is set again or everything
                // is invalidated.
                if ((dirtyFlags & 0xcL) != 0) {


                        if (viewModel != null) {
                            // read ViewModel.brand
                            viewModelBrand = viewModel.getBrand();
                        }


                        if (viewModelBrand != null) {
                            // read ViewModel.brand.getName()
                            viewModelBrandGetName = viewModelBrand.getName();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read ViewModel.showLogo
                        viewModelShowLogo1 = viewModel.getCanEditBrand();
                    }
                    updateLiveDataRegistration(1, viewModelShowLogo1);


                    if (viewModelShowLogo1 != null) {
                        // read ViewModel.showLogo.getValue()
                        viewModelShowLogoGetValue = viewModelShowLogo1.getValue();
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showLogo.getValue())
                        viewModelShowLogo = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLogoGetValue);
                }
        }
        // For example, if only slot 1 changed, dirtyFlags is 0x2: 0x2 & 0xe is nonzero but 0x2 &
        // 0xc and 0x2 & 0xd are zero, so only the logo visibility is rebound.
        if ((dirtyFlags & 0xeL) != 0) {
            app.ui.binding.ViewBindingAdapters.bindVisibleIf(this.brandLogo, viewModelShowLogo);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The content description is written only when the build SDK level is at least 4,
            // while the text is set on every level.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 4) {
                this.brandLogo.setContentDescription(viewModelBrandGetName);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelBrandGetName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A getCanViewBrand value of null or false gives true here, and true gives false. With
            // no view model at all the text view is passed true.
            app.ui.binding.ViewBindingAdapters.bindVisibleIf(this.mboundView1, viewModelTallHeaderVisibleSafeUnboxViewModelTallHeaderVisible);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tallHeaderVisible
        flag 1 (0x2L): showLogo
        flag 2 (0x4L): ViewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
