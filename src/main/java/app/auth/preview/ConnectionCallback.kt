/*
 * Declares two no-argument hooks an implementer supplies: dismiss and confirm.
 */
package app.auth.preview

interface ConnectionCallback {
    fun onDismiss()
    fun onConfirm()
}
