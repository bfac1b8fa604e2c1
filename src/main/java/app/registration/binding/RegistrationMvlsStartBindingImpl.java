/*
 * Concrete binding for the MVLS start screen that keeps the sign-in button and progress bar in
 * step with the view model's loading flag and passes clicks to SessionCallbacks. Setters and
 * LiveData notifications set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views they cover. Both
 * click listeners are ClickForwarder objects that call onItemClick with a source id, and
 * onItemClick reads the current callbacks object at click time.
 */
package app.registration.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.velmeria.myveeva.forlifesciences.R;

import app.di.viewmodel.RegistrationViewModel;

import app.ui.binding.ViewBindingAdapters;

import callbacks.SessionCallbacks;

import ui.listeners.ClickForwarder;

public class RegistrationMvlsStartBindingImpl extends RegistrationMvlsStartBinding implements ClickForwarder.IdClickListener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the logo is mapped by view id, into slot 4 of the five-slot bindings array; mapBindings
    // fills slots 0 to 3 with the root, gear, button and progress bar from the layout.
    sViewsWithIds.put(R.id.logo_home, 4);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  @Nullable
  public final View.OnClickListener mCallback2;

  @Nullable
  public final View.OnClickListener mCallback1;

  /**
   * Bit 0x1 marks a change in the loading LiveData, 0x2 a new callbacks object, 0x4 a new view
   * model and 0x8 a full invalidation. The starting value of -1 sets every bit.
   */
  public long mDirtyFlags = -1;

  public RegistrationMvlsStartBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public RegistrationMvlsStartBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves observer slot 0, which executeBindings uses for the
    // loading LiveData.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.Button) bindings[2]
        , (android.widget.ProgressBar) bindings[3]
        );
    // Clears the tags these views carried for the binding lookup.
    this.environmentSelectionGear.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mvlsSignInButton.setTag(null);
    this.progressBar.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new ClickForwarder(this, 2);
    // Ids 2 and 1 come back as sourceId in onItemClick. The listeners are attached in
    // executeBindings only while bit 0x8 is set.
    mCallback1 = new ClickForwarder(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags instead of adding to them. 0x8 alone still matches the 0xd mask, so
        // both visibility and listeners are rebound.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including the 0x2 bit, which executeBindings ignores.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // These ids are the same values the setters pass to notifyPropertyChanged. Any other id
    // returns false to show that nothing was set.
    if (33 == variableId) {
      setRegistrationStart((SessionCallbacks) variable);
    }
    else if (44 == variableId) {
      setViewModel((RegistrationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRegistrationStart(@Nullable SessionCallbacks RegistrationStartInterface) {
    this.mRegistrationStart = RegistrationStartInterface;
    synchronized(this) {
      // Bit 0x2 is outside both masks in executeBindings, so a new callbacks object changes no
      // view; clicks read the field directly.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable RegistrationViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 is inside the 0xd mask, so the next pass reads the new view model's flag and
      // registers its LiveData in slot 0.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the LiveData that executeBindings registers through
        // updateLiveDataRegistration.
        return onChangeViewModelIsLoggingIn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelIsLoggingIn(MutableLiveData<Boolean> ViewModelIsLoggingIn, int fieldId) {
    // Only fieldId 0 sets bit 0x1 and reports a change; any other id leaves the flags as they are.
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
      // Reading and clearing the flags in one locked step means changes made during this pass set
      // new bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isLoggingIn = false;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoggingIn = null;
    boolean notLoggingIn = false;
    java.lang.Boolean viewModelIsLoggingInValidatingFlag = null;
    RegistrationViewModel viewModel = mViewModel;

    // 0xd covers 0x1, 0x4 and 0x8. For example, when the LiveData turns true, 0x1 is set,
    // isLoggingIn becomes true and notLoggingIn false, so the button hides and the progress bar
    // shows. With no view model or a null value, safeUnbox gives false and the button shows.
    if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read RegistrationViewModel.isLoggingIn
                    viewModelIsLoggingIn = viewModel.getValidatingFlag();
                }
                // Also called when the LiveData is null, so slot 0 always follows whatever the
                // current view model provides.
                updateLiveDataRegistration(0, viewModelIsLoggingIn);


                if (viewModelIsLoggingIn != null) {
                    // read RegistrationViewModel.isLoggingIn.getValue()
                    viewModelIsLoggingInValidatingFlag = viewModelIsLoggingIn.getValue();
                }



                // read androidx.databinding.ViewDataBinding.safeUnbox(RegistrationViewModel.isLoggingIn.getValue())
                isLoggingIn = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoggingInValidatingFlag);
                // read !(androidx.databinding.ViewDataBinding.safeUnbox(RegistrationViewModel.isLoggingIn.getValue()))
                notLoggingIn = (!(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoggingInValidatingFlag)));
            }
    if ((dirtyFlags & 0xdL) != 0) {

        ViewBindingAdapters.bindVisibleIf(this.mvlsSignInButton, notLoggingIn);
        ViewBindingAdapters.bindVisibleIf(this.progressBar, isLoggingIn);
    }
    // Listeners are set only on a full invalidation, because the forwarders are final and never
    // change.
    if ((dirtyFlags & 0x8L) != 0) {

        this.mvlsSignInButton.setOnClickListener(mCallback2);
        this.environmentSelectionGear.setOnClickListener(mCallback1);
    }
  }
  // callback impls
  @Override
  public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      // Id 2 is the sign-in button and calls onSignInClicked; id 1 is the gear and calls
      // onEnvironmentSelectionClicked, matching
      // the listeners set in executeBindings.
      case 2: {
        // localize variables for thread safety
        SessionCallbacks registrationStart = mRegistrationStart;
        // registrationStart != null
        boolean registrationStartJavaLangObjectNull = false;



        registrationStartJavaLangObjectNull = (registrationStart) != (null);
        // A click with no callbacks object set does nothing.
        if (registrationStartJavaLangObjectNull) {




            registrationStart.onSignInClicked();
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        SessionCallbacks registrationStart = mRegistrationStart;
        // registrationStart != null
        boolean registrationStartJavaLangObjectNull = false;



        registrationStartJavaLangObjectNull = (registrationStart) != (null);
        // The gear click is dropped in the same way when no callbacks object is set.
        if (registrationStartJavaLangObjectNull) {




            registrationStart.onEnvironmentSelectionClicked();
        }
        break;
      }
    }
  }
}
