/*
 * Draws the email icon drawable as a decorative image, which accessibility services do not
 * announce because contentDescription is null.
 */
package chat.messages

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.velmeria.myveeva.shared.AppResources

@Composable
fun MessageSendingDialogLambda4() {
    Image(
        painter = painterResource(
            AppResources.DrawableRes2.emailIcon
        ),
        contentDescription = null
    )
}
