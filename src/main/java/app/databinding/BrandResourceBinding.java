/*
 * Binds a brand category screen whose sticky header is built from two included layouts and shows
 * regulatory header and body text taken from a BrandContactsViewModel. Each setter stores its
 * value, sets a bit in dirtyFlags and requests a rebind. A LiveData visibility flag sets its own
 * bit through onFieldChange. executeBindings takes and clears the bits, updates only the views
 * whose masks match, then runs the included bindings. Clicks on the sticky header go through a
 * ClickForwarder to onItemClick, which asks the current item to scroll to its header section.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.BindingIds;
import app.brands.contacts.CategoryItem;
import app.di3.BrandContactsViewModel;
import app.listeners.ClickForwarder;
import app.ui.binding.ViewBindingAdapters;
import com.velmeria.myveeva.shared.AppResources;

/**
 * Bits of dirtyFlags: 0x1 header binding, 0x2 body binding, 0x4 visibility LiveData, 8 item, 16
 * count, 32 selection, 64 full invalidation. Each mask in executeBindings is a sum of these, for
 * example 100 = 64 + 32 + 4.
 */
public class BrandResourceBinding extends databinding.BrandCategoryFragmentBinding implements ClickForwarder.ItemClickCallback {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;

	@Nullable
	public static final SparseIntArray VIEW_IDS;

	static {
		// There are seven binding slots. Slot 1, the sticky header LinearLayout, hosts the header
		// and body layouts in slots 2 and 3. VIEW_IDS puts the list, guideline and compose view in
		// slots 4 to 6, matching the casts in the second constructor.
		INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(7);
		INCLUDED_LAYOUTS.setIncludes(1, new String[] {"brand_resource_regulatory_header", "brand_resource_regulatory_body"}, new int[] {2, 3}, new int[] {AppResources.LayoutIds.brand_resource_regulatory_header, AppResources.LayoutIds.brand_resource_regulatory_body});
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(AppResources.ViewIds.brand_resource_list, 4);
		VIEW_IDS.put(AppResources.ViewIds.guideline, 5);
		VIEW_IDS.put(AppResources.ViewIds.compose_view, 6);
	}

	@Nullable
	public final View.OnClickListener onClickListener;
	public long dirtyFlags;

