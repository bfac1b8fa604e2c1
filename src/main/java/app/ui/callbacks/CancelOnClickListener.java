/*
 * A dialog click listener that cancels the dialog whichever button is pressed, ignoring which;
 * both constructors are empty.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

public final class CancelOnClickListener implements DialogInterface.OnClickListener {
    public CancelOnClickListener() {}

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    public CancelOnClickListener(int i) {}
}
