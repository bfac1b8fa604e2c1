/*
 * Validation error code with its field errors, which default to empty.
 */
package app.api.model

data class ValidationErrorBody(
    val code: String,
    val detail: List<ValidationFieldError> = emptyList(),
)
