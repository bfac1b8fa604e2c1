package app.chat4

/**
 * Events the app publishes to the chat framework (EngageConfig.publishClientEvents) and that come
 * back to the app's ChatEventHandler.
 */
sealed class ClientEvent {

    /**
     * Asks for the chat with [chatId] to be opened. The id may be a channel id or the id of the
     * other member of the channel; the framework looks it up in the chat list and answers with an
     * [OpenChatAction].
     */
    data class OpenChat(val chatId: String) : ClientEvent()

    /**
     * Opens the thread of the channel [chatId].
     */
    data class OpenChatAction(val chatId: String) : ClientEvent()
}
