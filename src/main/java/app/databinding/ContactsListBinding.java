/*
 * Abstract base binding for the contacts list layout; it exposes the layout's RecyclerView and
 * static factories that bind an existing view or inflate the layout. Each bind and inflate
 * overload forwards to a WithComponent variant with the default DataBindingComponent. That variant
 * asks ViewDataBinding for the binding of the contacts_list layout id and casts it to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velmeria.myveeva.shared.AppResources;

public abstract class ContactsListBinding extends ViewDataBinding {

	@NonNull
	public final RecyclerView contactsList;

	/**
	 * The concrete subclass passes _localFieldCount and supplies the list view, already found in
	 * the layout.
	 */
	public ContactsListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView contactsList) {
		super(_bindingComponent, _root, _localFieldCount);
		this.contactsList = contactsList;
	}

	public static ContactsListBinding bind(@NonNull View view) {
		return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
	}


	/**
	* Receives the DataBindingComponent instance as type Object instead of
	* type DataBindingComponent.
	*/
	@Deprecated
	public static ContactsListBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
		// The binding is looked up by layout id, so the view must come from the contacts_list
		// layout.
		return (ContactsListBinding)ViewDataBinding.bind(bindingComponent, view, AppResources.LayoutIds.contacts_list);
	}

	@NonNull
	public static ContactsListBinding inflate(@NonNull LayoutInflater inflater) {
		// With no parent, the layout is inflated unattached, as in the second inflateWithComponent
		// below.
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ContactsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}


	/**
	* Receives the DataBindingComponent instance as type Object instead of
	* type DataBindingComponent.
	*/
	@Deprecated
	@NonNull
	public static ContactsListBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// When attachToRoot is true, LayoutInflater adds the inflated layout to root; root also
		// supplies its layout params.
		return (ContactsListBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.contacts_list, root, attachToRoot, component);
	}

	/**
	* Receives the DataBindingComponent instance as type Object instead of
	* type DataBindingComponent.
	*/
	@Deprecated
	@NonNull
	public static ContactsListBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return (ContactsListBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.contacts_list, null, false, component);
	}

}
