/*
 * Adds three bindable values of its own on top of the category binding for the brand category
 * screen. Each setter stores its value and calls notifyPropertyChanged with the matching
 * BindingIds id, so layout expressions that read it are refreshed. setViewModel also hands the
 * view model to the parent's setSelection. inflate builds the view tree from
 * brand_category_fragment using the default binding component.
 */
package databinding;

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

import app.activity.BindingIds;
import app.databinding.BrandCategoryBinding;
import app.databinding.MessageEnvelopeListKt;
import app.databinding.RegulatoryTextBinding;
import app.di3.BrandContactsViewModel;

/**
 * Binding for brand_category_fragment as the brand category screen sees it: the category binding's views
 * and sticky header, plus the screen's header image, the fragment and its view model.
 */
public abstract class BrandCategoryFragmentBinding extends BrandCategoryBinding {

  /** The compose host for the send-resource dialog, under the layout's id spelling. */
  @NonNull public final ComposeView SendBrandResourceDialog;

  /**
   * Set these through the setters below so that the change notifications fire; writing the fields
   * directly skips them.
   */
  @Bindable
  protected Integer mHeaderImage;
  @Bindable
  protected Object mFragment;
  @Bindable
  protected BrandContactsViewModel mViewModel;

  /**
   * Passes every view up to the parent and also keeps its own reference to the dialog host.
   */
  protected BrandCategoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView SendBrandResourceDialog, ConstraintLayout brandCategoryPage,
      RecyclerView brandCategoryResourceList, Guideline regulatoryGuideline,
      LinearLayout stickyHeader, RegulatoryTextBinding stickyHeaderRegulatoryBody,
      MessageEnvelopeListKt stickyHeaderRegulatoryHeader) {
    super(_bindingComponent, _root, _localFieldCount, SendBrandResourceDialog, brandCategoryPage,
        brandCategoryResourceList, regulatoryGuideline, stickyHeader, stickyHeaderRegulatoryBody,
        stickyHeaderRegulatoryHeader);
    this.SendBrandResourceDialog = SendBrandResourceDialog;
  }

  public void setHeaderImage(@Nullable Integer headerImage) {
    this.mHeaderImage = headerImage;
    // The id passed here must match the layout variable's id, or expressions that read headerImage
    // are not refreshed.
    notifyPropertyChanged(BindingIds.headerImage);
  }

  @Nullable
  public Integer getHeaderImage() {
    return mHeaderImage;
  }

  public void setFragment(@Nullable Object fragment) {
    this.mFragment = fragment;
    notifyPropertyChanged(BindingIds.fragment);
  }

  @Nullable
  public Object getFragment() {
    return mFragment;
  }

  /** The category's view model is the sticky header's selection as well. */
  public void setViewModel(@Nullable BrandContactsViewModel viewModel) {
    this.mViewModel = viewModel;
    notifyPropertyChanged(BindingIds.viewModel);
    // Runs after the notification, so the parent's selection ends up as the same object, null
    // included.
    setSelection(viewModel);
  }

  @Nullable
  public BrandContactsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BrandCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<BrandCategoryFragmentBinding>inflateInternal(inflater,
        com.velmeria.myveeva.shared.R.layout.brand_category_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
