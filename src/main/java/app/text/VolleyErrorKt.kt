package app.text

import app.parsing.parseJsonOrNull
import com.android.volley.VolleyError
import org.json.JSONObject

/**
 * Reuses a VolleyError anywhere in the cause chain; otherwise wraps this throwable in a new one.
 */
fun Throwable.toVolleyError(): VolleyError {
    return this.findCause { it as? VolleyError } ?: VolleyError(this)
}

inline fun <reified T : Throwable> Throwable.findCauseOfType(): T? {
    return findCause { it as? T }
}

inline fun <reified T : Throwable> Throwable.hasCauseOfType(): Boolean {
    return findCause { it as? T } != null
}

/**
 * Null when no VolleyError is in the chain or it carries no network response; the body bytes are
 * decoded as UTF-8.
 */
val Throwable?.responseBody: String?
    get() = findCause { it as? VolleyError }?.networkResponse?.let {
        String(it.data, Charsets.UTF_8)
    }

val Throwable?.statusCode: Int?
    get() = findCause { it as? VolleyError }?.networkResponse?.statusCode

val Throwable?.responseHeaders: Map<String, String>?
    get() = findCause { it as? VolleyError }?.networkResponse?.headers

val Throwable?.responseJson: JSONObject?
    get() = parseJsonOrNull(responseBody)

/**
 * Returns the first non-null filter result while walking from this throwable through its causes;
 * null receiver gives null.
 */
fun <T> Throwable?.findCause(filter: (Throwable) -> T?): T? {
    // walk the cause chain of the throwable
    var cause: Throwable? = this
    while (cause != null) {
        val result = filter(cause)
        if (result != null) {
            return result
        }
        // Stops on a throwable that is its own cause, which would otherwise loop forever.
        if (cause.cause == cause) { // if the cause is the same as the throwable, we have reached the end
            break
        }
        cause = cause.cause
    }
    return null
}
