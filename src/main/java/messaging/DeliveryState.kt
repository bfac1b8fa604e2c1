/*
 * Lists the delivery stages a chat message can report, from none to delivered.
 */
package messaging

enum class DeliveryState {
    NONE,
    FAILED,
    SENDING,
    DELIVERED
}
