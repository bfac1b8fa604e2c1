/*
 * Field failure reasons; the parser turns missing or unknown reasons into INVALID.
 */
package app.api.model

enum class ValidationReason {
    CONFLICT, REQUIRED, INVALID, NO_SUCH_ENTITY, SELF, CROSS_COMPANY, DUPLICATE, BLOCKED_DOMAIN
}
