/*
 * Declares three no-argument hooks an implementer supplies: close, show editor, delete.
 */
package app.auth.preview

interface ConnectionDialogListener {
    fun onClose()
    fun showEditor()
    fun onDelete()
}
