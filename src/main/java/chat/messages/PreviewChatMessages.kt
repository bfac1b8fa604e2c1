/*
 * Builds sample senders and Message values for the chat thread previews. Three PreviewBrand
 * extension properties on Message.Companion each pair a rep with that rep's id.
 * PreviewChatMessages picks a sender either by a fromMe flag or by matching an id against those
 * brand ids, and falls back to one fixed HCP. Each factory calls Message.create, or copies another
 * sample, to produce one kind of message: plain text, text with a URL, approved content, a shared
 * contact, a forward, or a content envelope.
 */
package chat.messages

import app.api.model.ContentEntry
import com.velmeria.engage.framework.core.data.model.ApprovedMessageContent
import com.velmeria.engage.framework.core.data.model.Content
import com.velmeria.engage.framework.core.data.model.ContentEnvelopeMetadata
import com.velmeria.engage.framework.core.data.model.Message
import com.velmeria.engage.framework.core.data.model.Person
import messaging.MessageType

// Sample senders and messages for the chat thread previews (MessageWrapper.kt).

/** A sender the previews use; [brandId] is the id they pass as the current user to put it on "my" side. */
data class PreviewBrand(val brandId: String, val sender: Person)

/** The sender of most previews, a rep. */
val Message.Companion.defaultBrand: PreviewBrand
    get() = PreviewBrand("previewRepId", Person.createRep(id = "previewRepId", firstName = "Robin", lastName = "Hale"))

/** A second rep, who sends approved content. */
val Message.Companion.approvedBrand: PreviewBrand
    get() = PreviewBrand("previewApprovedRepId", Person.createRep(id = "previewApprovedRepId", firstName = "Avery", lastName = "Stone"))

/** The demo user of a test channel. */
val Message.Companion.approvedBrandDemoUser: PreviewBrand
    get() = PreviewBrand("previewDemoUserId", Person.createRep(id = "previewDemoUserId", firstName = "Demo", lastName = "User"))

/** The previews' callbacks: they only show the layout, so a tap changes nothing. */
internal fun previewAction(@Suppress("UNUSED_PARAMETER") value: Boolean) {}

/**
 * Has the (person, detail, message id) shape of a person callback and ignores all three arguments.
 */
internal fun previewPerson(
    @Suppress("UNUSED_PARAMETER") person: Person,
    @Suppress("UNUSED_PARAMETER") detail: String,
    @Suppress("UNUSED_PARAMETER") messageId: String?
) {}

/**
 * A press callback that does nothing.
 */
internal fun previewOnPress() {}

object PreviewChatMessages {
    /**
     * The plain body reused by the simple, forwarded and single-entry envelope samples.
     */
    private const val SHORT_TEXT = "Thanks for the update, see you on Thursday."
    /**
     * A body containing a URL, for the samples that need a link inside their text.
     */
    private const val TEXT_WITH_URL = "The study summary is at https://www.example.com/studies/summary"

    /**
     * A getter, so each read calls createHcp again; senderWithId falls back to this person for any
     * unmatched id, including its own id.
     */
    private val otherPerson: Person
        get() = Person.createHcp(id = "previewHcpId", firstName = "Sam", lastName = "Rivera")

    /**
     * When fromMe is true this is the default rep, whose brandId the previews pass as the current
     * user; otherwise it is the HCP.
     */
    private fun sender(fromMe: Boolean): Person =
        if (fromMe) Message.defaultBrand.sender else otherPerson

    /**
     * Maps an id to the sender whose brandId equals it. Any other id yields otherPerson, so every
     * id produces a sender.
     */
    private fun senderWithId(id: String): Person = when (id) {
        Message.defaultBrand.brandId -> Message.defaultBrand.sender
        Message.approvedBrand.brandId -> Message.approvedBrand.sender
        Message.approvedBrandDemoUser.brandId -> Message.approvedBrandDemoUser.sender
        else -> otherPerson
    }

    fun simpleMessage(fromMe: Boolean): Message =
        Message.create(sender = sender(fromMe), body = SHORT_TEXT)

    fun simpleWithUrl(): Message =
        Message.create(sender = otherPerson, body = TEXT_WITH_URL)

    /**
     * When fromMe is true, the sender is the approved-content rep rather than the default rep, so
     * the message sits on "my" side only when that rep's id is passed as the current user.
     */
    fun messageWithUrl(fromMe: Boolean): Message =
        Message.create(sender = if (fromMe) Message.approvedBrand.sender else otherPerson, body = TEXT_WITH_URL)

