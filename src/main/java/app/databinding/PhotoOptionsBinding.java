/*
 * Abstract base binding for the photo options layout; it holds the three text buttons and a
 * bindable NavigationListener in viewData. The static bind and inflate overloads reach
 * ViewDataBinding through WithComponent variants with the default DataBindingComponent and the
 * photo_options layout id. The concrete subclass implements setViewData and wires the buttons to
 * the listener.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.lambdas.NavigationListener;
import com.velmeria.myveeva.shared.AppResources;

public abstract class PhotoOptionsBinding extends ViewDataBinding {

	@NonNull
	public final TextView existingPhotoButton;
	@NonNull
	public final TextView removePhotoButton;
	@NonNull
	public final TextView takePhotoButton;
	/**
	 * Read by the subclass when a button is tapped. Set it through setViewData so the change is
	 * marked dirty.
	 */
	@Bindable
	public NavigationListener viewData;

	/**
	 * The buttons arrive already located; the subclass picks them from its mapped binding array.
	 */
	public PhotoOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView existingPhotoButton, TextView removePhotoButton, TextView takePhotoButton) {
		super(_bindingComponent, _root, _localFieldCount);
		this.existingPhotoButton = existingPhotoButton;
		this.removePhotoButton = removePhotoButton;
		this.takePhotoButton = takePhotoButton;
	}

	public static PhotoOptionsBinding bind(@NonNull View view) {
		// The binding is looked up by layout id, so the view must come from the photo_options
		// layout.
		return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
	}


	/**
	* Receives the DataBindingComponent instance as type Object instead of
	* type DataBindingComponent.
	*/
	@Deprecated
	public static PhotoOptionsBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
		return (PhotoOptionsBinding)ViewDataBinding.bind(bindingComponent, view, AppResources.LayoutIds.photo_options);
	}

	@NonNull
	public static PhotoOptionsBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates without a parent and without attaching.
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static PhotoOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// When attachToRoot is true, LayoutInflater adds the inflated layout to root.
		return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}


	/**
	* Receives the DataBindingComponent instance as type Object instead of
	* type DataBindingComponent.
	*/
	@Deprecated
	@NonNull
	public static PhotoOptionsBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (PhotoOptionsBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.photo_options, root, attachToRoot, component);
	}

	/**
	* Receives the DataBindingComponent instance as type Object instead of
	* type DataBindingComponent.
	*/
	@Deprecated
	@NonNull
	public static PhotoOptionsBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return (PhotoOptionsBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.photo_options, null, false, component);
	}

	/**
	 * Implemented in the subclass, which stores the listener, sets bit 1 and requests a rebind.
	 */
	public abstract void setViewData(@Nullable app.lambdas.NavigationListener viewData);
	@Nullable
	public NavigationListener getViewData() {
		return viewData;
	}
}
