package actionbar

import com.velmeria.engage.framework.core.utilities.ui.MessagesTextStyles

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velmeria.myveeva.shared.AppResources

object LinkifyTextComposables {

    /**
     * Mixes a bare www host with a full http URL so both link forms appear in one string;
     * noUrlTextLambda is the plain-text counterpart.
     */
    val urlTextLambda: @Composable () -> Unit = {
        LinkifyText(
            text = "Could have URLs like www.google.com or http://www.cnn.com/stuff",
            fontSize = 14.sp
        )
    }

    val noUrlTextLambda: @Composable () -> Unit = {
        LinkifyText(
            text = "Could have no URLs",
            fontSize = 14.sp
        )
    }

    /**
     * Click handlers are empty so these render without side effects.
     */
    val testMessageWithUrlLambda: @Composable () -> Unit = {
        HtmlText(
            "testing message with URL www.google.com",
            onUrlClick = { },
            onClick = { },
            style = MessagesTextStyles.bold(),
        )
    }

    val testMessageNoUrlLambda: @Composable () -> Unit = {
        HtmlText(
            "testing message with no URL",
            onUrlClick = { },
            onClick = { },
            style = MessagesTextStyles.bold(),
        )
    }

    /**
     * Uses a bare domain with no www or scheme, unlike the other URL samples.
     */
    val centeredBoldTextLambda: @Composable () -> Unit = {
        HtmlText(
            text = "testing text that is centered and bold, here's URL google.com",
            onUrlClick = { },
            onClick = { },
            textAlign = TextAlign.Center, style = MessagesTextStyles.bold(),
        )
    }

    /**
     * Both anchors have empty href values, so any link behaviour here has to come from onLinkClick
     * rather than from a URL target; the HTML tags are the only markup in these samples.
     */
    val signUpTextLambda: @Composable () -> Unit = {
        HtmlText(
            text = "By signing up for Example Portal, you agree to our <a href=''>terms of use</a> and acknowledge our <a href=''>privacy statement</a>.",
            modifier = Modifier.padding(horizontal = 16.dp),
            onUrlClick = { },
            fontSize = 40.sp,
            textColorResId = AppResources.ColorResources.textColor,
            linkColorResId = AppResources.ColorResources.borderColor,
            textAlign = TextAlign.Center,
            style = MessagesTextStyles.bold(),
            underlineLinks = false
        )
    }

    /**
     * Empty input with isText = false covers the path where LinkifyText gets nothing to scan for
     * URLs, alongside the HtmlText empty case below.
     */
    val emptyTextSmallLambda: @Composable () -> Unit = {
        LinkifyText(
            text = "",
            fontSize = 14.sp,
            clickable = false
        )
    }

    val emptyTextFieldLambda: @Composable () -> Unit = {
        HtmlText(
            text = "",
            onUrlClick = { },
            onClick = { },
            style = MessagesTextStyles.bold(),
        )
    }

}
