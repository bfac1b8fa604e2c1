/*
 * Binds the close button of webview_dialog_layout to an OnCloseListener and keeps a ChatViewModel
 * as a second input. The views and the two variable fields are inherited. This class collects the
 * views, tracks which input changed in a flag word guarded by the binding's monitor, and applies
 * the change in executeBindings. setFragment and setViewModel each set their own bit and request a
 * rebind, and invalidateAll sets the third bit so everything is refreshed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.activity.BindingIds;

/**
 * Binding for webview_dialog_layout: a full-screen web view with a close button.
 */
public class WebviewDialogLayoutBinding extends databinding.DialogWebviewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The web view has an id but no binding tag, so it is found by id and placed in slot 3.
        sViewsWithIds.put(com.velmeria.myveeva.shared.R.id.dialogWebview, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WebviewDialogLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: 0 is the root, 1 the close button, 2 the title, 3 the web view and
        // 4 the progress bar. The private constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private WebviewDialogLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tagged views are cleared after collection. The web view, found by id, is left as it is.
        this.dialogCloseButton.setTag(null);
        this.dialogTitle.setTag(null);
        this.dialogProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingIds.fragment == variableId) {
            // The fragment variable is typed as the close-listener interface, so any
            // OnCloseListener can be bound. A value of another type fails at the cast, and unknown
            // ids return false.
            setFragment((app.ui.dialog.OnCloseListener) variable);
        }
        else if (BindingIds.viewModel == variableId) {
            setViewModel((app.screen.di.ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable app.ui.dialog.OnCloseListener Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.fragment);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable app.screen.di.ChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.ui.dialog.OnCloseListener fragment = mFragment;
        app.screen.di.ChatViewModel viewModel = mViewModel;
        // Mask 0x5 means fragment or invalidate-all. After setFragment the flags are 0x1, so the
        // click handler is rebuilt and calls onClose when the button is clicked. A null listener
        // clears the click handler.
        if ((dirtyFlags & 0x5L) != 0) {
            final app.ui.dialog.OnCloseListener listener = fragment;
            this.dialogCloseButton.setOnClickListener(listener == null ? null : v -> listener.onClose());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
