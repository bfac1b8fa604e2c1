/*
 * Dialog button listener that passes every click, with its dialog and button id, to the static
 * InviteFragment.onCancelDialog handler.
 */
package app.connect.hilt;

import android.content.DialogInterface;

import com.velmeria.myveeva.shared.ui.connect.InviteFragment;

public final class InviteDialogClickListener implements DialogInterface.OnClickListener {
    public InviteDialogClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        InviteFragment.onCancelDialog(dialog, which);
    }

    // The argument is ignored.
    public InviteDialogClickListener(int i) {
    }
}
