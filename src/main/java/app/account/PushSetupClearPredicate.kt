/*
 * Logs and accepts every error, so a failed chat logout still lets sign-out cleanup proceed.
 */
package app.account

import app.api.AppLogger
import io.reactivex.rxjava3.functions.Predicate

internal object PushSetupClearPredicate : Predicate<Throwable> {
  override fun test(throwable: Throwable): Boolean {
    AppLogger.info("Error clearing push setup")
    return true
  }
}
