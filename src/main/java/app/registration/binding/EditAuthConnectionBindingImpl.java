/*
 * Implements the connection-editing binding. It copies the host and label of the editor state's
 * current connection into the two edit fields and routes close and done clicks to that state.
 * Setting the editor state marks flag 0x2 and requests a rebind, and executeBindings then reads
 * the connection afresh and pushes its text. Listeners are attached only on the full-invalidate
 * flag 0x4, which invalidateAll sets from the constructor. The fragment-handler setter just stores
 * its value.
 */
package app.registration.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmeria.myveeva.forlifesciences.R;

import app.auth.preview.ConnectionEditorState;
import app.auth.preview.EnvironmentSelectionFragment;
import ui.listeners.ClickForwarder;

public class EditAuthConnectionBindingImpl extends EditAuthConnectionBinding implements ClickForwarder.IdClickListener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The host and label edit fields are absent here. They sit at indices 3 and 4, set from layout
    // tags that the constructor later clears.
    sViewsWithIds.put(R.id.linearLayout, 5);
    sViewsWithIds.put(R.id.topBar, 6);
    sViewsWithIds.put(androidx.media.R.id.title, 7);
    sViewsWithIds.put(R.id.divider, 8);
    sViewsWithIds.put(R.id.hostTextView, 9);
    sViewsWithIds.put(R.id.hostHint, 10);
    sViewsWithIds.put(R.id.labelTextView, 11);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  // variables
  @Nullable
  public final android.view.View.OnClickListener mboundView1;
  @Nullable
  public final android.view.View.OnClickListener mboundView2;

  public EditAuthConnectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots cover indices 0 to 11, from the root at 0 to labelTextView at 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public EditAuthConnectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.EditText) bindings[4]
        , (android.widget.TextView) bindings[11]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        );
    this.closeButton.setTag(null);
    this.doneButton.setTag(null);
    this.hostEditText.setTag(null);
    // The edit fields lose their tags just like the buttons, because the layout binds their text
    // and does not only look them up by id.
    this.labelEditText.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    mboundView2 = new ClickForwarder(this, 2);
    mboundView1 = new ClickForwarder(this, 1);
    // Runs the first pass with flag 0x4, so the listeners and the text are both applied once the
    // views exist.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    // 12: environmentSelectionFragmentHandler, 15: authConnectionHandler
    if (12 == variableId) {
      setEnvironmentSelectionFragmentHandler((EnvironmentSelectionFragment) variable);
    }
    else if (15 == variableId) {
      setAuthConnectionHandler((ConnectionEditorState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEnvironmentSelectionFragmentHandler(@Nullable EnvironmentSelectionFragment EnvironmentSelectionFragment) {
    // Sets no flag and requests no rebind, since executeBindings never reads this field.
    this.mEnvironmentSelectionFragmentHandler = EnvironmentSelectionFragment;
  }
  @Override
  public void setAuthConnectionHandler(@Nullable ConnectionEditorState FragmentHandler) {
    this.mAuthConnectionHandler = FragmentHandler;
    synchronized(this) {
      // Flag 0x2 makes the next pass refresh the text without re-attaching listeners.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the flags under the lock means a setAuthConnectionHandler call during
      // this pass sets 0x2 again, and the next pass handles it.
      mDirtyFlags = 0;
    }
    java.lang.String androidTextViewBindingAdapterGetTextHostEditText = null;
    java.lang.String androidTextViewBindingAdapterGetTextLabelEditText = null;
    // localize variables for thread safety
    // authConnectionHandler
    ConnectionEditorState authConnectionHandler = mAuthConnectionHandler;
    // authConnectionHandler.connection
    com.velmeria.myveeva.forlifesciences.data.auth.AuthConnection authConnectionHandlerConnection = null;
    // authConnectionHandler != null
    boolean authConnectionHandlerJavaLangObjectNull = false;
    // authConnectionHandler.connection != null
    boolean authConnectionHandlerConnectionJavaLangObjectNull = false;
    // authConnectionHandler.connection.host
    java.lang.String authConnectionHandlerConnectionHost = null;
    // authConnectionHandler.connection.label
    java.lang.String authConnectionHandlerConnectionLabel = null;

    // Mask 0x6 covers both the editor-state flag and the full-invalidate flag. Example: after
    // setAuthConnectionHandler alone the flags are 0x2, and 0x2 & 0x6 = 0x2, so the text is read.
    // Below, 0x2 & 0x4 = 0, so the listeners stay as they are.
    if ((dirtyFlags & 0x6L) != 0) {

        authConnectionHandlerJavaLangObjectNull = (authConnectionHandler) != (null);
        if (authConnectionHandlerJavaLangObjectNull) {


          // getCurrentConnection is called once per pass. A null editor state or a null connection
          // leaves both host and label null.
          authConnectionHandlerConnection = authConnectionHandler.getCurrentConnection();

          authConnectionHandlerConnectionJavaLangObjectNull = (authConnectionHandlerConnection) != (null);
          if (authConnectionHandlerConnectionJavaLangObjectNull) {


            authConnectionHandlerConnectionHost = authConnectionHandlerConnection.getHost();
            authConnectionHandlerConnectionLabel = authConnectionHandlerConnection.getLabel();


          }
        }

        // read authConnectionHandler.connection.host
        androidTextViewBindingAdapterGetTextHostEditText = authConnectionHandlerConnectionHost;
        // read authConnectionHandler.connection.label
        androidTextViewBindingAdapterGetTextLabelEditText = authConnectionHandlerConnectionLabel;
    }
    // Only invalidateAll sets this flag, so listeners are attached once rather than on every
    // editor-state change.
    if ((dirtyFlags & 0x4L) != 0) {
        // api target 1

        this.closeButton.setOnClickListener(mboundView1);
        this.doneButton.setOnClickListener(mboundView2);
    }
    // Uses the same mask as the read above, so the locals always hold the values just computed,
    // null included, when they are written.
    if ((dirtyFlags & 0x6L) != 0) {
        // api target 1

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hostEditText, androidTextViewBindingAdapterGetTextHostEditText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelEditText, androidTextViewBindingAdapterGetTextLabelEditText);
    }
  }
  // callback impls
  @Override
  public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // authConnectionHandler
        ConnectionEditorState authConnectionHandler = mAuthConnectionHandler;
        // authConnectionHandler != null
        boolean authConnectionHandlerJavaLangObjectNull = false;



        // The copied local keeps a concurrent setAuthConnectionHandler from nulling the reference
        // between the check and the call; id 1 is the close button's forwarder.
        authConnectionHandlerJavaLangObjectNull = (authConnectionHandler) != (null);
        if (authConnectionHandlerJavaLangObjectNull) {




          authConnectionHandler.onDismiss();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // authConnectionHandler
        ConnectionEditorState authConnectionHandler = mAuthConnectionHandler;
        // authConnectionHandler != null
        boolean authConnectionHandlerJavaLangObjectNull = false;



        // Id 2 is the done button's forwarder, and with no editor state the tap is ignored.
        authConnectionHandlerJavaLangObjectNull = (authConnectionHandler) != (null);
        if (authConnectionHandlerJavaLangObjectNull) {




          authConnectionHandler.onConfirm();
        }
        break;
      }
    }
  }
  // dirty flag
  public long mDirtyFlags = -1L;

}
// flag mapping
//   flag 1 (0x2L): authConnectionHandler
//   flag 2 (0x4L): null
// flag mapping end
