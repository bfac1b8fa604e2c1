/*
 * Builds a JSON record of a link tap inside a chat message and sends it to Logger as a chat link
 * click event. logChatLinkClick adds fields based on the message type. Approved content adds its
 * contentId. Content envelopes add the identifier of the fragment whose URL matches the tap. Brand
 * resources add a fixed EC brand_resource reference. For optional messages, content fields are
 * left out. The footer lookup still runs for them.
 */
package app.api

import app.api.model.ContentEntry
import com.velmeria.engage.framework.core.data.model.ApprovedMessageContent
import com.velmeria.engage.framework.core.data.model.BrandResourceMetadata
import com.velmeria.engage.framework.core.data.model.ContentEnvelopeMetadata
import messaging.ChatMessage
import messaging.MessageType
import org.json.JSONObject

object ChatLinkTracker {
	const val CHAT_LINK_CLICK_EVENT = "android.events.chat_link_click"

	fun logChatLinkClick(chatMessage: ChatMessage, url: String, isOptionalMessage: Boolean){
		// This cast assumes every APPROVED_CONTENT message carries an ApprovedMessageContent
		// attachment.
		val contentId = if(!isOptionalMessage && chatMessage.type == MessageType.APPROVED_CONTENT){
			(chatMessage.attachment as ApprovedMessageContent).contentId
		} else null
		val contentIdentifier = if(isOptionalMessage) {
			null
		} else if(chatMessage.type == MessageType.CONTENT_ENVELOPE) {
			val contentEnvelopeMetadata = chatMessage.attachment as ContentEnvelopeMetadata
			buildContentIdentifierJson(contentEnvelopeMetadata,url)
		} else if(chatMessage.type == MessageType.BRAND_RESOURCE) {
			JSONObject().also{
				it.put("system", "EC")
				it.put("referenceType", "brand_resource")
				it.put("id", (chatMessage.attachment as BrandResourceMetadata).resource.id)
			}
		} else {
			null
		}

		// putOpt leaves a key out when its value is null, so untracked cases simply lack
		// contentId, contentIdentifier or footerId.
		val eventPayload = JSONObject().apply {
			put("messageId", chatMessage.id)
			putOpt("contentId", contentId)
			putOpt("contentIdentifier", contentIdentifier)
			putOpt("footerId", findFooterId(chatMessage, url))
			put("link", url)
			put("isMainMessage", !isOptionalMessage)
		}
		Logger.logEvent(eventPayload.toString(), CHAT_LINK_CLICK_EVENT)
	}

	private fun buildContentIdentifierJson(
		contentEnvelope: ContentEnvelopeMetadata,
		url: String
	): JSONObject? {
		// URLs must match exactly. The first matching fragment wins, and a URL with no matching
		// fragment leads to the null branch below.
		val threadContent: ContentEntry? = contentEnvelope.fragments.find { it -> it.url == url }
		val threadContentItem = threadContent?.content

		return if (threadContentItem != null) {
			threadContentItem.toJson()
		} else {
			Logger.info("Unable to find the content identifier, returning null")
			null
		}
	}

	/**
	 * Returns the footer ID stored under the tapped URL, or null for other message types or when
	 * no entry exists.
	 */
	private fun findFooterId(chatMessage: ChatMessage, url: String): String? {
		if (chatMessage.type == MessageType.APPROVED_CONTENT) {
			// The safe cast turns a mismatched attachment into a null map, and so into a null
			// result, rather than an exception.
			val footerMap = (chatMessage.attachment as? ApprovedMessageContent)?.footerMap
			// Map keys are unique, so this keeps at most one entry, and firstOrNull returns its
			// value.
			return footerMap?.filter {
				it.key == url
			}?.values?.firstOrNull()
		}
		return null
	}
}
