/*
 * Gives typed access to the views of the home_activity layout and to the screen's MainViewModel.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with home_activity, and the
 * overloads without a component take DataBindingUtil's default one. bind wraps a view already
 * inflated from that layout and casts the result to this type. setViewModel is abstract, so a
 * subclass decides how the model is stored and rebound. getViewModel only reads back the protected
 * field behind it.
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
 * Binding for home_activity: the nav host, the toolbar container, the bottom navigation and the spacers the
 * activity pads for the system bars.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {

    /**
     * The view fields are final and set once by the constructor, from the views a subclass found
     * in the layout, so they cannot be swapped for other views later.
     */
    @NonNull
    public final android.view.View appBarSpacer;

    @NonNull
    public final android.view.View bottomSpacer;

    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNav;

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout toolbarLayout;

    @NonNull
    public final android.widget.FrameLayout fullScreenContainer;

    @NonNull
    public final androidx.fragment.app.FragmentContainerView navHost;

    @Bindable
    protected app.chat.MainViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the binding watches, and it is passed
     * unchanged to ViewDataBinding together with the binding component and the root.
     */
    protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View appBarSpacer, android.view.View bottomSpacer, com.google.android.material.bottomnavigation.BottomNavigationView bottomNav, androidx.coordinatorlayout.widget.CoordinatorLayout toolbarLayout, android.widget.FrameLayout fullScreenContainer, androidx.fragment.app.FragmentContainerView navHost) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarSpacer = appBarSpacer;
        this.bottomSpacer = bottomSpacer;
        this.bottomNav = bottomNav;
        this.toolbarLayout = toolbarLayout;
        this.fullScreenContainer = fullScreenContainer;
        this.navHost = navHost;
    }

    public abstract void setViewModel(@Nullable app.chat.MainViewModel viewModel);

    @Nullable
    public app.chat.MainViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Routes to the deprecated four-argument form, supplying the default component, so callers
        // need not name one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, com.velmeria.myveeva.shared.R.layout.home_activity, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the returned root is detached and gets no layout params
     * from a parent; the caller must add it to a view tree.
     */
    @NonNull
    @Deprecated
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, com.velmeria.myveeva.shared.R.layout.home_activity, null, false, component);
    }

    /**
     * Uses the default component; the two-argument form casts whatever the library binds for the
     * home_activity layout id.
     */
    public static ActivityHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityHomeBinding)bind(component, view, com.velmeria.myveeva.shared.R.layout.home_activity);
    }
}
