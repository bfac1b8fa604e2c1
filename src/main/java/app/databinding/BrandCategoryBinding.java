/*
 * Declares the views and variables of the brand category layout. The views are a ComposeView, the
 * page's ConstraintLayout, a RecyclerView, a guideline, and a sticky header holding an included
 * regulatory-text binding. The three bindable variables are count, item and selection, and
 * subclasses implement their setters and decide which views each one drives. Instances come from
 * the static inflate and bind methods, which pass AppResources.LayoutIds.brand_category to the
 * data-binding runtime. Overloads without a component fall back to DataBindingUtil's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.brands.contacts.CategoryItem;
import app.di3.BrandContactsViewModel;
import com.velmeria.myveeva.shared.AppResources;

abstract public class BrandCategoryBinding extends ViewDataBinding {

  @NonNull public final ComposeView sendBrandResourceDialog;
  @NonNull public final ConstraintLayout brandCategoryPage;
  @NonNull public final RecyclerView brandCategoryResourceList;
  @NonNull public final Guideline regulatoryGuideline;
  @NonNull public final LinearLayout stickyHeader;
  /**
   * This is a nested binding for an included layout, so its views are reached through this object
   * rather than through fields here.
   */
  @NonNull public final RegulatoryTextBinding stickyHeaderRegulatoryBody;
  @NonNull public final MessageEnvelopeListKt stickyHeaderRegulatoryHeader;
  /**
   * The boxed Integer can be null before it is set, and getCount returns it as stored with no
   * default.
   */
  @Bindable
  public Integer mCount;
  @Bindable
  public CategoryItem mItem;
  @Bindable
  public BrandContactsViewModel mSelection;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass listens to. The
   * parameter SendBrandResourceDialog is stored in the field sendBrandResourceDialog.
   */
  public BrandCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView SendBrandResourceDialog, ConstraintLayout brandCategoryPage,
      RecyclerView brandCategoryResourceList, Guideline regulatoryGuideline,
      LinearLayout stickyHeader, RegulatoryTextBinding stickyHeaderRegulatoryBody,
      MessageEnvelopeListKt stickyHeaderRegulatoryHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendBrandResourceDialog = SendBrandResourceDialog;
    this.brandCategoryPage = brandCategoryPage;
    this.brandCategoryResourceList = brandCategoryResourceList;
    this.regulatoryGuideline = regulatoryGuideline;
    this.stickyHeader = stickyHeader;
    this.stickyHeaderRegulatoryBody = stickyHeaderRegulatoryBody;
    this.stickyHeaderRegulatoryHeader = stickyHeaderRegulatoryHeader;
  }

  @Nullable
  public Integer getCount() {
    return mCount;
  }

  @Nullable
  public CategoryItem getItem() {
    return mItem;
  }

  @Nullable
  public BrandContactsViewModel getSelection() {
    return mSelection;
  }

  /**
   * The three setters are abstract, so the concrete binding handles the dirty-flag bookkeeping for
   * each variable along with storing it.
   */
  public abstract void setCount(@Nullable Integer count);

  public abstract void setItem(@Nullable CategoryItem item);

  public abstract void setSelection(@Nullable BrandContactsViewModel selection);

  @NonNull
  public static BrandCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This is a convenience overload that supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BrandCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrandCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the runtime creates for it. With
    // attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<BrandCategoryBinding>inflateInternal(inflater, AppResources.LayoutIds.brand_category, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BrandCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so layout params declared on the XML root are not applied.
    return ViewDataBinding.<BrandCategoryBinding>inflateInternal(inflater, AppResources.LayoutIds.brand_category, null, false, component);
  }

  public static BrandCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrandCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the runtime returns a binding of
    // this type for this layout id.
    return (BrandCategoryBinding)bind(component, view, AppResources.LayoutIds.brand_category);
  }
}
