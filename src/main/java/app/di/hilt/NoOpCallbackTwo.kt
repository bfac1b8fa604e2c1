/*
 * Stateless callback that ignores its call, used as a default click handler.
 */
package app.di.hilt

internal object NoOpCallbackTwo : () -> Unit {
    override fun invoke() {}
}
