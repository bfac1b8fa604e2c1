package actionbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.velmeria.engage.framework.core.data.model.Person

/**
 * Combines the unread flag, the own-user rim and the default-avatar option on a rep with no image.
 */
object PersonWoodrowLambda {
    val INSTANCE = @Composable {
        Avatar(
            person = Person.createRep(
                firstName = "Woodrow",
                lastName = "Wilson",
                photoUrl = null,
                unreadNotifications = 1,
            ),
            size = 60.dp,
            hasCustomColor = true,
        )
    }
}
