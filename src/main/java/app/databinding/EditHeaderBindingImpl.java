/*
 * Drives the profile header from a ProfileViewModel: an editable flag chooses the title and shows
 * the save button, and a can-save flag enables the save button and sets its alpha. Both flags are
 * LiveData registered in slots 0 and 1. Their changes come through onFieldChange and set dirty
 * bits, as the setters do. executeBindings clears the bits and recomputes only the affected parts.
 * Taps on close and save go through two ClickForwarder ids to onItemClick, which calls the profile
 * listener or view model current at tap time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.activity.BindingIds;
import app.lambdas.ShareDbcModalListener;
import app.listeners.ClickForwarder;
import app.profile.ProfileViewModel;
import app.ui.binding.ViewBindingAdapters;
import com.velmeria.myveeva.shared.AppResources;

/**
 * Bits: 1 editable LiveData, 2 can-save LiveData, 4 viewModel, 8 profile, 16 full invalidation.
 * During a pass, 0x20/0x40 and 0x80/0x100 are set in the local copy to record the can-save and
 * editable results.
 */
public class EditHeaderBindingImpl extends EditHeaderBinding implements ClickForwarder.ItemClickCallback {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

	@Nullable
	public static final SparseIntArray VIEW_IDS = null;


	@NonNull
	public final ConstraintLayout container;
	@Nullable
	public final View.OnClickListener cancelClickListener;
	@Nullable
	public final View.OnClickListener saveClickListener;
	public long dirtyFlags;

