/*
 * Renders a chat message that presents a brand resource: a clickable card for the resource,
 * followed by a brand information block with a learn-more button, optional regulatory text and a
 * list of regulatory links, all inside a message bubble. MessageBrandResourceContainer is the
 * public entry point. It places the bubble in a row and, for incoming messages that have an info
 * callback, adds an info icon beside it. Every click callback is handed down unchanged to the
 * element that fires it. No state is kept here: the emphasized flag comes from the caller, and the
 * bubble reports expansion changes back through emphasizeMessage.
 */
package chat.messages

import com.velmeria.myveeva.shared.AppResources
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.api.model.ContactType
import app.text.IconLabelMapper
import app.text.ResourceProvider
import com.velmeria.engage.framework.core.data.model.RegLink
import com.velmeria.engage.framework.core.utilities.ui.MessagesTextStyles
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import messaging.BrandResourceContent

/**
 * The modifier order matters here. The outer 8dp vertical padding comes before clickable, so that
 * gap does not respond to clicks. Shadow and background share the same 15dp rounded shape, and the
 * final padding insets the content 16dp horizontally and 8dp vertically inside the card.
 */
@Composable
private fun MessageInsetBrandResource(onClick: () -> Unit, content: @Composable BoxScope.() -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp).clickable { onClick() }
            .shadow(2.dp, RoundedCornerShape(15.dp))
            .background(
                color = colorResource(AppResources.ColorResources.card_background),
                shape = RoundedCornerShape(15.dp)
            )
            .padding(horizontal = 16.dp, vertical = 8.dp),
    ) {
        content()
    }
}

@Composable
private fun BrandResourceCard(
    title: String,
    subtitle: String?,
    iconRes: Int,
    caption: String?,
    onClick: () -> Unit
) {
    MessageInsetBrandResource(onClick) {
        Row(
            horizontalArrangement = Arrangement.Start
        ) {
            // The 8dp end padding sits inside the 58dp width, so the icon itself is drawn in a 50
            // by 50 area. It has no content description.
            Image(painterResource(iconRes), null, Modifier.height(50.dp).width(58.dp).padding(end = 8.dp))
            Column(verticalArrangement = Arrangement.Center) {
                Text(
                    title,
                    color = colorResource(AppResources.ColorResources.card_text),
                    fontSize = 17.sp,
                    softWrap = true,
                    style = MessagesTextStyles.bold()
                )
                // A null subtitle leaves out the Text entirely, while an empty string still adds
                // an empty line.
                if (subtitle != null) {
                    Text(
                        subtitle,
                        color = colorResource(AppResources.ColorResources.card_text),
                        fontSize = 14.sp,
                        softWrap = true,
                        style = MessagesTextStyles.regular()
                    )
                }
                // The caption uses its own caption colour and 4dp of bottom padding to separate it
                // from the rest of the card.
                if (caption != null) {
                    Text(
                        caption,
                        Modifier.padding(bottom = 4.dp),
                        color = colorResource(AppResources.ColorResources.card_caption),
                        fontSize = 14.sp,
                        softWrap = true,
                        style = MessagesTextStyles.regular()
                    )
                }
            }
        }

    }
}

/**
 * Lays out the brand details under the resource card in this order: title, optional subtitle,
 * learn-more button, optional regulatory text, then the regulatory links.
 */
@Composable
private fun BrandResourceInformation(
    title: String,
    subtitle: String?,
    regulatoryText: String?,
    isFromMe: Boolean,
    regLinks: List<RegLink>?,
    emphasized: Boolean,
    onLearnMoreClicked: () -> Unit = {},
    onRegLinkClicked: (RegLink) -> Unit = {},
    onUrlClicked: (String) -> Unit
) {

    Column(verticalArrangement = Arrangement.Top) {
        // The light-mode-always styles match the bubble, which the caller forces to always be
        // light.
        Text(
            title,
            fontSize = 17.sp,
            softWrap = true,
            style = MessagesTextStyles.regularLightModeAlways()
        )
        if (subtitle != null) {
            Text(
                subtitle,
                Modifier.padding(bottom = 4.dp),
                fontSize = 13.sp,
                softWrap = true,
                style = MessagesTextStyles.regularLightModeAlways()
            )
        }
        // The button is drawn filled only while the message is emphasized, so it follows the
        // caller's emphasized flag.
        actionbar.Button(
            Modifier.padding(bottom = 8.dp),
            onLearnMoreClicked,
            ResourceProvider.getString(AppResources.StringResources.learn_more),
            fontSize = 14.sp,
            filled = emphasized,
            colorRes = AppResources.ColorResources.card_background
        )
        if (regulatoryText != null) {
            BrandRegulatoryText(
                Modifier.padding(bottom = 8.dp),
                regulatoryText,
                false,
                textColor = if (isFromMe) {
                    AppResources.ColorResources.regulatory_text_from_me
                } else {
                    AppResources.ColorResources.regulatory_text
                },
                onLinkClick = onUrlClicked
            )
        }
        if (regLinks != null) {
            // Each link becomes underlined, clickable text that passes its own RegLink to
            // onRegLinkClicked; a null or empty list adds nothing.
            regLinks.forEach { regLink ->
                Text(
                    regLink.name,
                    Modifier.padding(bottom = 14.dp).clickable { onRegLinkClicked(regLink) },
                    fontSize = 14.sp,
                    textDecoration = TextDecoration.Underline,
                    softWrap = true,
                    style = MessagesTextStyles.regularLightModeAlways()
                )
            }
        }
    }
}

