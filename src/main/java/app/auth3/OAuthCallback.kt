/*
 * Receives OAuth flow events: the launch intent, a cancel code defaulting to -1, both tokens on
 * success, or a failure message.
 */
package app.auth3

import android.content.Intent

interface OAuthCallback {
    fun onAuthLaunch(oAuthIntent: Intent)
    fun onAuthCancelled(errorCode: Int? = -1)
    fun onAuthSuccess(jwtToken: String, accessToken: String)
    fun onAuthFailure(message: String? = null)
}
