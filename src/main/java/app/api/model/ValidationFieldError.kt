/*
 * One field path paired with the reason it failed validation.
 */
package app.api.model

data class ValidationFieldError(
    val field: String,
    val reason: ValidationReason,
)
