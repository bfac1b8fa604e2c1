package app.network

/**
 * Represents the completion status of an API request.
 *
 * The states are:
 * - COMPLETE: The request has finished processing
 * - PENDING: The request is in progress and hasn't completed yet
 */
enum class RequestState {
    /**
     * A request in progress is marked PENDING and a finished one COMPLETE.
     */
    COMPLETE,
    PENDING,
}
