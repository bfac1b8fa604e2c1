/*
 * Renders the content of a notification-permission prompt: a drag handle, an illustration, a
 * title, an explanatory message, and an enable button above a not-now button, stacked and centred.
 * It holds no state and does not request any permission itself; each button just invokes the
 * matching callback, so the caller decides what happens.
 */
package notifications

import actionbar.Button
import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.callbacks.AppTypography
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.AppResources

/**
 * Both callbacks default to empty lambdas so previews can call this with no arguments; in that
 * case tapping either button does nothing.
 */
@Composable
fun NotificationPermissionsModalContent(
    onEnable: () -> Unit = {},
    onNotNow: () -> Unit = {}
) {
    // spacedBy puts 16dp between each pair of children, so the image's own 8dp vertical padding
    // widens the gaps above and below it to 24dp.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 50.dp)
            .padding(top = 12.dp, bottom = 50.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Drag handle at the top of the modal
        Box(
            modifier = Modifier
                .height(5.dp)
                .width(49.dp)
                .background(colorResource(AppResources.ColorIds.modal_handle), shape = RoundedCornerShape(6.dp))
        )
        // A null contentDescription leaves the image unannounced by accessibility services; the
        // title and message carry the meaning.
        Image(
            painter = painterResource(AppResources.drawable.notification_permission_image),
            contentDescription = null,
            modifier = Modifier.padding(vertical = 8.dp)
        )
        // The explicit fontSize overrides the size from the headline style, while the style's
        // other attributes still apply.
        Text(
            text = stringResource(AppResources.StringKeys.notification_permission_title),
            color = colorResource(AppResources.ColorIds.modal_text),
            style = AppTypography.headline(),
            fontSize = 20.sp,
            textAlign = TextAlign.Center,
        )
        Text(
            text = stringResource(AppResources.StringKeys.notification_permission_message),
            color = colorResource(AppResources.ColorIds.modal_text),
            style = AppTypography.body(),
            fontSize = 17.sp,
            textAlign = TextAlign.Center,
        )
        // Uses the Button's default colors, which marks it as the primary action next to the
        // restyled button below.
        Button(
            modifier = Modifier.height(40.dp),
            onClick = onEnable,
            text = stringResource(AppResources.StringKeys.notification_permission_enable),
        )
        // Overrides the text and background colors so this button looks secondary.
        Button(
            modifier = Modifier.height(40.dp),
            onClick = onNotNow,
            text = stringResource(AppResources.StringKeys.notification_permission_not_now),
            textColor = AppResources.ColorResources.CODE_RES_BLACK,
            colorRes = AppResources.ColorIds.secondary_button_background,
        )
    }
}

/**
 * Renders with the no-op callbacks in both light and dark night modes.
 */
@Preview(name = "Light", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Content_Engage() = PreviewTheme { NotificationPermissionsModalContent() }

@Preview(name = "Light", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Content_EC() = PreviewTheme { NotificationPermissionsModalContent() }
