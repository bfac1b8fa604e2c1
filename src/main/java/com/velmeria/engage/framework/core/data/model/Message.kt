package com.velmeria.engage.framework.core.data.model

import messaging.MessageType
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * A chat message as the server and the database hold it. [index] is the message's position in its
 * channel, -1 for a message not yet sent; [contentType] is a [MessageType] name and tells what
 * [content] holds.
 */
data class Message(
    val id: String,
    val channelId: String,
    val index: Long,
    val sender: Person,
    val time: ZonedDateTime,
    val body: String?,
    val content: ContentItem?,
    val sharedContact: Person?,
    val external: Boolean,
    val nonce: String?,
    val failed: Boolean = false,
    val metadata: ContentItem? = null,
    val originalAuthor: Person? = null,
    val forwardedComment: String? = null,
    val contentType: String = MessageType.PLAINTEXT.toString(),
    val previewText: String? = null,
) {
    /** The send time in the device's zone, so it compares with other local times. */
    fun toLocalDateTime(): LocalDateTime = LocalDateTime.ofInstant(time.toInstant(), ZoneId.systemDefault())

    /**
     * Defaults mirror the data class: not failed, no metadata, PLAINTEXT type. Index 0 makes a
     * sent message; pass -1 for an unsent one. The time defaults to now, so messages built one
     * after another order by creation.
     */
    companion object {
        /** Builds a message with test values as defaults. */
        fun create(
            id: String = "testMessageId",
            channelId: String = "testChannelId",
            index: Long = 0,
            sender: Person = Person.createRep(),
            time: ZonedDateTime = ZonedDateTime.now(),
            body: String? = "test message",
            content: ContentItem? = null,
            sharedContact: Person? = null,
            external: Boolean = false,
            nonce: String? = null,
            failed: Boolean = false,
            metadata: ContentItem? = null,
            originalAuthor: Person? = null,
            forwardedComment: String? = null,
            contentType: String = MessageType.PLAINTEXT.toString(),
            previewText: String? = null,
        ): Message = Message(
            id = id,
            channelId = channelId,
            index = index,
            sender = sender,
            time = time,
            body = body,
            content = content,
            sharedContact = sharedContact,
            external = external,
            nonce = nonce,
            failed = failed,
            metadata = metadata,
            originalAuthor = originalAuthor,
            forwardedComment = forwardedComment,
            contentType = contentType,
            previewText = previewText,
        )
    }
}
