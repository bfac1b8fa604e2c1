/*
 * Rx error consumer that discards every throwable it receives, doing nothing.
 */
package app.contacts.di

import io.reactivex.rxjava3.functions.Consumer

object ErrorIgnorer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) = ignoreError(throwable)

    fun ignoreError(throwable: Throwable) { }
}
