/*
 * Forwards each dialog click, with the dialog and button index unchanged, to
 * DeeplinkViewModel.shouldDismiss$lambda$4; it keeps no state, so instances are interchangeable.
 */
package app.deeplink2;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public DialogClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        DeeplinkViewModel.shouldDismiss$lambda$4(dialogInterface, which);
    }

    // The argument is ignored.
    public DialogClickListener(int unused) {
    }
}
