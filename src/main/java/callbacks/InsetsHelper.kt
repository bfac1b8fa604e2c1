package callbacks

import android.app.Dialog
import android.view.ViewGroup

/**
 * Places a dialog's window on the screen.
 */
object InsetsHelper {
    /**
     * Pins the dialog to [gravity] (a Gravity value) at the full screen width.
     */
    fun setDialogGravity(dialog: Dialog, gravity: Int) {
        // A dialog that has no window yet is left unchanged, without error.
        dialog.window?.apply {
            setGravity(gravity)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
