package app.api.model

/**
 * Typed error representing a 400 error response with a JSON error body
 * conforming to the `{ "code": "VALIDATION", "detail": [{ "field": "<field-path>", "reason": "<reason>" }] }`
 * schema.
 */
class ValidationException(
    val code: String = "VALIDATION",
    cause: Throwable? = null,
    val detail: List<ValidationFieldError> = emptyList(),
) : Throwable(cause)
