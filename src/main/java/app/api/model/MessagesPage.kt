package app.api.model

import com.velmeria.engage.framework.core.data.model.Message

/**
 * One page of a channel's messages; [next] is the address of the page of older messages, null on
 * the last page.
 */
data class MessagesPage(
    val pages: List<Message>,
    val next: String?,
)
