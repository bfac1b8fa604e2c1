/*
 * Builds a javascript: URL for a WebView that calls one page function for a signed-in user and
 * another for a guest session.
 */
package app.ui.callbacks

import app.network.ApiClient
import com.velmeria.engage.framework.core.data.model.Person

object WebviewScripts {

    fun buildWebviewScript(
        currentUser: Person?,
        apiRequestQueue: ApiClient,
        sessionId: String
    ): String {
        return "javascript:window." + if (currentUser != null) {

            // A raw newline would break the double-quoted literal, so "a\nb" becomes "a\\nb".
            fun escapeNewLinesInSecret(secret: String): String {
                return secret.replace("\n", "\\n")
            }

            "webviewAuthenticated(" +
                    "\"${apiRequestQueue.refreshToken}\"," +
                    "\"${escapeNewLinesInSecret(apiRequestQueue.clientSecret)}\");"

        } else {
            "webviewUnauthenticated(" +
                    "\"${sessionId}\");"
        }
    }
}
