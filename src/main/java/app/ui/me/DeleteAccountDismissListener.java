/*
 * Forwards each dialog button click, with its dialog and button index unchanged, to
 * DeleteAccountFragment's dismiss handler; neither constructor does anything.
 */
package app.ui.me;

import android.content.DialogInterface;

import com.velmeria.myveeva.shared.ui.me.DeleteAccountFragment;

public final class DeleteAccountDismissListener implements DialogInterface.OnClickListener {
    public DeleteAccountDismissListener() {}

    @Override public final void onClick(DialogInterface dialog, int which) {
        DeleteAccountFragment.onDismissDialogClick(dialog, which);
    }

    public DeleteAccountDismissListener(int i) {}
}
