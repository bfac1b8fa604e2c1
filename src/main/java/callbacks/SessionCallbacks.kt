package callbacks

/**
 * Receives start and stop notifications of a session.
 */
interface SessionCallbacks {

  fun onStart()

  fun onStop()
}
