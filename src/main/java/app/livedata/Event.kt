package app.livedata

import app.text.ApiMarker

@ApiMarker
open class Event<T>(
  private val eventContent: T
) {

  var consumed: Boolean = false
    private set // Allow external read but not write

  /**
   * Returns the content and prevents its use again.
   */
  fun getContentIfNotHandled(): T? {
    // The first call gets the content; every later call gets null, so it is handled once only.
    return if (consumed) {
      null
    } else {
      consumed = true
      eventContent
    }
  }

  /**
   * Returns the content, even if it's already been handled.
   */
  fun getPeekContent(): T = eventContent
}