	public EditHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDED_LAYOUTS, VIEW_IDS));
	}

	public EditHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots: 0 root container, 1 close button, 2 title, 3 save button. The two local fields
		// hold the two LiveData.
		super(bindingComponent, root, 2, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
		dirtyFlags = -1L;
		this.closeButton.setTag(null);
		this.saveButton.setTag(null);
		this.titleView.setTag(null);
		this.container = (ConstraintLayout) bindings[0];
		this.container.setTag(null);
		setRootTag(root);
		// listeners
		cancelClickListener = new ClickForwarder(this, 1);
		saveClickListener = new ClickForwarder(this, 2);
		invalidateAll();
	}

	@Override
	public final void onItemClick(int callbackId, View view) {
		// Id 2 is the save button's listener and id 1 the close button's. A null viewModel or
		// profile makes the tap do nothing.
		switch(callbackId) {
			case 2:
				final ProfileViewModel viewModel = this.viewModel;
				if (viewModel != null) {
					viewModel.saveProfile();
				}
				break;
			case 1:
				final ShareDbcModalListener profile = this.profile;
				if (profile != null) {
					profile.onCancel();
				}
				break;
		}
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		final ProfileViewModel viewModel = this.viewModel;
		boolean editMode = false;
		boolean canSave = false;
		String titleViewAndroidStringS = null;
		float canSaveAndroidFloatForCanSave = 0.0f;
		// 23 = 16 + 4 + 2 + 1, any reason to touch either flag; 21 drops the can-save bit and 22
		// drops the editable bit. For example, a can-save change (2) gives 2 & 21 = 0, so the
		// title is left alone, and 2 & 22 = 2, so alpha and enabled are updated.
		long vmEditModeOrDefaultB1AndroidStrin = (dirtyFlags & ((long) 23));

		if (vmEditModeOrDefaultB1AndroidStrin != 0) {
			long editModeDirty = dirtyFlags & 21;
			if (editModeDirty != 0) {
				LiveData<Boolean> eLiveData = null;
				if (viewModel != null) {
					// read viewModel.isProfileEditable
					eLiveData = viewModel.getHcpFlag();
				}
				// Observing in slot 0 replaces the previous LiveData, so a new view model's flag
				// is watched from now on.
				updateLiveDataRegistration(0, eLiveData);

				// A null view model or null value reads as false, which gives the profile_title
				// string and a hidden save button.
				editMode = ViewDataBinding.safeUnbox(eLiveData != null ? eLiveData.getValue() : null);
				if (editModeDirty != 0) {
					dirtyFlags |= editMode ? 0x100L : 0x80L;
				}
				titleViewAndroidStringS = titleView.getResources()
						.getString(editMode ? AppResources.StringKeys.profile_edit_title : AppResources.StringKeys.profile_title);
			}
			long canSaveDirty = dirtyFlags & 22;
			if (canSaveDirty != 0) {
				LiveData<Boolean> tLiveData = null;
				if (viewModel != null) {
					// read viewModel.canSave
					tLiveData = viewModel.getCanSubmit();
				}
				updateLiveDataRegistration(1, tLiveData);

				canSave = ViewDataBinding.safeUnbox(tLiveData != null ? tLiveData.getValue() : null);
				if (canSaveDirty != 0) {
					dirtyFlags |= canSave ? 0x40L : 0x20L;
				}
				// Full alpha when saving is allowed, 0.4 when it is not; a false or missing value
				// gives 0.4.
				canSaveAndroidFloatForCanSave = canSave ? 1.0f : 0.4f;
			}
		}
		if ((dirtyFlags & 16) != 0) {
			// The listeners are attached only on full invalidation (16). They are final and read
			// the current fields when tapped, so setProfile's bit 8 needs no branch in this pass.
			this.closeButton.setOnClickListener(cancelClickListener);
			this.saveButton.setOnClickListener(saveClickListener);
		}
		if ((dirtyFlags & 22) != 0) {
			// View.setAlpha exists from API 11, hence the check.
			if(androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {
				this.saveButton.setAlpha(canSaveAndroidFloatForCanSave);
			}
			ViewBindingAdapters.bindEnableIf(this.saveButton, canSave);
		}
		if ((dirtyFlags & 21) != 0) {
			ViewBindingAdapters.bindVisibleIf(this.saveButton, editMode);
			TextViewBindingAdapter.setText(this.titleView, titleViewAndroidStringS);
		}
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
	public void invalidateAll() {
		synchronized (this) {
			// 16 is in masks 23, 21 and 22 and in the listener check, so the next pass redraws
			// everything.
			dirtyFlags = 16;
		}
		requestRebind();
	}

	@Override
	public void setProfile(@Nullable ShareDbcModalListener Profile) {
		this.profile = Profile;
		synchronized (this) {
			dirtyFlags |= 8;
		}
		notifyPropertyChanged(BindingIds.profile);
		super.requestRebind();
	}
	@Override
	public void setViewModel(@Nullable ProfileViewModel ProfileViewModel) {
		this.viewModel = ProfileViewModel;
		synchronized (this) {
			// Bit 4 is in masks 21 and 22, so a new view model re-reads and re-registers both
			// flags.
			dirtyFlags |= 4;
		}
		notifyPropertyChanged(BindingIds.viewModel);
		super.requestRebind();
	}

	public final boolean onCanSaveChanged(MutableLiveData<Boolean> CanSave, int fieldId) {
		// Returning true asks the framework for a rebind; only the whole-value notification _all
		// counts.
		if (fieldId == BindingIds._all) {
			synchronized (this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	public final boolean onProfileEditableChanged(MutableLiveData<Boolean> Edit, int fieldId) {
		if (fieldId == BindingIds._all) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slot numbers follow the updateLiveDataRegistration calls: 0 is the editable flag and 1
		// the can-save flag.
		switch (localFieldId) {
			case 0:
				return onProfileEditableChanged((MutableLiveData<Boolean>) object, fieldId);
			case 1:
				return onCanSaveChanged((MutableLiveData<Boolean>) object, fieldId);
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (BindingIds.viewModel == variableId) {
			setViewModel((ProfileViewModel) variable);
		}
		else if (BindingIds.profile == variableId) {
			setProfile((ShareDbcModalListener) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

}
