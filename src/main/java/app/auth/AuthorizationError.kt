package app.auth

import app.text.findCause
import net.openid.appauth.AuthorizationException

/**
 * Returns the code of the [AuthorizationException] found by [findCause] for this throwable,
 * or null if there is none.
 */
val Throwable.errorCode: Int?
    get() = this.findCause { it as? AuthorizationException }?.code
