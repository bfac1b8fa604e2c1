/*
 * Declares the callbacks an implementer supplies for retry and dismiss actions.
 */
package search

interface SearchEventListener {
    fun onRetry()
    fun onDismiss()
}
