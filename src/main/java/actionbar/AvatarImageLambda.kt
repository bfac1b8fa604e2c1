/*
 * Holds one composable lambda that draws the avatar drawable as an Image, laid out by whatever
 * Modifier the caller passes.
 */
package actionbar

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import res.R

object AvatarImageLambda {
    val INSTANCE = @Composable { modifier: Modifier ->
        Image(
            painterResource(R.drawable.avatar),
            null,
            modifier = modifier
        )
    }
}
