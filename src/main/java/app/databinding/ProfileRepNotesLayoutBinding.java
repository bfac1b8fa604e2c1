/*
 * Binds the rep-notes editor: a close button, a title, a notes text field and a save button. The
 * close button calls a CloseListener, and the save button calls saveNotes on a RepNotesViewModel.
 * Text typed into the field flows back into the view model's notesInput through an inverse-binding
 * listener. Each variable has a dirty bit, bit 2 means invalidate all, and executeBindings rewires
 * only the handlers whose bits are pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.activity.BindingIds;

/**
 * Binding for profile_rep_notes_layout: the notes editor for one rep, with a close button.
 */
public class ProfileRepNotesLayoutBinding extends databinding.RepNotesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // notesEntryField is the only view with an id and takes slot 3. Slots 1, 2 and 4 are found
        // by tags and untagged below.
        sViewsWithIds.put(com.velmeria.myveeva.shared.R.id.notesEntryField, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView4;

    public ProfileRepNotesLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, close button, title, entry field and save button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ProfileRepNotesLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The save button has no superclass field, so this class keeps its own private reference
        // to it.
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.notesCloseButton.setTag(null);
        this.notesTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Inverse Binding Event Handlers
    private InverseBindingListener notesEntryFieldandroidTextAttrChanged = new InverseBindingListener() {
        // The handler runs when the field's text changes. It reads mViewModel at that moment, so a
        // model set later is used without reinstalling the listener, and while the model is null,
        // typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.notesInput
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(notesEntryField);
            // getTextString turns the field's current text into a String before it is written into
            // notesInput.
            app.di5.RepNotesViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.getNotesInput().setValue(callbackArg_0);
            }
        }
    };

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is bit 2, above the closeListener bit (0x1) and the viewModel bit (0x2).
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
        // Only the closeListener and viewModel ids are accepted. A value of the wrong type for
        // either fails its cast.
        if (BindingIds.closeListener == variableId) {
            setCloseListener((app.lambdas.CloseListener) variable);
        }
        else if (BindingIds.viewModel == variableId) {
            setViewModel((app.di5.RepNotesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCloseListener(@Nullable app.lambdas.CloseListener CloseListener) {
        this.mCloseListener = CloseListener;
        synchronized(this) {
            // Bit 0x1 is part of the 0x5 mask, which re-installs the close handler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.closeListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable app.di5.RepNotesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is part of the 0x6 mask, which re-installs the save handler. The inverse
            // text listener needs no rebinding, because it reads the field at event time.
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
        app.lambdas.CloseListener closeListener = mCloseListener;
        app.di5.RepNotesViewModel viewModel = mViewModel;
        // 0x5 is invalidate all plus closeListener.
        if ((dirtyFlags & 0x5L) != 0) {
            // The lambda captures this local copy, so a later setCloseListener only takes effect
            // after the next pass installs a new handler. A null listener removes the click
            // handler.
            final app.lambdas.CloseListener listener = closeListener;
            this.notesCloseButton.setOnClickListener(listener == null ? null : v -> listener.onClose());
        }
        // 0x6 is invalidate all plus viewModel. A null model leaves the save button with no click
        // handler.
        if ((dirtyFlags & 0x6L) != 0) {
            final app.di5.RepNotesViewModel model = viewModel;
            this.mboundView4.setOnClickListener(model == null ? null : v -> model.saveNotes());
        }
        // The text watcher is attached only on a full invalidate, such as the first pass after
        // construction, because the listener object never changes.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.notesEntryField, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, notesEntryFieldandroidTextAttrChanged);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): closeListener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
