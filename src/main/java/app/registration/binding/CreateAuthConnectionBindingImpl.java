/*
 * Implements the connection-creation binding. It maps the inflated views into a fixed-index array,
 * attaches two click forwarders to the close and done buttons once, and routes their clicks to the
 * current handler. Changes are recorded as bits in mDirtyFlags under the instance lock, and
 * executeBindings consumes them. Only the full-invalidate bit triggers listener attachment. Clicks
 * read mHandler at tap time, so setHandler needs no view update to take effect.
 */
package app.registration.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmeria.myveeva.forlifesciences.R;

import app.auth.preview.ConnectionCallback;
import ui.listeners.ClickForwarder;

public class CreateAuthConnectionBindingImpl extends CreateAuthConnectionBinding implements ClickForwarder.IdClickListener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Indices 0 to 2 hold the root and the two buttons and are not listed here. Those views carry
    // layout tags that the constructor clears, which is why mapBindings gets an array size of 12.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linearLayout, 3);
    sViewsWithIds.put(R.id.topBar, 4);
    sViewsWithIds.put(androidx.media.R.id.title, 5);
    sViewsWithIds.put(R.id.divider2, 6);
    sViewsWithIds.put(R.id.hostTextView, 7);
    sViewsWithIds.put(R.id.hostEditText, 8);
    sViewsWithIds.put(R.id.hostHint, 9);
    sViewsWithIds.put(R.id.labelTextView, 10);
    sViewsWithIds.put(R.id.labelEditText, 11);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  // variables
  @Nullable
  public final android.view.View.OnClickListener mboundView1;
  @Nullable
  public final android.view.View.OnClickListener mboundView2;

  public CreateAuthConnectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots cover indices 0 to 11, from the root at 0 to labelEditText at 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public CreateAuthConnectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.EditText) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.EditText) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        );
    this.closeButton.setTag(null);
    this.doneButton.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Clearing the three tags and then tagging the root lets the base class find this binding
    // again from the root view.
    setRootTag(root);
    // listeners
    mboundView2 = new ClickForwarder(this, 2);
    // Source ids 1 and 2 match the cases in onItemClick: 1 for close, 2 for done.
    mboundView1 = new ClickForwarder(this, 1);
    // mDirtyFlags starts at -1, and invalidateAll narrows it to the full-invalidate bit and
    // schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // 15: handler
    if (15 == variableId) {
      setHandler((ConnectionCallback) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable ConnectionCallback FragmentHandler) {
    this.mHandler = FragmentHandler;
    synchronized(this) {
      // Sets the handler bit, which executeBindings does not test. The rebind still runs, but only
      // a pending full-invalidate bit would change any view.
      mDirtyFlags |= 0x1L;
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
      // Taking a snapshot and clearing it under the lock means a setter that runs during this pass
      // marks bits for the next pass instead of losing them.
      mDirtyFlags = 0;
    }

    // This is true only after invalidateAll, so listeners are attached on the first pass and not
    // again when only the handler changes. Example: flags 0x3 give 0x3 & 0x2 = 0x2, which attaches
    // them.
    if ((dirtyFlags & 0x2L) != 0) {
        // api target 1

        this.closeButton.setOnClickListener(mboundView1);
        this.doneButton.setOnClickListener(mboundView2);
    }
  }
  // callback impls
  @Override
  public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // handler
        ConnectionCallback handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // The handler is copied to a local before the null test, so a concurrent setHandler cannot
        // make it null between the test and the call. With no handler the tap is ignored.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




          handler.onDismiss();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // handler
        ConnectionCallback handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // Id 2 is the done button's forwarder; it follows the same copy-then-check pattern and
        // calls onConfirm.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




          handler.onConfirm();
        }
        break;
      }
    }
  }
  // dirty flag
  public long mDirtyFlags = -1L;

}
// flag mapping
//   flag 0 (0x1L): handler
//   flag 1 (0x2L): null
// flag mapping end
