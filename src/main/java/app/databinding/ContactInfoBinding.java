/*
 * Defines what a contact row binding exposes: six views from the contact_info layout and five
 * bindable values (a formatted text, a divider flag, a rep flag, an icon resource and a
 * BrandResource) that the concrete subclass pushes into those views. Every static inflate method
 * ends in ViewDataBinding.inflateInternal with the contact_info layout id, and bind wraps a view
 * tree that is already inflated. Both fall back to DataBindingUtil's default component when none
 * is passed. Callers change values through the abstract setters, which the subclass implements to
 * mark the value dirty and request a rebind; the getters only return the stored fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.velmeria.engage.framework.core.data.model.BrandResource;
import com.velmeria.myveeva.shared.AppResources;

public abstract class ContactInfoBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView phoneOrEmail;

  @NonNull
  public final MaterialButton sendButton;

  @NonNull
  public final TextView subheader;

  @NonNull
  public final TextView title;

  /**
   * Holds the value returned by getFormattedValue. Assign it through setFormattedValue, because
   * only the setter marks the binding dirty so the views refresh.
   */
  @Bindable
  public String mFormattedValue;

  @Bindable
  public Boolean mShowDividerLine;

  @Bindable
  public Boolean mIsRep;

  @Bindable
  public Integer mIconDrawable;

  @Bindable
  public BrandResource mResource;

  /**
   * Takes views the subclass has already located. _localFieldCount goes straight to
   * ViewDataBinding and is 0 from ContactInfoBindingImpl, which observes no fields.
   */
  public ContactInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, ImageView icon, TextView phoneOrEmail, MaterialButton sendButton,
      TextView subheader, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.icon = icon;
    this.phoneOrEmail = phoneOrEmail;
    this.sendButton = sendButton;
    this.subheader = subheader;
    this.title = title;
  }

  public abstract void setFormattedValue(@Nullable String formattedValue);

  @Nullable
  public String getFormattedValue() {
    return mFormattedValue;
  }

  public abstract void setIconDrawable(@Nullable Integer iconDrawable);

  @Nullable
  public Integer getIconDrawable() {
    return mIconDrawable;
  }

  public abstract void setIsRep(@Nullable Boolean isRep);

  @Nullable
  public Boolean getIsRep() {
    return mIsRep;
  }

  public abstract void setResource(@Nullable BrandResource resource);

  @Nullable
  public BrandResource getResource() {
    return mResource;
  }

  public abstract void setShowDividerLine(@Nullable Boolean showDividerLine);

  @Nullable
  public Boolean getShowDividerLine() {
    return mShowDividerLine;
  }

  @NonNull
  public static ContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, so the view is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates contact_info with the given parent and attach choice and returns the binding that
    // inflateInternal creates for it.
    return ViewDataBinding.<ContactInfoBinding>inflateInternal(inflater, AppResources.LayoutIds.contact_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContactInfoBinding>inflateInternal(inflater, AppResources.LayoutIds.contact_info, null, false, component);
  }

  public static ContactInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from contact_info, because bind matches it against
    // that layout id.
    return (ContactInfoBinding)bind(component, view, AppResources.LayoutIds.contact_info);
  }
}
