package actionbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.velmeria.engage.framework.core.data.model.Group
import com.velmeria.engage.framework.core.data.model.Person

/**
 * Sets a group colour and the unread flag with showGroupRim on, so both markers appear on one 60
 * dp avatar.
 */
object PersonFrankGroupLambda {
    val INSTANCE = @Composable {
        Avatar(
            person = Person.createRep(
                firstName = "Frank",
                lastName = "Furter",
                group = Group.create(primaryColor = "#CCAA00"),
                photoUrl = null,
                unreadNotifications = 1,
            ),
            size = 60.dp,
            borderWidth = 2.dp,
        )
    }
}
