/*
 * Gives typed access to the close button, title and note entry field of profile_rep_notes_layout,
 * and to two bindable variables: a close listener and a notes view model. The views are captured
 * once in the constructor. The variables are set through abstract setters and read back through
 * getters over the protected fields. Every static inflate and bind form uses the same layout id,
 * and the shorter ones pass the default component.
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
 * Binding for profile_rep_notes_layout: the notes editor for one rep, with a close button.
 */
public abstract class RepNotesBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView notesCloseButton;

    @NonNull
    public final android.widget.TextView notesTitle;

    /**
     * The editable note text. Nothing in this class ties its contents to the view model.
     */
    @NonNull
    public final android.widget.EditText notesEntryField;

    /**
     * Null until a subclass's setCloseListener stores one; getCloseListener returns whatever is
     * here.
     */
    @Bindable
    protected app.lambdas.CloseListener mCloseListener;

    @Bindable
    protected app.di5.RepNotesViewModel mViewModel;

    /**
     * The three views must be passed in this order: close button, title, entry field.
     */
    protected RepNotesBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView notesCloseButton, android.widget.TextView notesTitle, android.widget.EditText notesEntryField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notesCloseButton = notesCloseButton;
        this.notesTitle = notesTitle;
        this.notesEntryField = notesEntryField;
    }

    public abstract void setCloseListener(@Nullable app.lambdas.CloseListener closeListener);

    @Nullable
    public app.lambdas.CloseListener getCloseListener() {
        return mCloseListener;
    }

    public abstract void setViewModel(@Nullable app.di5.RepNotesViewModel viewModel);

    @Nullable
    public app.di5.RepNotesViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RepNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Hands the default component on to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RepNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RepNotesBinding>inflateInternal(inflater, com.velmeria.myveeva.shared.R.layout.profile_rep_notes_layout, root, attachToRoot, component);
    }

    @NonNull
    public static RepNotesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RepNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the root view
        // itself.
        return ViewDataBinding.<RepNotesBinding>inflateInternal(inflater, com.velmeria.myveeva.shared.R.layout.profile_rep_notes_layout, null, false, component);
    }

    public static RepNotesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RepNotesBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds against profile_rep_notes_layout's id, which is what the cast to this type relies
        // on.
        return (RepNotesBinding)bind(component, view, com.velmeria.myveeva.shared.R.layout.profile_rep_notes_layout);
    }
}
