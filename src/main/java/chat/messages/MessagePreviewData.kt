/*
 * Supplies two sample brand-resource messages as composable lambdas. Each lambda draws
 * MessageBrandResourceContainer with callbacks that do nothing, so the two differ only in which
 * side the message is on, whether it is emphasized, and whether an info callback is passed.
 */
package chat.messages

import androidx.compose.runtime.Composable
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.BrandResource
import com.velmeria.engage.framework.core.data.model.BrandResourceMetadata
import messaging.BrandResourceContent

/** Sample brand resource messages for the MessageBrandResource previews. */
internal object MessagePreviewData {
    /**
     * A getter rather than a stored value, so each read calls the create factories again and each
     * preview builds its own BrandResourceContent.
     */
    private val content: BrandResourceContent
        get() = BrandResourceContent(BrandResourceMetadata(BrandResource.create(), Brand.create()))

    /** Sent by the current user, not emphasized. */
    val brandResourcePreviewOne: @Composable () -> Unit = {
        MessageBrandResourceContainer(
            isFromMe = true,
            messageBody = content,
            emphasized = false,
            onResourceClicked = {},
            emphasizeMessage = {},
            onInfoClicked = null,
            onLearnMoreClicked = {},
            onRegLinkClicked = {},
            onUrlClicked = {}
        )
    }

    /** Received, emphasized, with the info item in its menu. */
    val brandResourcePreviewTwo: @Composable () -> Unit = {
        MessageBrandResourceContainer(
            isFromMe = false,
            messageBody = content,
            emphasized = true,
            onResourceClicked = {},
            emphasizeMessage = {},
            onInfoClicked = {},
            onLearnMoreClicked = {},
            onRegLinkClicked = {},
            onUrlClicked = {}
        )
    }
}
