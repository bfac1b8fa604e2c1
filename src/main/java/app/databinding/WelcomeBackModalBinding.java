/*
 * Gives typed access to the welcome_back_modal layout: five views (a check mark image, an OK
 * button, two text views and the ConstraintLayout root) and two bindable strings for the success
 * text and the title text. The subclass implements the abstract setters to store a string and
 * refresh the matching text view, while the getters return the stored field. Every static inflate
 * method ends in ViewDataBinding.inflateInternal with the layout id, and bind wraps a view that is
 * already inflated. Both use DataBindingUtil's default component when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeria.myveeva.shared.AppResources;

public abstract class WelcomeBackModalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkMark;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView success;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout welcomeBackModal;

  /**
   * Holds the value returned by getSuccessText. Set it through setSuccessText so that the success
   * view is marked for refresh.
   */
  @Bindable
  public String mSuccessText;

  /**
   * Holds the value returned by getTitleText. Assigning it directly skips the dirty bit that
   * setTitleText sets, so the title view would not refresh.
   */
  @Bindable
  public String mTitleText;

  /**
   * The views arrive already located by the subclass, with welcomeBackModal as the layout root.
   */
  public WelcomeBackModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkMark, Button okButton, TextView success, TextView title,
      ConstraintLayout welcomeBackModal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkMark = checkMark;
    this.okButton = okButton;
    this.success = success;
    this.title = title;
    this.welcomeBackModal = welcomeBackModal;
  }

  public abstract void setSuccessText(@Nullable String successText);

  @Nullable
  public String getSuccessText() {
    return mSuccessText;
  }

  public abstract void setTitleText(@Nullable String titleText);

  @Nullable
  public String getTitleText() {
    return mTitleText;
  }

  @NonNull
  public static WelcomeBackModalBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, so there is no parent and the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WelcomeBackModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelcomeBackModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WelcomeBackModalBinding>inflateInternal(inflater, AppResources.LayoutIds.welcome_back_modal, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WelcomeBackModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WelcomeBackModalBinding>inflateInternal(inflater, AppResources.LayoutIds.welcome_back_modal, null, false, component);
  }

  public static WelcomeBackModalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelcomeBackModalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from welcome_back_modal, the layout id that bind
    // checks against.
    return (WelcomeBackModalBinding)bind(component, view, AppResources.LayoutIds.welcome_back_modal);
  }
}