	public BrandResourceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDED_LAYOUTS, VIEW_IDS));
	}

	public BrandResourceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// A local field count of 3 matches the ids 0 to 2 that onFieldChange handles.
		super(bindingComponent, root, 3, (ComposeView) bindings[6], (ConstraintLayout) bindings[0], (RecyclerView) bindings[4], (Guideline) bindings[5], (LinearLayout) bindings[1], (RegulatoryTextBinding) bindings[3], (MessageEnvelopeListKt) bindings[2]);
		// invalidateAll at the end replaces this -1 with 64. Every mask in executeBindings
		// includes 64, so the first pass sets all views.
		dirtyFlags = -1L;
		brandCategoryPage.setTag(null);
		stickyHeader.setTag(null);
		setContainedBinding(stickyHeaderRegulatoryBody);
		setContainedBinding(stickyHeaderRegulatoryHeader);
		setRootTag(root);
		// listeners
		onClickListener = new ClickForwarder(this, 1);
		invalidateAll();
	}

	@Override
	public final void onItemClick(int callbackId, View view) {
		// The item is read at click time, so replacing it needs no view update, and with no item
		// the click does nothing. callbackId is not checked because the only forwarder created
		// uses id 1.
		final CategoryItem item = this.mItem;
		if (item != null) {
			item.scrollToHeaderSection();
			return;
		}
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// Reading and clearing the bits under the lock means a setter that runs during this
			// pass sets its bit in the cleared field and triggers the next pass, so the change is
			// not lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		final Integer count = this.mCount;
		final BrandContactsViewModel selection = this.mSelection;
		boolean showRegulatorySection = false;
		Spanned regulatoryBody = null;
		LiveData<Boolean> showRegulatorySectionLive = null;
		String regulatoryHeader = null;
		// 80 = 64 + 16, so count is pushed only on full invalidation or after setCount. 100 = 64 +
		// 32 + 4, so visibility is recomputed when the selection or its LiveData changes. For
		// example, a LiveData change alone (4) updates visibility but skips the texts, since 4 &
		// 96 is 0.
		long bodyCount = (dirtyFlags & ((long) 80));
		boolean bodyHeaderSelection = ((((long) 100) & dirtyFlags) != 0);

		if (bodyHeaderSelection) {
			if (selection != null) {
				// read selection.showRegulatorySection
				showRegulatorySectionLive = selection.getStickyHeaderVisible();
			}
			// Observes slot 2 and replaces any earlier LiveData there, so later changes arrive in
			// onFieldChange case 2. With a null selection, null is registered.
			updateLiveDataRegistration(2, showRegulatorySectionLive);

			// safeUnbox turns a null LiveData or a null value into false, and the header is then
			// bound as not visible.
			showRegulatorySection = ViewDataBinding.safeUnbox(showRegulatorySectionLive != null ? showRegulatorySectionLive.getValue() : null);
			// 96 = 64 + 32, so the texts are re-read only when a new selection is set or
			// everything is invalidated, not on a visibility change.
			if ((dirtyFlags & 96) != 0) {

				if (selection != null) {
					// read selection.regulatoryBody
					regulatoryBody = selection.getRegulatoryBody();
					// read selection.regulatoryHeader
					regulatoryHeader = selection.getRegulatoryHeader();
				}
			}
		}
		if ((dirtyFlags & 64) != 0) {
			// The listener is attached only on full invalidation. It is final and routes to
			// onItemClick, which reads the item when clicked.
			this.stickyHeader.setOnClickListener(onClickListener);
		}
		if (bodyHeaderSelection) {
			ViewBindingAdapters.bindVisibleIf(this.stickyHeader, showRegulatorySection);
		}
		if ((dirtyFlags & 96) != 0) {
			this.stickyHeaderRegulatoryBody.setText(regulatoryBody);
			this.stickyHeaderRegulatoryHeader.setTitle(regulatoryHeader);
		}
		if (bodyCount != 0) {
			this.stickyHeaderRegulatoryHeader.setCount(count);
		}
		// Runs the included bindings after their setters above, so the new title, count and text
		// reach their views in the same pass.
		ViewDataBinding.executeBindingsOn(this.stickyHeaderRegulatoryHeader);
		ViewDataBinding.executeBindingsOn(this.stickyHeaderRegulatoryBody);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Returns true if this binding has dirty bits or either included binding does.
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (stickyHeaderRegulatoryHeader.hasPendingBindings()) {
			return true;
		}
		if (stickyHeaderRegulatoryBody.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Sets only bit 64, which every mask in executeBindings covers, then invalidates the
			// included bindings so they redraw too.
			dirtyFlags = 64;
		}
		stickyHeaderRegulatoryHeader.invalidateAll();
		stickyHeaderRegulatoryBody.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (BindingIds.item == variableId) {
			setItem((CategoryItem) variable);
		}
		else if (BindingIds.count == variableId) {
			setCount((Integer) variable);
		}
		else if (BindingIds.viewModel == variableId) {
			setSelection((BrandContactsViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setCount(@Nullable Integer Count) {
		this.mCount = Count;
		synchronized (this) {
			// Bit 16 selects the setCount branch (mask 80) on the next pass.
			dirtyFlags |= 16;
		}
		notifyPropertyChanged(BindingIds.count);
		super.requestRebind();
	}
	@Override
	public void setItem(@Nullable CategoryItem Item) {
		this.mItem = Item;
		synchronized (this) {
			// Bit 8 is in none of the masks in executeBindings; the item is used only when
			// clicked.
			dirtyFlags |= 8;
		}
		notifyPropertyChanged(BindingIds.item);
		super.requestRebind();
	}
	@Override
	public void setSelection(@Nullable BrandContactsViewModel BrandContactsViewModel) {
		this.mSelection = BrandContactsViewModel;
		synchronized (this) {
			// Bit 32 is in masks 100 and 96, so a new selection recomputes visibility and both
			// texts.
			dirtyFlags |= 32;
		}
		notifyPropertyChanged(BindingIds.viewModel);
		super.requestRebind();
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		// The included bindings get the same lifecycle owner, so their LiveData observations
		// follow this one.
		super.setLifecycleOwner(lifecycleOwner);
		this.stickyHeaderRegulatoryHeader.setLifecycleOwner(lifecycleOwner);
		this.stickyHeaderRegulatoryBody.setLifecycleOwner(lifecycleOwner);
	}
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Returning true makes the framework request a rebind. Each handler returns true only when
		// fieldId is _all.
		switch (localFieldId) {
			case 0:
				return onHeaderChanged((MessageEnvelopeListKt) object, fieldId);
			case 1:
				return onBodyChanged((RegulatoryTextBinding) object, fieldId);
			case 2:
				return onShowRegulatorySectionChanged((MutableLiveData<Boolean>) object,
						fieldId);
		}
		return false;
	}

	public final boolean onHeaderChanged(MessageEnvelopeListKt Header, int fieldId) {
		if (fieldId == BindingIds._all) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	public final boolean onBodyChanged(RegulatoryTextBinding Body, int fieldId) {
		if (fieldId == BindingIds._all) {
			synchronized (this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	public final boolean onShowRegulatorySectionChanged(MutableLiveData<Boolean> ShowRegulatorySection, int fieldId) {
		if (fieldId == BindingIds._all) {
			synchronized (this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

}
