/*
 * Builds the body of a dismissable sheet as one centred column: a drag handle, then an optional
 * image, the title, an optional message, an optional countdown and an optional button. Each
 * optional piece appears only when its argument is non-null. The countdown's expiry and the
 * button's click both call the same onDismissButton, so whichever happens first triggers it. The
 * preview functions render variants with the defaults, hidden countdown text, no button, no
 * countdown and a message.
 */
package ui.components

import android.content.res.Configuration
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import actionbar.Button
import app.text.ResourceProvider
import app.ui.callbacks.AppTypography
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.AppResources

/**
 * countdownSeconds defaults to 5, and null removes the countdown entirely. countdownEnabled only
 * sets showCountdownText, so with false the countdown is still composed and keeps onDismissButton
 * as its expiry callback. buttonText defaults to a string fetched from ResourceProvider; passing
 * null hides the button.
 */
@Composable
fun AutoDismissContent(
    title: String,
    text: String? = null,
    @DrawableRes imageRes: Int?,
    countdownSeconds: Int? = 5,
    onDismissButton: () -> Unit,
    buttonText: String? = ResourceProvider.getString(AppResources.StringKeys.defaultButtonText),
    countdownEnabled: Boolean = true
) {
    // Children are separated by 16.dp, and the image's 8.dp bottom padding adds to that gap.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Drag handle
        Box(
            modifier = Modifier
                .height(5.dp)
                .width(49.dp)
                .background(
                    color = colorResource(id = AppResources.ColorIds.handleColor),
                    shape = RoundedCornerShape(6.dp)
                )
        )
        // contentDescription is null, so accessibility services treat the image as decorative.
        imageRes?.let { resId ->
            Image(
                painter = painterResource(resId),
                contentDescription = null,
                modifier = Modifier
                    .size(72.dp)
                    .padding(bottom = 8.dp)
            )
        }

        // Title
        Text(
            text = title,
            color = colorResource(id = AppResources.ColorIds.textColor),
            fontSize = 20.sp,
            textAlign = TextAlign.Center,
            style = AppTypography.semiBold()
        )

        // Message
        text?.let {
            // Uses the outer text, which is smart-cast to non-null inside this let.
            Text(
                text = text,
                color = colorResource(id = AppResources.ColorIds.textColor),
                fontSize = 17.sp,
                textAlign = TextAlign.Center,
                style = AppTypography.regular()
            )
        }

        // Countdown
        countdownSeconds?.let {
            // A null countdownSeconds skips this call, so no automatic dismissal is set up here;
            // this is the only place initialSeconds comes from.
            AutoDismissCountdown(
                modifier = Modifier.padding(bottom = 8.dp),
                initialSeconds = it,
                onCountdownExpired = onDismissButton,
                showCountdownText = countdownEnabled
            )
        }

        // Button
        buttonText?.let {
            // Fixed at 174 by 40 dp whatever the text length; it fires the same callback as
            // countdown expiry.
            Button(
                modifier = Modifier
                    .width(174.dp)
                    .height(40.dp),
                text = buttonText,
                onClick = onDismissButton
            )
        }
    }
}

/**
 * Dark-mode preview relying on the defaults: a 5-second countdown with visible text and the
 * default button label.
 */
@Composable
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
fun previewContentBoth() {
    PreviewTheme {
        AutoDismissContent(
            title = "Title",
            imageRes = null,
            onDismissButton = {}
        )
    }
}

@Composable
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
fun previewContentHiddenCountdown() {
    PreviewTheme {
        AutoDismissContent(
            title = "Title",
            imageRes = null,
            onDismissButton = {},
            countdownEnabled = false
        )
    }
}

/**
 * Light-mode preview with buttonText null, so only the handle, title and countdown render.
 */
@Composable
@Preview(showBackground = true)
fun previewContentNoButton() {
    PreviewTheme {
        AutoDismissContent(
            title = "Title",
            imageRes = null,
            onDismissButton = {},
            buttonText = null
        )
    }
}

@Composable
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
fun previewContentNoCountdown() {
    PreviewTheme {
        AutoDismissContent(
            title = "Title",
            imageRes = null,
            countdownSeconds = null,
            onDismissButton = {}
        )
    }
}

@Composable
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
fun previewContentWithText() {
    PreviewTheme {
        AutoDismissContent(
            title = "Title",
            text = "Message text",
            imageRes = null,
            onDismissButton = {}
        )
    }
}
