/*
 * Gives each item the id of its message as its key, ignoring the index, so keys follow messages,
 * not positions.
 */
package chat.messages

object ItemIdSelector : ((Int, MessageData) -> Any) {
    override fun invoke(index: Int, item: MessageData): Any {
        return item.message.id
    }
}
