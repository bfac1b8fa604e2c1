/*
 * Abstract base binding for the edit header layout: a close icon, a save text and a title. It also
 * holds two bindable variables, a ShareDbcModalListener in profile and a ProfileViewModel in
 * viewModel. The static bind and inflate methods forward to WithComponent variants with the
 * default DataBindingComponent, which resolve the edit_header layout and cast the result. The
 * subclass implements the setters so that setting a variable also schedules a rebind.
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

import app.lambdas.ShareDbcModalListener;
import app.profile.ProfileViewModel;
import com.velmeria.myveeva.shared.AppResources;

public abstract class EditHeaderBinding extends ViewDataBinding {

	@NonNull
	public final ImageView closeButton;
	@NonNull
	public final TextView saveButton;
	@NonNull
	public final TextView titleView;
	/**
	 * Read by the subclass when the close button is tapped. Set it through setProfile so the
	 * change is marked dirty, rather than assigning the field.
	 */
	@Bindable
	public ShareDbcModalListener profile;
	/**
	 * Read by the subclass for the title, the save state and the save tap. Set it through
	 * setViewModel so its LiveData are re-registered.
	 */
	@Bindable
	public ProfileViewModel viewModel;

	/**
	 * The parameters editHeaderSave and editHeaderTitle are stored as saveButton and titleView.
	 */
	public EditHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeButton, TextView editHeaderSave, TextView editHeaderTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.closeButton = closeButton;
		this.saveButton = editHeaderSave;
		this.titleView = editHeaderTitle;
	}

	public static EditHeaderBinding bind(@NonNull View view) {
		return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
	}


	/**
	* Receives the DataBindingComponent instance as type Object instead of
	* type DataBindingComponent.
	*/
	@Deprecated
	public static EditHeaderBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
		return (EditHeaderBinding)ViewDataBinding.bind(bindingComponent, view, AppResources.LayoutIds.edit_header);
	}

	@NonNull
	public static EditHeaderBinding inflate(@NonNull LayoutInflater inflater) {
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static EditHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}


	/**
	* Receives the DataBindingComponent instance as type Object instead of
	* type DataBindingComponent.
	*/
	@Deprecated
	@NonNull
	public static EditHeaderBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (EditHeaderBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.edit_header, root, attachToRoot, component);
	}

	/**
	* Receives the DataBindingComponent instance as type Object instead of
	* type DataBindingComponent.
	*/
	@Deprecated
	@NonNull
	public static EditHeaderBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return (EditHeaderBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.edit_header, null, false, component);
	}

	/**
	 * Implemented in the subclass, which stores the value, marks it dirty and requests a rebind.
	 */
	public abstract void setProfile(@Nullable ShareDbcModalListener profile);
	@Nullable
	public ShareDbcModalListener getProfile() {
		return profile;
	}

	/**
	 * The subclass implementation sets bit 4, which makes the next pass re-read both LiveData
	 * flags of the new model.
	 */
	public abstract void setViewModel(@Nullable ProfileViewModel viewModel);
	@Nullable
	public ProfileViewModel getViewModel() {
		return viewModel;
	}
}
