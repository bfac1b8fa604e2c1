/*
 * Declares nine navigation callbacks, from initialization through dismissal.
 */
package app.ui.me

interface NavigationCallbacks {
    fun onInit()
    fun onCancel()
    fun onTimeout()
    fun onDone()
    fun onMore()
    fun onFailure()
    fun onKeyboardHidden()
    fun onBack()
    fun onDismiss()
}
