package app.deeplink

/**
 * Two values only: ACCEPT or DECLINE.
 */
@Suppress("unused")
/**
 * Enum for accepting or declining an association with a brand
 */
enum class AssociationDecision { ACCEPT, DECLINE }
