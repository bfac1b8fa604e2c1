/*
 * Declares a single close event for implementers to react to.
 */
package app.lambdas

interface CloseListener {
    fun onClose()
}
