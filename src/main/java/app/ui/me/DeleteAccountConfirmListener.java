/*
 * Forwards each dialog button click, with its dialog and button index unchanged, to
 * DeleteAccountFragment's confirm handler; neither constructor does anything.
 */
package app.ui.me;

import android.content.DialogInterface;

import com.velmeria.myveeva.shared.ui.me.DeleteAccountFragment;

public final class DeleteAccountConfirmListener implements DialogInterface.OnClickListener {
    public DeleteAccountConfirmListener() {}

    @Override public final void onClick(DialogInterface dialog, int which) {
        DeleteAccountFragment.onConfirmDialogClick(dialog, which);
    }

    public DeleteAccountConfirmListener(int i) {}
}
