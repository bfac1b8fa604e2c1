/*
 * Holds a composable that draws a 30 dp Avatar with extraPadding on, built from a RepCard with
 * both names, no photo and a primaryColor.
 */
package actionbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.velmeria.engage.framework.core.data.model.RepCard

object RepCardMichaelLambda {
    val INSTANCE = @Composable {
        Avatar(
            repCard = RepCard.create(
                firstName = "Michael",
                lastName = "Jordan",
                photoUrl = null,
                primaryColor = "#FF0000"
            ),
            size = 30.dp,
            extraPadding = true,
        )
    }
}
