package actionbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.velmeria.engage.framework.core.data.model.RepCard

/**
 * Avatar with no image URL, so whatever RepAvatar draws comes only from the name and the group
 * colour.
 */
object RepCardIvanLambda {
    val INSTANCE = @Composable {
        RepAvatar(
            repCard = RepCard.FACTORY.create(
                firstName = "Ivan",
                lastName = "Ivanov",
                avatarURL = null,
                groupColor = "#FFCA84"
            ),
            size = 80.dp,
            padding = 15.dp,
        )
    }
}
