package actionbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.velmeria.engage.framework.core.data.model.RepCard

/**
 * Same setup as the Ivan card, but the small 30 dp size with 2 dp padding exercises the compact
 * layout.
 */
object RepCardMichaelLambda {
    val INSTANCE = @Composable {
        RepAvatar(
            repCard = RepCard.FACTORY.create(
                firstName = "Michael",
                lastName = "Jordan",
                avatarURL = null,
                groupColor = "#FF0000"
            ),
            size = 30.dp,
            padding = 2.dp,
        )
    }
}
