package actionbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.velmeria.engage.framework.core.data.model.Person

/**
 * Asks for the group with showGroup but sets none on the person, so any group shown comes from
 * createRep defaults.
 */
object PersonFrankLambda {
    val INSTANCE = @Composable {
        Avatar(
            person = Person.createRep(
                firstName = "Frank",
                lastName = "Furter",
                photoUrl = null,
            ),
            size = 60.dp,
            showAvatarBadge = true,
        )
    }
}
