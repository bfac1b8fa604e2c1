/*
 * Builds the body of a modal sheet as one centred column: a handle bar, an optional background
 * image under a caller-supplied avatar, a title, an optional message rendered through HtmlText,
 * optional custom content, then one or two buttons. The layout keeps no state of its own. The
 * caller supplies the texts, the avatar slot and the click handlers. Whether secondaryText is null
 * decides two things: whether the secondary button appears, and how the dismiss button is styled.
 */
package ui.components

import actionbar.Button
import actionbar.HtmlText
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velmeria.myveeva.shared.AppResources
import app.ui.callbacks.AppTypography
import app.text.conditional

/**
 * Base content layout for modals.
 * Renders: handle indicator → avatar/background image → title → message/content → optional secondary button → dismiss button.
 */
@Composable
fun ModalContent(
    avatar: @Composable (Modifier) -> Unit,
    showImage: Boolean = false,
    showBottomImage: Boolean = false,
    title: String,
    message: String?,
    content: (@Composable () -> Unit)? = null,
    secondaryText: String?,
    dismissText: String = stringResource(AppResources.StringKeys.modalDismiss),
    minHeight: Boolean,
    onSecondaryClick: (() -> Unit)?,
    onDismiss: () -> Unit,
) {
    // With no secondary text, the dismiss button becomes filled with the primary colour. Otherwise
    // it is unfilled with the secondary colour, the same as the secondary button.
    val noSecondary = secondaryText == null

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .padding(bottom = 32.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Handle indicator
        Box(
            modifier = Modifier
                .height(5.dp)
                .width(49.dp)
                .background(colorResource(AppResources.ColorIds.modalHandle), RoundedCornerShape(6.dp)),
        )

        // This value is 16.dp only when showBottomImage is set, and 0.dp otherwise. It is used
        // twice: once below this box, and again around the image inside it.
        val bottomPadding = if (showBottomImage) 16.dp else 0.dp
        Box(modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = bottomPadding)){
            // If both flags are true, showBottomImage wins and the bottom background drawable is
            // drawn.
            if (showImage || showBottomImage) {
                Image(
                    painter = painterResource(
                        if (showBottomImage) AppResources.AppDrawables.modalBottomBackground
                        else AppResources.AppDrawables.modalBackground
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = bottomPadding)
                        .align(Alignment.Center),
                )
            }
            // The avatar is declared after the image, so it draws on top of it within the Box. It
            // sits bottom-centre when showBottomImage is set and is centred otherwise.
            avatar(Modifier.align(if (showBottomImage) Alignment.BottomCenter else Alignment.Center))
        }


        Text(
            text = title,
            modifier = Modifier.padding(horizontal = 32.dp),
            color = colorResource(AppResources.ColorIds.modalTitle),
            fontSize = 20.sp,
            textAlign = TextAlign.Center,
            style = AppTypography.semiBold()
        )

        // A null message omits the HtmlText entirely rather than leaving an empty text slot. The
        // column's 16.dp spacing therefore does not leave a gap.
        if (message != null) {
            actionbar.HtmlText(
                text = message,
                modifier = Modifier.padding(horizontal = 16.dp),
                fontSize = 17.sp,
                textAlign = TextAlign.Center,
                style = AppTypography.regular()
            )
        }

        // Custom content is placed after the message, so a modal can show both.
        content?.invoke()

        if (secondaryText != null) {
            // If onSecondaryClick is null but text is given, the button is still shown and
            // clicking it does nothing. The minHeight flag is passed to conditional along with an
            // at-least-40.dp modifier and an exactly-40.dp height modifier.
            actionbar.Button(
                text = secondaryText,
                onClick = onSecondaryClick ?: {},
                modifier = Modifier.conditional(
                    minHeight,
                    { heightIn(min = 40.dp) },
                    { height(40.dp) },
                ),
                filled = false,
                colorRes = AppResources.ColorIds.secondaryButtonBackground,
            )
        }

        // The dismiss button is always rendered last, with a fixed 40.dp height whatever minHeight
        // is.
        actionbar.Button(
            text = dismissText,
            onClick = onDismiss,
            modifier = Modifier.height(40.dp),
            filled = noSecondary,
            colorRes = if (noSecondary) AppResources.ColorIds.primaryButtonBackground else AppResources.ColorIds.secondaryButtonBackground,
        )
    }
}
