/*
 * Binds the logo action bar views without any variables. It finds the root by its binding tag and
 * the image by its view id, and keeps a single dirty bit. executeBindings has nothing to write
 * into the views, so it only clears that bit, and after the first pass hasPendingBindings reports
 * false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.velmeria.myveeva.shared.AppResources;

public class LogoActionBarBindingImpl extends LogoActionBarBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Maps the person_message_image view id to slot 1, so mapBindings finds the image by id and
    // not by a binding tag.
    sViewsWithIds.put(AppResources.ViewIds.person_message_image, 1);
  }

  public long mDirtyFlags = -1L;

  public LogoActionBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, LogoActionBarBindingImpl.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public LogoActionBarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1]);
    // Only the root carried a binding tag to clear, because the image was found by id.
    this.logoCustomActionBarLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag and stands for the one pending pass.
        mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
