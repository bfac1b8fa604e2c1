package com.velmeria.engage.framework.core.data.model

import localization.LocalizedStrings.StringResources
import app.text.ResourceProvider
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * Channel for a conversation; partialEmail set means the other party is known only by email, not
 * by ID.
 */
data class Channel(
    val id: String,
    val members: List<Person>,
    val partial: Boolean,
    val partialEmail: String?,
    val unreadCount: Int?,
    val latestMessage: Message?,
    val active: Boolean,
    val created: ZonedDateTime,
    val isTestChannel: Boolean,
) {
    // time of the latest message, or the channel creation time when there is none
    val lastActivity: LocalDateTime get() = latestMessage?.toLocalDateTime() ?: createdLocal
    /**
     * Converts creation time to the device's default zone so it compares directly with message
     * local timestamps in lastActivity.
     */
    val createdLocal: LocalDateTime get() = LocalDateTime.ofInstant(created.toInstant(), ZoneId.systemDefault())

    /**
     * A non-empty partialEmail takes priority over members, so a partial channel yields a rep
     * built from that email. Otherwise returns null when every member shares the current user's
     * ID.
     */
    fun findOtherMember(currentUser: Person): Person? =
        if (!partialEmail.isNullOrEmpty()) {
            // partial channel where we don't know the other party's actual ID
            Person.createRep(name = partialEmail, email = partialEmail)
        } else {
            members.firstOrNull { it.id != currentUser.id }
        }

    /**
     * Returns null when there is no latest message, or when a content message has an unlisted type
     * or an envelope with no fragments.
     */
    fun getPreviewText(currentUserId: String): String? {
        var body: String? = null
        latestMessage?.let { msg ->
            if (msg.body != null) {
                // default case, just a plain body
                body = msg.body
            } else if (msg.content != null) {

                // complex message content, we'll need to interrogate subtypes to get a preview

                when (msg.contentType) {
                    "APPROVED_CONTENT" -> {
                        // Cast throws if content does not match the declared contentType.
                        val content = msg.content as ApprovedMessageContent
                        body = content.message
                    }

                    "BRAND_RESOURCE" -> {
                        // Brand resources have no text, so preview names the sender instead.
                        body = if (currentUserId == msg.sender.id) {
                            ResourceProvider.getString(StringResources.sentByYou)
                        } else {
                            ResourceProvider.getString(
                                StringResources.sentBy,
                                msg.sender.displayName
                            )
                        }
                    }

                    "CONTENT_ENVELOPE" -> {
                        // for a content envelope, use the first fragment's title, or its preview text
                        val content = msg.content as ContentEnvelopeMetadata
                        if (content.fragments.isNotEmpty()) {
                            // Only the first fragment is used; a null title falls back to preview,
                            // which may also be null.
                            body = with(content.fragments.first()) {
                                text ?: url
                            }
                        }
                    }
                }
            } else {
                // no body and no message content, fall back to the preview text
                if (msg.previewText != null) {
                    body = msg.previewText
                }
            }
        }
        return body
    }


    companion object Factory {

        /**
         * Fixture builder; defaults give an active, non-test channel with two members and a built
         * latest message.
         */
        fun create(
            id: String = "testChannelId",
            members: List<Person> = listOf(
                Person.createRep(),
                Person.createSender(name = "messageSender")
            ),
            partialEmail: String? = null,
            partial: Boolean = false,
            unreadCount: Int? = 0,
            latestMessage: Message? = Message.create(),
            active: Boolean = true,
            created: ZonedDateTime = ZonedDateTime.now(),
            isTestChannel: Boolean = false
        ) = Channel(
            id = id,
            members = members,
            partial = partial,
            partialEmail = partialEmail,
            unreadCount = unreadCount,
            latestMessage = latestMessage,
            active = active,
            created = created,
            isTestChannel = isTestChannel
        )
    }

    enum class NotifyMode {
        OFF,    // no notifications for channel
        PING,   // just a notice that a new message has been received
        CHAT    // notification with message preview
    }

}
