/*
 * Declares the typed view holder for the environment selection screen. It keeps references to the
 * header section, the two ComposeView lists, the scroll view, the add-custom-domain row and the
 * close and done buttons. It also holds a contained header binding from an included layout. Two
 * bindable variables are declared: a dialog listener that receives button clicks and a view model.
 * The generated subclass implements both setters, and the static factories inflate or bind this
 * screen's layout.
 */
package app.registration.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeria.myveeva.forlifesciences.R;

import app.databinding.SalesforceHeader;
import app.auth.preview.ConnectionDialogListener;
import app.state.di.EnvironmentSwitchViewModel;

public abstract class EnvironmentSelectionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addCustomDomain;

  @NonNull
  public final TextView addCustomDomainText;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final View dividerLine;

  /**
   * These fields host Compose content, but the binding classes here set no content on them.
   */
  @NonNull
  public final ComposeView domainList;

  @NonNull
  public final TextView doneButton;

  @NonNull
  public final ComposeView engageEnvironmentList;

  @NonNull
  public final ConstraintLayout headerSection;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final ImageView plusIcon;

  /**
   * Nested binding for the included header layout. The subclass registers it as a contained
   * binding, so its updates and lifecycle follow this one.
   */
  @NonNull
  public final SalesforceHeader salesforceHeader;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView shareContactTitle;

  /**
   * Target of the close, done and add-custom-domain clicks; when it is null those taps do nothing.
   */
  @Bindable
  public ConnectionDialogListener mEnvironmentSelectionInterface;

  /**
   * Stored only, since the subclass reads it in no binding pass.
   */
  @Bindable
  public EnvironmentSwitchViewModel mViewModel;

  /**
   * The subclass passes 1 for _localFieldCount, which reserves one observed slot for the header
   * binding.
   */
  public EnvironmentSelectionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout addCustomDomain, TextView addCustomDomainText,
      TextView closeButton, View dividerLine, ComposeView domainList, TextView doneButton,
      ComposeView engageEnvironmentList, ConstraintLayout headerSection,
      ConstraintLayout parentView, ImageView plusIcon, SalesforceHeader salesforceHeader,
      NestedScrollView scrollView, TextView shareContactTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCustomDomain = addCustomDomain;
    this.addCustomDomainText = addCustomDomainText;
    this.closeButton = closeButton;
    this.dividerLine = dividerLine;
    this.domainList = domainList;
    this.doneButton = doneButton;
    this.engageEnvironmentList = engageEnvironmentList;
    this.headerSection = headerSection;
    this.parentView = parentView;
    this.plusIcon = plusIcon;
    this.salesforceHeader = salesforceHeader;
    this.scrollView = scrollView;
    this.shareContactTitle = shareContactTitle;
  }

  public abstract void setEnvironmentSelectionInterface(
      @Nullable ConnectionDialogListener environmentSelectionInterface);

  @Nullable
  public ConnectionDialogListener getEnvironmentSelectionInterface() {
    return mEnvironmentSelectionInterface;
  }

  public abstract void setViewModel(@Nullable EnvironmentSwitchViewModel viewModel);

  @Nullable
  public EnvironmentSwitchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EnvironmentSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnvironmentSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root is detached.
    return ViewDataBinding.<EnvironmentSelectionFragmentBinding>inflateInternal(inflater, R.layout.environment_selection_fragment, null, false, component);
  }

  @NonNull
  public static EnvironmentSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnvironmentSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit binding component, while the others pass the
    // default component.
    return ViewDataBinding.<EnvironmentSelectionFragmentBinding>inflateInternal(inflater, R.layout.environment_selection_fragment, root, attachToRoot, component);
  }

  public static EnvironmentSelectionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnvironmentSelectionFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of this layout.
    return (EnvironmentSelectionFragmentBinding)bind(component, view, R.layout.environment_selection_fragment);
  }
}
