/*
 * Gives access to the toolbar, the custom header frame and the logo image in home_action_bar, plus
 * one bindable MainViewModel. Instances are made by inflate or bind. setViewModel is abstract and
 * implemented by a subclass, while getViewModel returns whatever was last stored, which is null
 * until then. The view fields are final, so code that swaps content in toolbarHomeCustom always
 * works on the same FrameLayout for the binding's lifetime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for home_action_bar: the activity's toolbar, a container for screen-specific header views and the
 * company logo.
 */
public abstract class ToolbarBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.FrameLayout toolbarHomeCustom;

    @NonNull
    public final android.widget.ImageView companyLogo;

    /**
     * Protected and annotated Bindable, so a subclass setter can store the view model and report a
     * property change for it.
     */
    @Bindable
    protected app.chat.MainViewModel mViewModel;

    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.Toolbar toolbar, android.widget.FrameLayout toolbarHomeCustom, android.widget.ImageView companyLogo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.toolbarHomeCustom = toolbarHomeCustom;
        this.companyLogo = companyLogo;
    }

    public abstract void setViewModel(@Nullable app.chat.MainViewModel viewModel);

    @Nullable
    public app.chat.MainViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * When attachToRoot is true, the inflated views are added to root at once. When it is false,
     * root only lends layout parameters.
     */
    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, com.velmeria.myveeva.shared.R.layout.home_action_bar, root, attachToRoot, component);
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, com.velmeria.myveeva.shared.R.layout.home_action_bar, null, false, component);
    }

    public static ToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This deprecated form takes an explicit component; the single-argument bind passes the
     * default one.
     */
    @Deprecated
    public static ToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        return (ToolbarBinding)bind(component, view, com.velmeria.myveeva.shared.R.layout.home_action_bar);
    }
}
