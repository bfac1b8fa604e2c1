/*
 * Logs any office fetch failure at error level, with its throwable.
 */
package app.account

import app.api.AppLogger
import io.reactivex.rxjava3.functions.Consumer

internal object FetchErrorLogger : Consumer<Throwable> {
  override fun accept(t: Throwable) {
    AppLogger.error("Failed to fetch offices", t)
  }
}
