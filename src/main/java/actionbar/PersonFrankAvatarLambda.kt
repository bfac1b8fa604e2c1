/*
 * Holds a composable that draws a 60 dp Avatar with extraPadding on, for a rep Person built by
 * createRep with both names and a photo URL.
 */
package actionbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.velmeria.engage.framework.core.data.model.Person

object PersonFrankAvatarLambda {
    val INSTANCE = @Composable {
        Avatar(
            person = Person.createRep(
                firstName = "Frank",
                lastName = "Furter",
                photoUrl = "https://avatars.example/avatar.png",
            ),
            size = 60.dp,
            extraPadding = true,
        )
    }
}
