package actionbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.velmeria.engage.framework.core.data.model.Group
import com.velmeria.engage.framework.core.data.model.Person

/**
 * Passes the group colour through the person's group rather than a card field, and turns on the
 * own-user rim at 15 dp.
 */
object PersonMichaelGroupLambda {
    val INSTANCE = @Composable {
        Avatar(
            person = Person.createRep(
                firstName = "Michael",
                lastName = "Jordan",
                group = Group.create(primaryColor = "#FF0000"),
                photoUrl = null,
            ),
            size = 15.dp,
            hasCustomColor = true,
        )
    }
}
