/*
 * Writes the two bound strings into the success and title text views of the welcome modal. Each
 * setter stores its string, ORs its bit into mDirtyFlags under the object lock (0x1 for success,
 * 0x2 for title), notifies observers and requests a rebind. executeBindings copies and clears the
 * flags in one synchronized step, then writes only the text views whose own bit or the full
 * refresh bit 0x4 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velmeria.myveeva.shared.AppResources;

import app.activity.BindingIds;

public class WelcomeBackModalBindingImpl extends WelcomeBackModalBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // check_mark and ok_button are found by view id into slots 3 and 4. The root, title and
    // success views are found by binding tag.
    sViewsWithIds.put(AppResources.ViewIds.check_mark, 3);
    sViewsWithIds.put(AppResources.ViewIds.ok_button, 4);
  }

  public long mDirtyFlags = -1L;

  public WelcomeBackModalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, WelcomeBackModalBindingImpl.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public WelcomeBackModalBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots: 0 is the root, 1 the title, 2 the success text, 3 the check mark and 4 the OK button.
    super(bindingComponent, root, 0, (ImageView) bindings[3], (Button) bindings[4], (TextView) bindings[2], (TextView) bindings[1], (ConstraintLayout) bindings[0]);
    // Clears the binding tags of the three views found by tag; the views found by id had no such
    // tag.
    this.success.setTag(null);
    this.title.setTag(null);
    this.welcomeBackModal.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is part of both update masks, so it refreshes both texts.
        mDirtyFlags = 0x4L;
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
    if (BindingIds.SUCCESS_TEXT == variableId) {
      setSuccessText((String) variable);
    }
    else if (BindingIds.TITLE_TEXT == variableId) {
      setTitleText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSuccessText(@Nullable String SuccessText) {
    this.mSuccessText = SuccessText;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.SUCCESS_TEXT);
    super.requestRebind();
  }

  @Override
  public void setTitleText(@Nullable String TitleText) {
    this.mTitleText = TitleText;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingIds.TITLE_TEXT);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and resetting under the lock means a setter that runs during this pass sets its bit
    // again and gets a later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String successText = mSuccessText;
    String titleText = mTitleText;

    // 0x5 matches the success bit or a full refresh. For example, setTitleText alone leaves 0x2,
    // which fails this test and passes only the 0x6 test.
    if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.success, successText);
    }
    if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.title, titleText);
    }
  }
}
