package app.api.model

import app.parsing.optStringOrNull
import app.text.responseJson
import app.text.statusCode
import org.json.JSONObject

/**
 * Parser for 400 validation errors (`{ "code": "VALIDATION", "detail": [{ "field": "<field-path>", "reason": "<reason>" }] }`).
 */
object ValidationErrorParser {
    /** Parse API error response as a validation error body. */
    fun parseErrorBody(response: JSONObject) = response.optStringOrNull("code")
        ?.takeIf { it == "VALIDATION" }
        ?.let { code -> ValidationErrorBody(
            code,
            response.getJSONArray("detail")
                .let { data -> 0.until(data.length())
                    .map { data.getJSONObject(it) }
                    .map(::parseFieldError)
                }
        )}

    /** Parse field error; a missing or unknown reason becomes [ValidationReason.INVALID]. */
    fun parseFieldError(detail: JSONObject) = ValidationFieldError(
        field = detail.getString("field"),
        reason = try {
            // A missing reason yields null, which falls through to INVALID below.
            val reason = detail.optStringOrNull("reason")
            reason?.let { ValidationReason.valueOf(reason) } ?: ValidationReason.INVALID
        } catch (_: IllegalArgumentException) {
            ValidationReason.INVALID
        },
    )

    /** Wraps a 400 error with a validation body in a [ValidationException]; other errors are returned as they are. */
    fun toValidationError(apiError: Throwable): Throwable {
        // Both are read from the throwable; either may be null, which leaves the error unwrapped.
        val statusCode = apiError.statusCode
        val responseJson = apiError.responseJson
        // Only a 400 whose body has code VALIDATION is wrapped; anything else returns the original
        // throwable unchanged.
        return responseJson
            ?.takeIf { statusCode == 400 }
            ?.let(::parseErrorBody)
            ?.run { ValidationException(code, apiError, detail) }
            ?: apiError
    }
}
