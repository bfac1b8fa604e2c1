/*
 * Gives typed access to the two views of the logo_action_bar layout, a ConstraintLayout root and
 * an ImageView, and has no bindable values. Every static inflate method ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind wraps a view that is already
 * inflated. Both use DataBindingUtil's default component when none is passed. The concrete
 * subclass supplies the two views to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeria.myveeva.shared.AppResources;

public abstract class LogoActionBarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout logoCustomActionBarLayout;

  @NonNull
  public final ImageView personMessageImage;

  /**
   * logoCustomActionBarLayout is the layout's root and personMessageImage is a child. Both are
   * stored as given.
   */
  public LogoActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout logoCustomActionBarLayout, ImageView personMessageImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoCustomActionBarLayout = logoCustomActionBarLayout;
    this.personMessageImage = personMessageImage;
  }

  @NonNull
  public static LogoActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, so there is no parent and the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LogoActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogoActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LogoActionBarBinding>inflateInternal(inflater, AppResources.LayoutIds.logo_action_bar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LogoActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LogoActionBarBinding>inflateInternal(inflater, AppResources.LayoutIds.logo_action_bar, null, false, component);
  }

  public static LogoActionBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogoActionBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from logo_action_bar, the layout id that bind checks
    // against.
    return (LogoActionBarBinding)bind(component, view, AppResources.LayoutIds.logo_action_bar);
  }
}
