/*
 * Declares the typed view holder for the connection-creation layout. It keeps final references to
 * the layout's views and one bindable click handler, and offers static factories that inflate or
 * bind that layout. The generated subclass supplies the abstract setHandler and wires the close
 * and done buttons to the handler. Callers get an instance from inflate or bind, then call
 * setHandler. A null handler is allowed, and clicks do nothing until one is set.
 */
package app.registration.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeria.myveeva.forlifesciences.R;

import app.auth.preview.ConnectionCallback;

/**
 * The constructor assigns every view field once from the array the subclass builds, so the fields
 * are final and non-null for the binding's lifetime.
 */
public abstract class CreateAuthConnectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeButton;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView doneButton;

  @NonNull
  public final EditText hostEditText;

  @NonNull
  public final TextView hostHint;

  @NonNull
  public final TextView hostTextView;

  @NonNull
  public final EditText labelEditText;

  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * The subclass reads this on each click rather than copying it into the listeners, so replacing
   * it takes effect on the next tap.
   */
  @Bindable
  public ConnectionCallback mHandler;

  /**
   * The divider2 parameter feeds the divider field. _localFieldCount goes straight to the base
   * class, and the subclass passes zero because it observes no fields.
   */
  public CreateAuthConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeButton, View divider2, TextView doneButton, EditText hostEditText,
      TextView hostHint, TextView hostTextView, EditText labelEditText, TextView labelTextView,
      LinearLayout linearLayout, TextView title, ConstraintLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.divider = divider2;
    this.doneButton = doneButton;
    this.hostEditText = hostEditText;
    this.hostHint = hostHint;
    this.hostTextView = hostTextView;
    this.labelEditText = labelEditText;
    this.labelTextView = labelTextView;
    this.linearLayout = linearLayout;
    this.title = title;
    this.topBar = topBar;
  }

  public abstract void setHandler(
      @Nullable ConnectionCallback handler);

  @Nullable
  public ConnectionCallback getHandler() {
    return mHandler;
  }

  @NonNull
  public static CreateAuthConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreateAuthConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CreateAuthConnectionBinding>inflateInternal(inflater, R.layout.fragment_create_auth_connection, null, false, component);
  }

  @NonNull
  public static CreateAuthConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreateAuthConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views join root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<CreateAuthConnectionBinding>inflateInternal(inflater, R.layout.fragment_create_auth_connection, root, attachToRoot, component);
  }

  public static CreateAuthConnectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateAuthConnectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of this layout; the base bind call looks up the
    // binding for the layout id.
    return (CreateAuthConnectionBinding)bind(component, view, R.layout.fragment_create_auth_connection);
  }
}
