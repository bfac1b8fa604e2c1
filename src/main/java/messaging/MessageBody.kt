/*
 * Chooses a body representation for a message from its content, shared contact or text. Subtypes
 * report through isBlank whether they count as blank.
 */
package messaging

import com.velmeria.engage.framework.core.data.model.ApprovedMessageContent
import com.velmeria.engage.framework.core.data.model.BrandResourceMetadata
import com.velmeria.engage.framework.core.data.model.ContentEnvelopeMetadata
import com.velmeria.engage.framework.core.data.model.ContentItem
import com.velmeria.engage.framework.core.data.model.Person

sealed interface MessageBody {
    val isBlank: Boolean

    companion object Factory2 {
        fun create(body: String?, content: ContentItem?, sharedContact: Person?): MessageBody {
            // Branches are checked in order, so content beats a shared contact, which beats text;
            // for example, body "hi" with a shared contact gives SharedContactBody. If nothing
            // matches, it throws.
            return when {
                content is ApprovedMessageContent -> {
                    // Approved content without a footer or link collapses to a plain TextBody of
                    // its message.
                    return if (content.hasFooterOrLink()) ApprovedContent(content)
                    else TextBody(content.message)
                }
                content is ContentEnvelopeMetadata -> EnvelopeContent(content)
                content is BrandResourceMetadata -> BrandResourceContent(content)
                sharedContact != null -> SharedContactBody(sharedContact)
                body != null -> TextBody(body)
                else -> throw InstantiationException("Message could not be constructed")
            }
        }
    }
}
