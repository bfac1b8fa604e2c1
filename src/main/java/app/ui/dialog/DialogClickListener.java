/*
 * A dialog click listener that passes the dialog and the clicked button or item index straight to
 * the static DiscardDialog.cancelDialog. It keeps no state.
 */
package app.ui.dialog;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public DialogClickListener() {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        DiscardDialog.cancelDialog(dialogInterface, i);
    }

    /**
     * Ignores its int argument.
     */
    public DialogClickListener(int i) {
    }
}
