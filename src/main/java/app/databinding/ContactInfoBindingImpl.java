/*
 * Fills the contact row views from the five bound values and recomputes only what changed. Each
 * setter stores its value, ORs its own bit into mDirtyFlags under the object lock, notifies
 * property observers and requests a rebind. executeBindings later copies and clears the flags in
 * one synchronized step, reads the fields, and updates only the views whose bits are set. Bit 0x20
 * means refresh everything and is part of every mask, so invalidateAll refreshes every view. Null
 * Boolean and Integer values become false and 0 through ViewDataBinding.safeUnbox.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.velmeria.engage.framework.core.data.model.BrandResource;

import app.activity.BindingIds;
import app.api.model.ContactType;
import app.ui.binding.ContactBindingAdapters;
import app.ui.binding.ViewBindingAdapters;

public class ContactInfoBindingImpl extends ContactInfoBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final LinearLayoutCompat mboundView0;

  /**
   * Bits of pending change: 0x1 formattedValue, 0x2 showDividerLine, 0x4 isRep, 0x8 iconDrawable,
   * 0x10 resource, 0x20 everything. It starts with all bits set until the constructor calls
   * invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public ContactInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots hold the root at 0 and six child views at 1 to 6. Because sViewsWithIds is null,
    // every view is found through its binding tag.
    this(bindingComponent, root, ContactInfoBindingImpl.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public ContactInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot order differs from the parameter order: bottomLine comes from slot 6, icon from 1,
    // phoneOrEmail from 4, sendButton from 5, subheader from 3 and title from 2.
    super(bindingComponent, root, 0, (View) bindings[6], (ImageView) bindings[1], (TextView) bindings[4], (MaterialButton) bindings[5], (TextView) bindings[3], (TextView) bindings[2]);
    // Clears the binding tag that mapBindings matched on each view.
    this.bottomLine.setTag(null);
    this.icon.setTag(null);
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.phoneOrEmail.setTag(null);
    this.sendButton.setTag(null);
    this.subheader.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Marks everything dirty so that the first executeBindings fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, because 0x20 by itself already passes every test in
        // executeBindings, so earlier bits would add nothing.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BindingIds.FORMATTED_VALUE == variableId) {
      setFormattedValue((String) variable);
    }
    else if (BindingIds.SHOW_DIVIDER_LINE == variableId) {
      setShowDividerLine((Boolean) variable);
    }
    else if (BindingIds.IS_REP == variableId) {
      setIsRep((Boolean) variable);
    }
    else if (BindingIds.ICON_DRAWABLE == variableId) {
      setIconDrawable((Integer) variable);
    }
    else if (BindingIds.RESOURCE == variableId) {
      setResource((BrandResource) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFormattedValue(@Nullable String FormattedValue) {
    this.mFormattedValue = FormattedValue;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.FORMATTED_VALUE);
    super.requestRebind();
  }

  @Override
  public void setShowDividerLine(@Nullable Boolean ShowDividerLine) {
    this.mShowDividerLine = ShowDividerLine;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingIds.SHOW_DIVIDER_LINE);
    super.requestRebind();
  }

  @Override
  public void setIsRep(@Nullable Boolean IsRep) {
    this.mIsRep = IsRep;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingIds.IS_REP);
    super.requestRebind();
  }

  @Override
  public void setIconDrawable(@Nullable Integer IconDrawable) {
    this.mIconDrawable = IconDrawable;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BindingIds.ICON_DRAWABLE);
    super.requestRebind();
  }

  @Override
  public void setResource(@Nullable BrandResource Resource) {
    this.mResource = Resource;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BindingIds.RESOURCE);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies and resets the flags under the lock. A setter that runs after this point sets its bit
    // again and gets a later pass, so its change is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String formattedValue = mFormattedValue;
    Boolean showDividerLine = mShowDividerLine;
    Boolean isRep = mIsRep;
    Integer iconDrawable = mIconDrawable;
    BrandResource resource = mResource;
    String resourceSubheader = null;
    ContactType resourceType = null;
    String resourceTitle = null;
    boolean resourceSubheaderNotNull = false;
    boolean isRepBoolean = false;
    int iconDrawableInt = 0;
    boolean hideDividerLine = false;

    // The mask 0x22 matches the showDividerLine bit or a full refresh. A null showDividerLine
    // unboxes to false, which makes hideDividerLine true; true makes it false.
    if ((dirtyFlags & 0x22L) != 0) {
            // read !showDividerLine
        hideDividerLine = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(showDividerLine)));
    }
    if ((dirtyFlags & 0x24L) != 0) {
        isRepBoolean = ViewDataBinding.safeUnbox(isRep);
    }
    if ((dirtyFlags & 0x28L) != 0) {
        iconDrawableInt = ViewDataBinding.safeUnbox(iconDrawable);
    }
    // With a null resource, the subheader, type and title all stay null, so
    // resourceSubheaderNotNull is false and all three views receive nulls.
    if ((dirtyFlags & 0x30L) != 0) {

            if(resource != null) {
                // read resource.subheader
                resourceSubheader = resource.getSubheader();
                // read resource.type
                resourceType = resource.getType();
                // read resource.title
                resourceTitle = resource.getTitle();
            }


            // read resource.subheader != null
        resourceSubheaderNotNull = (resourceSubheader) != (null);
    }
        // The view updates reuse the masks of the reads above, so a view changes only when a value
        // it depends on has changed. For example, setIconDrawable alone leaves 0x8, which passes
        // only the 0x28 test and updates only the icon.
        if ((dirtyFlags & 0x22L) != 0) {
            ViewBindingAdapters.bindInvisibleIf(this.bottomLine, hideDividerLine);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            ViewBindingAdapters.bindImage(this.icon, iconDrawableInt);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // phoneOrEmail depends on two bits: the resource type here (0x10) and formattedValue
            // for its text below (0x1).
            ContactBindingAdapters.bindShowPhoneOrEmail(this.phoneOrEmail, resourceType);
            ViewBindingAdapters.bindVisibleIf(this.subheader, resourceSubheaderNotNull);
            TextViewBindingAdapter.setText(this.subheader, resourceSubheader);
            TextViewBindingAdapter.setText(this.title, resourceTitle);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.phoneOrEmail, formattedValue);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // A null isRep was unboxed to false before reaching this call.
            ContactBindingAdapters.bindShowSendToForRep(this.sendButton, isRepBoolean);
        }
    }
}
