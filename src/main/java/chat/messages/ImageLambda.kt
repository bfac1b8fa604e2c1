/*
 * Draws the ic_resource_loader drawable as an Image with a null content description, so
 * accessibility services skip it.
 */
package chat.messages

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import res.R.DrawableRes

public object ImageLambda {

    @Composable
    public operator fun invoke() {
        Image(painter = painterResource(DrawableRes.ic_resource_loader), contentDescription = null)
    }
}
