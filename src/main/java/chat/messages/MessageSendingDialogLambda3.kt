/*
 * Draws the placeholder icon drawable. Its null contentDescription makes accessibility services
 * treat the image as decorative and skip it.
 */
package chat.messages

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.velmeria.myveeva.shared.AppResources

@Composable
fun MessageSendingDialogLambda3() {
    Image(
        painter = painterResource(
            AppResources.DrawableRes2.placeholderIcon
        ),
        contentDescription = null
    )
}
