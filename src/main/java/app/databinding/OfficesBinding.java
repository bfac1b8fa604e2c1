/*
 * Declares the typed binding for the offices screen. It holds final references to all fourteen
 * views in the layout, plus two bindable variables: an ActionCallback and an OfficeViewModel. The
 * subclass writes those variables through its setters and reads them when rebinding or when the
 * create button is clicked. The static inflateView and bindView overloads produce that subclass
 * for the offices layout id and use the default binding component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.velmeria.myveeva.shared.AppResources.LayoutIds;

import app.ui.me.ActionCallback;
import app.viewmodel2.OfficeViewModel;

public abstract class OfficesBinding extends ViewDataBinding {

    /**
     * The subclass's executeBindings never touches the two ComposeView lists; only the section
     * containers around them change visibility.
     */
    @NonNull
    public final ComposeView contactOfficesList;

    @NonNull
    public final LinearLayout contactOfficesSection;

    @NonNull
    public final MaterialButton createOfficeButton;

    @NonNull
    public final TextView createOfficeDetails;

    @NonNull
    public final TextView joinAnOffice;

    @NonNull
    public final ComposeView myOfficesList;

    @NonNull
    public final LinearLayout myOfficesSection;

    @NonNull
    public final TextView myOfficesText;

    @NonNull
    public final LinearLayout noOfficesSection;

    @NonNull
    public final ConstraintLayout officesConstraintLayout;

    @NonNull
    public final View officesDivider;

    @NonNull
    public final ConstraintLayout outerConstraintLayout;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView youHaveNoOffices;

    /**
     * The subclass's click callback reads this at click time, so replacing it changes what the
     * create button does without rebinding any view.
     */
    @Bindable
    public ActionCallback mOfficesInterface;

    /**
     * The hasOffices and hasMembers LiveData of this view model drive the subclass's section and
     * divider visibility.
     */
    @Bindable
    public OfficeViewModel mViewModel;

    /**
     * Views arrive in alphabetical order of their field names, and the subclass fills them from
     * fixed slots of its bindings array, so its casts must follow this same order.
     */
    public OfficesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             ComposeView contactOfficesList, LinearLayout contactOfficesSection,
                             MaterialButton createOfficeButton, TextView createOfficeDetails,
                             TextView joinAnOffice, ComposeView myOfficesList,
                             LinearLayout myOfficesSection, TextView myOfficesText,
                             LinearLayout noOfficesSection,
                             ConstraintLayout officesConstraintLayout, View officesDivider,
                             ConstraintLayout outerConstraintLayout, ScrollView scrollView, TextView youHaveNoOffices) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactOfficesList = contactOfficesList;
        this.contactOfficesSection = contactOfficesSection;
        this.createOfficeButton = createOfficeButton;
        this.createOfficeDetails = createOfficeDetails;
        this.joinAnOffice = joinAnOffice;
        this.myOfficesList = myOfficesList;
        this.myOfficesSection = myOfficesSection;
        this.myOfficesText = myOfficesText;
        this.noOfficesSection = noOfficesSection;
        this.officesConstraintLayout = officesConstraintLayout;
        this.officesDivider = officesDivider;
        this.outerConstraintLayout = outerConstraintLayout;
        this.scrollView = scrollView;
        this.youHaveNoOffices = youHaveNoOffices;
    }

    public abstract void setOfficesInterface(@Nullable ActionCallback officesInterface);

    @Nullable
    public ActionCallback getOfficesInterface() {
        return mOfficesInterface;
    }

    public abstract void setViewModel(@Nullable OfficeViewModel viewModel);

    @Nullable
    public OfficeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OfficesBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OfficesBinding inflateView(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OfficesBinding inflateView(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the root only supplies layout parameters and the view is not
        // added to it.
        return ViewDataBinding.<OfficesBinding>inflateInternal(inflater, LayoutIds.offices, root,
                attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static OfficesBinding inflateView(@NonNull LayoutInflater inflater,
                                             @Nullable Object component) {
        // A null root with attachToRoot false inflates the view detached and without parent layout
        // parameters.
        return ViewDataBinding.<OfficesBinding>inflateInternal(inflater, LayoutIds.offices, null,
                false, component);
    }

    public static OfficesBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OfficesBinding bindView(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from the offices layout.
        return (OfficesBinding)bind(component, view, LayoutIds.offices);
    }
}
