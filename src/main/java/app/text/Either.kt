/*
 * Holds one of two values, Left or Right; the unused side is Nothing.
 */
package app.text

sealed class Either<out L, out R> {
    data class Left<out L>(val value: L) : Either<L, Nothing>()

    data class Right<out R>(val value: R) : Either<Nothing, R>()
}
