/*
 * Connects the three photo option buttons to a NavigationListener through three ClickForwarder
 * ids. The listeners are created once in the constructor and attached in the first binding pass.
 * Each tap reads viewData at that moment, so changing the listener later needs no rebinding of the
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.activity.BindingIds;
import app.lambdas.NavigationListener;
import app.listeners.ClickForwarder;

public class PhotoOptionsBindingImpl extends PhotoOptionsBinding implements ClickForwarder.ItemClickCallback {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

	@Nullable
	public static final SparseIntArray VIEW_IDS = null;


	@NonNull
	public final LinearLayout container;
	@Nullable
	public final View.OnClickListener cancelClickListener;
	@Nullable
	public final View.OnClickListener confirmClickListener;
	@Nullable
	public final View.OnClickListener clearClickListener;
	public long dirtyFlags;

	public PhotoOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDED_LAYOUTS, VIEW_IDS));
	}

	public PhotoOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots: 0 root LinearLayout, 1 take-photo button, 2 existing-photo button, 3 remove-photo
		// button. There are no observed fields.
		super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
		dirtyFlags = -1L;
		this.existingPhotoButton.setTag(null);
		this.container = (LinearLayout) bindings[0];
		this.container.setTag(null);
		this.removePhotoButton.setTag(null);
		this.takePhotoButton.setTag(null);
		setRootTag(root);
		// listeners
		clearClickListener = new ClickForwarder(this, 3);
		cancelClickListener = new ClickForwarder(this, 1);
		confirmClickListener = new ClickForwarder(this, 2);
		invalidateAll();
	}

	@Override
	public final void onItemClick(int callbackId, View view) {
		// Id 3 belongs to the remove button and calls onRetry. Id 2 belongs to the existing-photo
		// button and calls onChooseFromGallery. Id 1 belongs to the take-photo button and calls
		// onPrevious. With no listener set, a tap does nothing.
		switch(callbackId) {
			case 3:
				final NavigationListener viewData = this.viewData;
				if (viewData != null) {
					viewData.onRetry();
				}
				break;
			case 2:
				final NavigationListener viewData1 = this.viewData;
				if (viewData1 != null) {
					viewData1.onChooseFromGallery();
				}
				break;
			case 1:
				final NavigationListener viewData2 = this.viewData;
				if (viewData2 != null) {
					viewData2.onPrevious();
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
		// Only full invalidation (bit 2) attaches the listeners. setViewData's bit 1 changes
		// nothing here, since taps read viewData directly.
		if ((dirtyFlags & 0x2L) != 0) {
			this.existingPhotoButton.setOnClickListener(confirmClickListener);
			this.removePhotoButton.setOnClickListener(clearClickListener);
			this.takePhotoButton.setOnClickListener(cancelClickListener);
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
			// Bit 2 makes the next pass attach the click listeners.
			dirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (BindingIds.viewData == variableId) {
			setViewData((NavigationListener) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewData(@Nullable NavigationListener viewData) {
		this.viewData = viewData;
		synchronized (this) {
			// Bit 1 keeps hasPendingBindings true until the next pass, though no view depends on
			// it.
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BindingIds.viewData);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No LiveData or observable is registered, so no field change is handled.
		return false;
	}

}
