/*
 * Builds two composable lambdas that each create a sample brand and a brand resource, merge them
 * into metadata, and pass the result to messageBrandResourceContainer. Every callback is left
 * empty. Both follow the same order: references, brand, resource, metadata, then the container
 * call.
 */
package chat.messages

import androidx.compose.runtime.Composable
import app.api.model.ContactType
import app.api.model.ResourceIcon
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.BrandResource
import com.velmeria.engage.framework.core.data.model.ContentItem
import com.velmeria.engage.framework.core.data.model.RegLink
import messaging.BrandResourceContent

/**
 * Sample brand resource messages, one sent by the current user and one received.
 */
object BrandResourcePreviews {
    /**
     * Stored as a composable lambda value rather than declared as a function, so callers invoke it
     * as brandResourcePreviewOne() from a composable context.
     */
    val brandResourcePreviewOne = @Composable {

        // An array holding two references; listOf(*references) below spreads it into the two-entry
        // list that Brand.create takes as regLinks.
        val references = arrayOf(
            RegLink.create(
                title = "Reg Link 1"
            ),
            RegLink.create(
                title = "Reg Link 2"
            )
        )

        // The isi text contains HTML bold, italic and anchor tags, so the sample data carries
        // markup rather than plain text.
        val brand =
            Brand.create(
                name = "Medicine Name",
                nonProprietaryName = "Longer Non Proprietary Name",
                regLinks = listOf(*references),
                isi = "Taking this medication can result in <b>many</b> <i>bizarre</i> side effects. <a href=\"google.com\">Google</a>"
            )

        // The icon and the contactType are both EMAIL, matching the email-style contact string.
        val brandResource = BrandResource.create(
            title = "Preview Resource",
            subheader = "This is the subheader",
            icon = ResourceIcon.EMAIL,
            contact = "sample@mail.example",
            contactType = ContactType.EMAIL
        )

        // This step needs both brand and brandResource. Its result is wrapped in
        // BrandResourceContent before it reaches the container.
        val brandResourceMetadata =
            ContentItem.toBrandResourceMetadata(brand, brandResource)
        // Because showFooter is false and every handler is a no-op, interacting with this preview
        // triggers nothing. The trailing empty lambda fills the final parameter.
        messageBrandResourceContainer(
            brandResourceMetadata = BrandResourceContent(brandResourceMetadata),
            isFromCurrentUser = true,
            onFooterClicked = {},
            showFooter = false,
            onLinkClicked = {},
            onUnavailableClicked = {},
            onDisplayMessageError = {},
            onFullScreenImageToggled = {}
        ) {}
    }

    /**
     * Builds the same data as the first preview.
     */
    val brandResourcePreviewTwo = @Composable {

        val references = arrayOf(
            RegLink.create(
                title = "Reg Link 1"
            ),
            RegLink.create(
                title = "Reg Link 2"
            )
        )

        val brand =
            Brand.create(
                name = "Medicine Name",
                nonProprietaryName = "Longer Non Proprietary Name",
                regLinks = listOf(*references),
                isi = "Taking this medication can result in <b>many</b> <i>bizarre</i> side effects. <a href=\"google.com\">Google</a>"
            )

        val brandResource = BrandResource.create(
            title = "Preview Resource",
            subheader = "This is the subheader",
            icon = ResourceIcon.EMAIL,
            contact = "sample@mail.example",
            contactType = ContactType.EMAIL
        )

        val brandResourceMetadata =
            ContentItem.toBrandResourceMetadata(brand, brandResource)
        // Only isFromCurrentUser differs from the first preview, giving the received-message
        // variant.
        messageBrandResourceContainer(
            brandResourceMetadata = BrandResourceContent(brandResourceMetadata),
            isFromCurrentUser = false,
            onFooterClicked = {},
            showFooter = false,
            onLinkClicked = {},
            onUnavailableClicked = {},
            onDisplayMessageError = {},
            onFullScreenImageToggled = {}
        ) {}
    }
}
