/*
 * Declares the typed view holder for the connection-editing layout, which has the same views as
 * the creation layout but two bindable variables. One is an editor state whose current connection
 * fills the host and label fields and receives the button clicks; the other is a fragment handler.
 * The generated subclass implements both setters, and only the editor-state setter schedules a
 * view update there. Static factories inflate the layout or bind an existing root view.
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

import app.auth.preview.ConnectionEditorState;
import app.auth.preview.EnvironmentSelectionFragment;

public abstract class EditAuthConnectionBinding extends ViewDataBinding {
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
   * The subclass stores this, but no binding expression or click path in it reads it.
   */
  @Bindable
  public EnvironmentSelectionFragment mEnvironmentSelectionFragmentHandler;

  /**
   * Source of the host and label text and target of the close and done clicks. When it is null,
   * null text goes to both fields and clicks do nothing.
   */
  @Bindable
  public ConnectionEditorState mAuthConnectionHandler;

  /**
   * Each view argument is stored unchanged, and the subclass decides which index of its mapped
   * array feeds which parameter.
   */
  public EditAuthConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeButton, View divider, TextView doneButton, EditText hostEditText,
      TextView hostHint, TextView hostTextView, EditText labelEditText, TextView labelTextView,
      LinearLayout linearLayout, TextView title, ConstraintLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.divider = divider;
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

  public abstract void setEnvironmentSelectionFragmentHandler(
      @Nullable EnvironmentSelectionFragment environmentSelectionFragmentHandler);

  @Nullable
  public EnvironmentSelectionFragment getEnvironmentSelectionFragmentHandler() {
    return mEnvironmentSelectionFragmentHandler;
  }

  public abstract void setAuthConnectionHandler(
      @Nullable ConnectionEditorState authConnectionHandler);

  @Nullable
  public ConnectionEditorState getAuthConnectionHandler() {
    return mAuthConnectionHandler;
  }

  @NonNull
  public static EditAuthConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditAuthConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent, so the caller must attach the root view.
    return ViewDataBinding.<EditAuthConnectionBinding>inflateInternal(inflater, R.layout.fragment_edit_auth_connection, null, false, component);
  }

  @NonNull
  public static EditAuthConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditAuthConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument goes to the data binding runtime for its binding adapters, while the
    // non-deprecated overloads pass the default component.
    return ViewDataBinding.<EditAuthConnectionBinding>inflateInternal(inflater, R.layout.fragment_edit_auth_connection, root, attachToRoot, component);
  }

  public static EditAuthConnectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditAuthConnectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of this layout.
    return (EditAuthConnectionBinding)bind(component, view, R.layout.fragment_edit_auth_connection);
  }
}
