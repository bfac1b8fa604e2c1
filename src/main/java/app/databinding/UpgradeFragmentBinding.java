/*
 * Declares the views of upgrade_fragment (logo, message and button) and two bindable inputs, a
 * FragmentContract and an UpgradeViewModel. setContract and setViewModel are abstract, so the
 * concrete binding decides how each value reaches the views, and the getters only return the last
 * stored value. The inflate and bind factories create or attach the layout and return it typed as
 * this class, so callers work against this type rather than the implementation.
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
 * Binding for upgrade_fragment: the company logo, the message and the button of the update-required screen.
 */
public abstract class UpgradeFragmentBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView upgradeLogo;

    @NonNull
    public final android.widget.TextView upgradeMessage;

    @NonNull
    public final android.widget.Button upgradeButton;

    /**
     * Both inputs may be null, and each getter returns null until its matching setter runs.
     */
    @Bindable
    protected di.FragmentContract mContract;

    @Bindable
    protected viewmodels.UpgradeViewModel mViewModel;

    /**
     * Stores the three views as final fields after the base constructor has received the root and
     * the local field count.
     */
    protected UpgradeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView upgradeLogo, android.widget.TextView upgradeMessage, android.widget.Button upgradeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.upgradeLogo = upgradeLogo;
        this.upgradeMessage = upgradeMessage;
        this.upgradeButton = upgradeButton;
    }

    public abstract void setContract(@Nullable di.FragmentContract contract);

    @Nullable
    public di.FragmentContract getContract() {
        return mContract;
    }

    public abstract void setViewModel(@Nullable viewmodels.UpgradeViewModel viewModel);

    @Nullable
    public viewmodels.UpgradeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component. root and attachToRoot follow the usual LayoutInflater
     * rules.
     */
    @NonNull
    public static UpgradeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UpgradeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UpgradeFragmentBinding>inflateInternal(inflater, com.velmeria.myveeva.shared.R.layout.upgrade_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static UpgradeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UpgradeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UpgradeFragmentBinding>inflateInternal(inflater, com.velmeria.myveeva.shared.R.layout.upgrade_fragment, null, false, component);
    }

    public static UpgradeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the binding found or created for this view and layout id to this type.
     */
    @Deprecated
    public static UpgradeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (UpgradeFragmentBinding)bind(component, view, com.velmeria.myveeva.shared.R.layout.upgrade_fragment);
    }
}
