/*
 * Declares the views and the one variable of the account settings layout: three cards, each
 * holding a button, and a view-model of type DeleteAccountPageActions. Concrete subclasses
 * implement setViewModel and the rebind logic. The static inflate and bind methods pass
 * AppResources.LayoutIds.account_settings to the data-binding runtime, which creates the binding
 * class mapped to that layout. Overloads without a component fill in DataBindingUtil's default
 * component and delegate to the overloads that take one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.me.DeleteAccountPageActions;
import com.velmeria.myveeva.shared.AppResources;

abstract public class AccountSettingsBinding extends ViewDataBinding {

  @NonNull public final Button deleteAccountButton;
  @NonNull public final CardView deleteAccountCard;
  @NonNull public final Button privacyButton;
  @NonNull public final CardView privacyCard;
  @NonNull public final Button termsButton;
  @NonNull public final CardView termsCard;
  /**
   * This is the only bindable variable. Subclass setters write it, and getViewModel returns it as
   * stored, so it is null until a view-model is set.
   */
  @Bindable
  public DeleteAccountPageActions mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass listens to;
   * AccountSettingsClickBinding passes 0.
   */
  public AccountSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button deleteAccountButton, CardView deleteAccountCard, Button privacyButton,
      CardView privacyCard, Button termsButton, CardView termsCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteAccountButton = deleteAccountButton;
    this.deleteAccountCard = deleteAccountCard;
    this.privacyButton = privacyButton;
    this.privacyCard = privacyCard;
    this.termsButton = termsButton;
    this.termsCard = termsCard;
  }

  @Nullable
  public DeleteAccountPageActions getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract so that the concrete binding can store the value, mark its own dirty bit and schedule
   * a rebind.
   */
  public abstract void setViewModel(@Nullable DeleteAccountPageActions viewModel);

  @NonNull
  public static AccountSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<AccountSettingsBinding>inflateInternal(inflater, AppResources.LayoutIds.account_settings, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AccountSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so layout params declared on the XML root are not applied.
    return ViewDataBinding.<AccountSettingsBinding>inflateInternal(inflater, AppResources.LayoutIds.account_settings, null, false, component);
  }

  public static AccountSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the runtime returns a binding of
    // this type for this layout id.
    return (AccountSettingsBinding)bind(component, view, AppResources.LayoutIds.account_settings);
  }
}
