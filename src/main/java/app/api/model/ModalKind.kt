package app.api.model

/**
 * The confirmation shown after a connection invite is sent.
 */
enum class ModalKind {
    CONNECTION_CREATED,
    INVITE_SENT,
    /**
     * Chosen whenever an invite reached more than one user.
     */
    DEMO_USER_MULTI,
}
