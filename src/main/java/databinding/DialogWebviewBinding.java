/*
 * Gives typed access to the four views of webview_dialog_layout and to two bindable variables: a
 * close listener and a chat view model. The views are fixed when the binding is built. The
 * variables are set later through abstract setters that a subclass implements, and the getters
 * return whatever that subclass stored. Every static inflate and bind overload resolves to the
 * same layout id, and the short forms supply the default binding component.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for webview_dialog_layout: a full-screen web view with a close button.
 */
public abstract class DialogWebviewBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor, like the other three views, and never reassigned.
     */
    @NonNull
    public final android.widget.ImageView dialogCloseButton;

    @NonNull
    public final android.widget.TextView dialogTitle;

    @NonNull
    public final android.webkit.WebView dialogWebview;

    @NonNull
    public final android.widget.ProgressBar dialogProgress;

    /**
     * Named mFragment but typed as OnCloseListener, so any close listener can be set here, not
     * only a fragment.
     */
    @Bindable
    protected app.ui.dialog.OnCloseListener mFragment;

    @Bindable
    protected app.screen.di.ChatViewModel mViewModel;

    /**
     * The four views must be passed in this order: close button, title, web view, progress bar.
     */
    protected DialogWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView dialogCloseButton, android.widget.TextView dialogTitle, android.webkit.WebView dialogWebview, android.widget.ProgressBar dialogProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogCloseButton = dialogCloseButton;
        this.dialogTitle = dialogTitle;
        this.dialogWebview = dialogWebview;
        this.dialogProgress = dialogProgress;
    }

    public abstract void setFragment(@Nullable app.ui.dialog.OnCloseListener fragment);

    @Nullable
    public app.ui.dialog.OnCloseListener getFragment() {
        return mFragment;
    }

    public abstract void setViewModel(@Nullable app.screen.di.ChatViewModel viewModel);

    @Nullable
    public app.screen.di.ChatViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Hands the default component on to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogWebviewBinding>inflateInternal(inflater, com.velmeria.myveeva.shared.R.layout.webview_dialog_layout, root, attachToRoot, component);
    }

    @NonNull
    public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root view comes back detached.
        return ViewDataBinding.<DialogWebviewBinding>inflateInternal(inflater, com.velmeria.myveeva.shared.R.layout.webview_dialog_layout, null, false, component);
    }

    public static DialogWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogWebviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds against webview_dialog_layout's id, which is what the cast to this type relies on.
        return (DialogWebviewBinding)bind(component, view, com.velmeria.myveeva.shared.R.layout.webview_dialog_layout);
    }
}
