package app.home

import org.robolectric.shadows.ShadowLog

/** The app's chat socket against the stub, for tests that wait for socket events. */
internal object StubSockets {
    /** True once the app's socket has joined its user's room (the app logs the joinuser answer). */
    fun joined() = ShadowLog.getLogsForTag("ENGAGE_LOGS").any { "joinuser event. Successful? true" in it.msg }
}
