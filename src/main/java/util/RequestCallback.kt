package util

/**
 * Marks a member of a request class that Volley or the request's future calls back, rather than
 * the app's own code.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION)
annotation class RequestCallback