/**
 * Maps the fields of BrandResourceContent onto the card and the information block, and wraps both
 * in a MessageBubble.
 */
@Composable
private fun MessageBrandResource(
    modifier: Modifier = Modifier,
    isFromMe: Boolean,
    content: BrandResourceContent,
    emphasized: Boolean,
    onResourceClicked: () -> Unit,
    onEmphasizeChanged: (Boolean) -> Unit,
    onInfoClicked: (() -> Unit)? = null,
    onLearnMoreClicked: () -> Unit,
    onRegLinkClicked: (RegLink) -> Unit,
    onUrlClicked: (String) -> Unit
) {

    MessageBubble(
        modifier = modifier,
        isMe = isFromMe,
        alwaysLight = true,
        menuItems = pressHoldMenuItems(onInfoClicked, null, null),
        onExpandedChange = onEmphasizeChanged
    ) {
        Column {
            // Arguments are positional: the note becomes the subtitle, and the icon is looked up
            // from the resource type.
            BrandResourceCard(
                content.resourceTitle,
                content.resourceNote,
                IconLabelMapper.iconLabelRes(content.resourceType),
                if (content.contactKind != ContactType.LINK) content.contactValue else null,
                onClick = onResourceClicked
            )
            BrandResourceInformation(
                content.brandName,
                content.brand.brandCompanyName,
                content.brandFooter,
                isFromMe,
                content.regLinks,
                emphasized,
                onLearnMoreClicked = { onLearnMoreClicked() },
                onRegLinkClicked = onRegLinkClicked,
                onUrlClicked = onUrlClicked
            )
        }
    }


}

@Composable
fun MessageBrandResourceContainer(
    modifier: Modifier = Modifier,
    isFromMe: Boolean,
    messageBody: BrandResourceContent,
    emphasized: Boolean,
    onResourceClicked: () -> Unit,
    emphasizeMessage: (Boolean) -> Unit,
    onInfoClicked: (() -> Unit)?,
    onLearnMoreClicked: () -> Unit,
    onRegLinkClicked: (RegLink) -> Unit,
    onUrlClicked: (String) -> Unit
) {
    // Outgoing bubbles are pushed to the end. Incoming ones use SpaceBetween, which puts the
    // bubble at the start and the info icon at the far end.
    Row(
        modifier = modifier,
        horizontalArrangement = if (isFromMe) Arrangement.End else Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        MessageBrandResource(
            Modifier.weight(1f, false),
            isFromMe,
            messageBody,
            emphasized,
            onResourceClicked = onResourceClicked,
            onEmphasizeChanged = emphasizeMessage,
            onInfoClicked = onInfoClicked,
            onLearnMoreClicked = onLearnMoreClicked,
            onRegLinkClicked = onRegLinkClicked,
            onUrlClicked = onUrlClicked
        )
        // The info icon appears only for incoming messages that have a non-null info callback; the
        // same callback also feeds the bubble's menu.
        if(!isFromMe && onInfoClicked != null) {
            Box(Modifier.padding(start = 9.dp)) {
                // requiredSize keeps the icon at 30dp even if the row constraints are tighter.
                Image(
                    painterResource(AppResources.DrawableRes.info_button), null, Modifier.requiredSize(30.dp)
                        .clickable { onInfoClicked() })
            }
        }
    }

}

/**
 * Each preview is rendered in both light and night UI modes.
 */
@Preview
@Preview(uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun StandardBrandResourceMessage() {

    PreviewTheme(MessagePreviewData.brandResourcePreviewOne)
}

@Preview
@Preview(uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun BrandResourceMessageNotFromMe() {
    // The second sample is labelled as a message not from the current user, which exercises the
    // incoming layout with the info icon.
    PreviewTheme (MessagePreviewData.brandResourcePreviewTwo)
}
