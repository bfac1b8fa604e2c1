/*
 * Holds a composable that draws an 80 dp Avatar with extraPadding on, built from a RepCard rather
 * than a Person, with both names, no photo and a primaryColor.
 */
package actionbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.velmeria.engage.framework.core.data.model.RepCard

object RepCardIvanLambda {
    val INSTANCE = @Composable {
        Avatar(
            repCard = RepCard.create(
                firstName = "Ivan",
                lastName = "Ivanov",
                photoUrl = null,
                primaryColor = "#FFCA84"
            ),
            size = 80.dp,
            extraPadding = true,
        )
    }
}
