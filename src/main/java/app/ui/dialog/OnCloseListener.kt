/*
 * Declares a no-argument close callback that a lambda can implement.
 */
package app.ui.dialog

fun interface OnCloseListener {
    fun onClose()
}
