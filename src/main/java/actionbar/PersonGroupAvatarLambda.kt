package actionbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.velmeria.engage.framework.core.data.model.Group
import com.velmeria.engage.framework.core.data.model.Person

/**
 * Pairs a loaded image URL with the group rim, unlike the Frank group avatar, which has no image.
 */
object PersonGroupAvatarLambda {
    val INSTANCE = @Composable {
        Avatar(
            person = Person.createRep(
                group = Group.create(primaryColor = "#22FF88"),
                photoUrl = "https://avatars.example/avatar.png",
            ),
            size = 60.dp,
            borderWidth = 2.dp,
        )
    }
}
