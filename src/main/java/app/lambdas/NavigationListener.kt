/*
 * Declares three callbacks: going back, choosing from the gallery, and retrying.
 */
package app.lambdas

interface NavigationListener {
    fun onPrevious()
    fun onChooseFromGallery()
    fun onRetry()
}
