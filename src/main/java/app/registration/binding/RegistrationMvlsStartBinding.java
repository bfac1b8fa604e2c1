/*
 * Typed handle for the registration_mvls_start_fragment layout. It exposes the gear icon, logo,
 * sign-in button and progress bar as final fields, plus two bindable variables: a SessionCallbacks
 * receiver and a RegistrationViewModel. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with this layout id. A concrete subclass supplies the setters and reacts
 * to them.
 */
package app.registration.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeria.myveeva.forlifesciences.R;

import app.di.viewmodel.RegistrationViewModel;

import callbacks.SessionCallbacks;

public abstract class RegistrationMvlsStartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView environmentSelectionGear;

  @NonNull
  public final ImageView logoHome;

  @NonNull
  public final Button mvlsSignInButton;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Written by the subclass setter and read when a click arrives, so it can be replaced after
   * binding.
   */
  @Bindable
  public SessionCallbacks mRegistrationStart;

  /**
   * Provides the loading flag that decides whether the sign-in button or the progress bar is
   * shown.
   */
  @Bindable
  public RegistrationViewModel mViewModel;

  /**
   * The subclass passes views already found in the inflated layout, along with the number of
   * observable fields it watches.
   */
  public RegistrationMvlsStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView environmentSelectionGear, ImageView logoHome, Button mvlsSignInButton,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.environmentSelectionGear = environmentSelectionGear;
    this.logoHome = logoHome;
    this.mvlsSignInButton = mvlsSignInButton;
    this.progressBar = progressBar;
  }

  /**
   * Implementations store the callbacks and request a rebind.
   */
  public abstract void setRegistrationStart(@Nullable SessionCallbacks registrationStart);

  @Nullable
  public SessionCallbacks getRegistrationStart() {
    return mRegistrationStart;
  }

  public abstract void setViewModel(@Nullable RegistrationViewModel viewModel);

  @Nullable
  public RegistrationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; the result is not attached to any parent.
   */
  @NonNull
  public static RegistrationMvlsStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RegistrationMvlsStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing attachToRoot true adds the inflated layout to root; with a null root nothing is
   * attached.
   */
  @NonNull
  @Deprecated
  public static RegistrationMvlsStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegistrationMvlsStartBinding>inflateInternal(inflater, R.layout.registration_mvls_start_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RegistrationMvlsStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RegistrationMvlsStartBinding>inflateInternal(inflater, R.layout.registration_mvls_start_fragment, null, false, component);
  }

  /**
   * Expects a root view inflated from registration_mvls_start_fragment, because that layout id is
   * passed on for the lookup.
   */
  public static RegistrationMvlsStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegistrationMvlsStartBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RegistrationMvlsStartBinding)bind(component, view, R.layout.registration_mvls_start_fragment);
  }
}
