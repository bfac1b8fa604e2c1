/*
 * Stateless dialog click listener that forwards each click, with its dialog and button index, to
 * the static RegistrationStartFragment.cancelDialogClick.
 */
package callbacks;

import android.content.DialogInterface;

import com.velmeria.myveeva.forlifesciences.ui.registration.RegistrationStartFragment;

public final class RegistrationStartDialogListener implements DialogInterface.OnClickListener {
  public RegistrationStartDialogListener() {}

  public RegistrationStartDialogListener(int i) {}

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    RegistrationStartFragment.cancelDialogClick(dialog, which);
  }
}
