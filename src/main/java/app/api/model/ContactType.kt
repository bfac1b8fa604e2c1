package app.api.model

/**
 * How a brand contact or resource is reached.
 */
enum class ContactType { EMAIL, LINK, PHONE }
