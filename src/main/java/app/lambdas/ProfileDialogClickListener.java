/*
 * Dialog click listener that forwards the dialog and the clicked button index to
 * RemoveConnectionActions.Dialogs.onRemoveCancelled and adds no behavior of its own. The int
 * constructor ignores its argument.
 */
package app.lambdas;

import android.content.DialogInterface;

import com.velmeria.myveeva.shared.ui.profiles.RemoveConnectionActions;

public final class ProfileDialogClickListener implements DialogInterface.OnClickListener {
  public ProfileDialogClickListener() {
  }

  public ProfileDialogClickListener(int i) {
  }

  @Override // android.content.DialogInterface.OnClickListener
  public final void onClick(DialogInterface dialogInterface, int i) {
    RemoveConnectionActions.Dialogs.onRemoveCancelled(dialogInterface, i);
  }
}