    /**
     * The brand argument only shapes the header text, while from chooses the sender. Example:
     * approvedContentMessage(defaultBrand, approvedBrand.brandId) names Robin in the header but is
     * sent by Avery.
     */
    fun approvedContentMessage(
        brand: PreviewBrand,
        from: String,
        isDeletedUser: Boolean = false,
    ): Message {
        // Converted with ApprovedMessageContent.fromContent, the same conversion MessageScreen
        // applies before sending approved content.
        val content = ApprovedMessageContent.fromContent(
            Content.createApprovedContent(
                header = "New dosing guide from ${brand.sender.displayName}",
                footer = "Important safety information",
                linkUrl = "https://www.example.com/dosing",
                linkName = "Dosing guide",
                message = "Dosing guide",
            )
        )
        // With isDeletedUser, the sender is a deleted HCP carrying the given id. Example: from "x"
        // with isDeletedUser true gives a deleted HCP "x"; with false it gives otherPerson.
        val sender = if (isDeletedUser) Person.createHcp(id = from, isDeleted = true) else senderWithId(from)
        // The body is null: the text comes from content, and contentType marks the message as
        // approved content.
        return Message.create(
            sender = sender,
            body = null,
            content = content,
            contentType = MessageType.APPROVED_CONTENT.toString(),
        )
    }

    /**
     * Here isDeletedUser marks the shared contact as deleted, not the sender as in
     * approvedContentMessage.
     */
    fun sharedContactMessage(from: String, isDeletedUser: Boolean = false): Message =
        Message.create(
            sender = senderWithId(from),
            body = null,
            sharedContact = Person.createHcp(id = "previewSharedId", firstName = "Jo", lastName = "Park", isDeleted = isDeletedUser),
            contentType = MessageType.SHARE_HCP.toString(),
        )

    /**
     * The default rep forwards the HCP's text with a comment; originalAuthor records who wrote it.
     */
    fun forwardedMessage(): Message =
        Message.create(
            sender = Message.defaultBrand.sender,
            body = SHORT_TEXT,
            originalAuthor = otherPerson,
            forwardedComment = "Forwarding this to you",
        )

    /**
     * The original author is a deleted HCP with no name given, and there is no forwarded comment.
     */
    fun forwardedDeletedUserMessage(): Message =
        Message.create(
            sender = Message.defaultBrand.sender,
            body = SHORT_TEXT,
            originalAuthor = Person.createHcp(id = "previewDeletedId", isDeleted = true),
        )

    fun forwardedInactiveUserMessage(): Message =
        Message.create(
            sender = Message.defaultBrand.sender,
            body = SHORT_TEXT,
            originalAuthor = Person.createRep(id = "previewInactiveId", isInactive = true),
        )

    /**
     * Builds the approved-content sample first, then copies it so the default rep is the sender
     * and the approved rep the original author, leaving its content and type as built.
     */
    fun forwardedFromACMessage(): Message {
        val approved = approvedContentMessage(Message.approvedBrand, Message.approvedBrand.brandId)
        return approved.copy(sender = Message.defaultBrand.sender, originalAuthor = Message.approvedBrand.sender)
    }

    /**
     * The HCP forwards text whose original author is a rep who is none of the PreviewBrand
     * senders.
     */
    fun forwardedFrom3rdPartyMessage(): Message =
        Message.create(
            sender = otherPerson,
            body = TEXT_WITH_URL,
            originalAuthor = Person.createRep(id = "previewThirdPartyId", firstName = "Lee", lastName = "Morgan"),
        )

    /**
     * Holds one entry of each kind: text, link, and thumbnail link. The default id falls through
     * senderWithId to otherPerson.
     */
    fun fullyPopulatedContentEnvelope(from: String = "previewHcpId"): Message =
        envelopeMessage(
            from,
            listOf(
                ContentEntry("TEXT", "Here is the material we talked about.", null, null, null),
                ContentEntry("LINK", "Prescribing information", "https://www.example.com/pi", null, null),
                ContentEntry("THUMBNAIL_LINK", "Patient brochure", "https://www.example.com/brochure", "https://www.example.com/brochure.png", null),
            )
        )

    fun simpleContentEnvelope(): Message =
        envelopeMessage("previewHcpId", listOf(ContentEntry("TEXT", SHORT_TEXT, null, null, null)))

    /**
     * The same single-entry envelope, now sent by the default rep with the HCP as original author.
     */
    fun simpleForwardedContentEnvelope(): Message =
        simpleContentEnvelope().copy(sender = Message.defaultBrand.sender, originalAuthor = otherPerson)

    /**
     * previewText is the first entry's text, or null for an empty list. Example:
     * fullyPopulatedContentEnvelope gets "Here is the material we talked about.".
     */
    private fun envelopeMessage(from: String, entries: List<ContentEntry>): Message =
        Message.create(
            sender = senderWithId(from),
            body = null,
            content = ContentEnvelopeMetadata(entries),
            contentType = MessageType.CONTENT_ENVELOPE.toString(),
            previewText = entries.firstOrNull()?.text,
        )
}
