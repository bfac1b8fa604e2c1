/*
 * Implements the environment selection binding. It owns a nested header binding inflated from an
 * included layout and forwards close, done and add-custom-domain clicks to the current dialog
 * listener. Dirty flags track the header (0x1), the listener (0x2) and a full invalidate (0x8),
 * and only the full-invalidate flag changes views here, by attaching the three click listeners.
 * Each pass ends by running the header binding's own pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all reach the header too.
 */
package app.registration.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmeria.myveeva.forlifesciences.R;

import app.databinding.SalesforceHeader;
import app.auth.preview.ConnectionDialogListener;
import app.state.di.EnvironmentSwitchViewModel;
import ui.listeners.ClickForwarder;

public class EnvironmentSelectionFragmentBindingImpl extends EnvironmentSelectionFragmentBinding implements ClickForwarder.IdClickListener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Fourteen slots in all. Slot 3, the linear layout, includes grey_list_item_header, and that
    // layout's binding lands in slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(3, 
        new String[] {"grey_list_item_header"},
        new int[] {5},
        new int[] {R.layout.grey_list_item_header});
    // Slots 0 to 5 are not listed by id; they come from layout tags or the include, which the
    // constructor clears or registers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header_section, 6);
    sViewsWithIds.put(R.id.share_contact_title, 7);
    sViewsWithIds.put(R.id.scroll_view, 8);
    sViewsWithIds.put(R.id.divider_line, 9);
    sViewsWithIds.put(R.id.domain_list, 10);
    sViewsWithIds.put(R.id.plus_icon, 11);
    sViewsWithIds.put(R.id.add_custom_domain_text, 12);
    sViewsWithIds.put(R.id.engage_environment_list, 13);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout linearLayout;
  // variables
  @Nullable
  public final android.view.View.OnClickListener mboundView1;
  @Nullable
  public final android.view.View.OnClickListener mboundView2;
  @Nullable
  public final android.view.View.OnClickListener mboundView3;

  public EnvironmentSelectionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  public EnvironmentSelectionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 gives the header binding observed field 0, which onFieldChange
    // handles.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[9]
        , (androidx.compose.ui.platform.ComposeView) bindings[10]
        , (android.widget.TextView) bindings[2]
        , (androidx.compose.ui.platform.ComposeView) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[11]
        , (SalesforceHeader) bindings[5]
        , (androidx.core.widget.NestedScrollView) bindings[8]
        , (android.widget.TextView) bindings[7]
        );
    this.addCustomDomain.setTag(null);
    this.closeButton.setTag(null);
    this.doneButton.setTag(null);
    this.linearLayout = (android.widget.LinearLayout) bindings[3];
    this.linearLayout.setTag(null);
    this.parentView.setTag(null);
    // Registering the header as contained lets its changes reach this binding through
    // onFieldChange.
    setContainedBinding(this.salesforceHeader);
    setRootTag(root);
    // listeners
    mboundView3 = new ClickForwarder(this, 3);
    mboundView1 = new ClickForwarder(this, 1);
    mboundView2 = new ClickForwarder(this, 2);
    // invalidateAll sets 8L, the full-invalidate flag, so the first pass attaches the listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 8L;
    }
    // Invalidating the header here keeps it in step, so a full refresh redraws both layouts.
    salesforceHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The header may hold pending work even when this binding's flags are zero, so both are
    // checked.
    if (salesforceHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 13: environmentSelectionInterface, 44: viewModel
    if (13 == variableId) {
      setEnvironmentSelectionInterface((ConnectionDialogListener) variable);
    }
    else if (44 == variableId) {
      setViewModel((EnvironmentSwitchViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEnvironmentSelectionInterface(@Nullable ConnectionDialogListener EnvironmentSelectionInterface) {
    this.mEnvironmentSelectionInterface = EnvironmentSelectionInterface;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(13);
    // Marks 0x2, which executeBindings does not test; clicks read the listener at tap time
    // instead.
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable EnvironmentSwitchViewModel ViewModel) {
    // Sets no flag and requests no rebind, and no binding pass here reads the view model.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only slot 0, the header, is observed; any other id returns false, meaning no rebind is
        // needed.
        return onChangeSalesforceHeader((SalesforceHeader) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeSalesforceHeader(SalesforceHeader SalesforceHeader, int fieldId) {
    // Field id 0 is the all-properties change. It marks 0x1 and returns true, so the base
    // schedules a rebind.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock lets setters that run during this pass queue their bits for the
      // next one.
      mDirtyFlags = 0;
    }

    // Example: a header change alone leaves the flags at 0x1, and 0x1 & 0x8 = 0, so the listeners
    // are not re-attached. Only invalidateAll's 8L passes this test.
    if ((dirtyFlags & 0x8L) != 0) {
        // api target 1

        this.addCustomDomain.setOnClickListener(mboundView3);
        this.closeButton.setOnClickListener(mboundView1);
        this.doneButton.setOnClickListener(mboundView2);
    }
    // Runs on every pass whatever the flags, so pending header bindings are flushed along with
    // this layout.
    executeBindingsOn(salesforceHeader);
  }
  // callback impls
  @Override
  public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // environmentSelectionInterface
        ConnectionDialogListener environmentSelectionInterface = mEnvironmentSelectionInterface;
        // environmentSelectionInterface != null
        boolean environmentSelectionInterfaceJavaLangObjectNull = false;



        // The listener is copied to a local before the null check, so a concurrent setter cannot
        // clear it between the check and the call. Id 1 comes from the close button's forwarder.
        environmentSelectionInterfaceJavaLangObjectNull = (environmentSelectionInterface) != (null);
        if (environmentSelectionInterfaceJavaLangObjectNull) {




          environmentSelectionInterface.onClose();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // environmentSelectionInterface
        ConnectionDialogListener environmentSelectionInterface = mEnvironmentSelectionInterface;
        // environmentSelectionInterface != null
        boolean environmentSelectionInterfaceJavaLangObjectNull = false;



        environmentSelectionInterfaceJavaLangObjectNull = (environmentSelectionInterface) != (null);
        if (environmentSelectionInterfaceJavaLangObjectNull) {




          // Id 2 is the done button's forwarder, which calls onDelete here.
          environmentSelectionInterface.onDelete();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // environmentSelectionInterface
        ConnectionDialogListener environmentSelectionInterface = mEnvironmentSelectionInterface;
        // environmentSelectionInterface != null
        boolean environmentSelectionInterfaceJavaLangObjectNull = false;



        environmentSelectionInterfaceJavaLangObjectNull = (environmentSelectionInterface) != (null);
        if (environmentSelectionInterfaceJavaLangObjectNull) {




          // Id 3 is the add-custom-domain row's forwarder.
          environmentSelectionInterface.showEditor();
        }
        break;
      }
    }
  }
  // dirty flag
  public long mDirtyFlags = -1L;

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding the lifecycle owner lets the header binding observe lifecycle-aware data the same
    // way this one does.
    salesforceHeader.setLifecycleOwner(lifecycleOwner);
  }
}
// flag mapping
//   flag 0 (0x1L): salesforceHeader
//   flag 1 (0x2L): environmentSelectionInterface
//   flag 3 (0x8L): null
// flag mapping end
