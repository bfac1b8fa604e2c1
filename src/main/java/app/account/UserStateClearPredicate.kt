/*
 * Logs each cleanup error with its throwable and returns true, so sign-out still completes.
 */
package app.account

import app.api.AppLogger
import io.reactivex.rxjava3.functions.Predicate

internal object UserStateClearPredicate : Predicate<Throwable> {
  override fun test(t: Throwable): Boolean {
    AppLogger.warn("Error clearing user state", t)
    return true
  }
}
