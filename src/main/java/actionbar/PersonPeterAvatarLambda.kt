/*
 * Holds a composable that draws a 60 dp Avatar for a rep built from only a photo URL, with every
 * other field left to createRep.
 */
package actionbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.velmeria.engage.framework.core.data.model.Person

object PersonPeterAvatarLambda {
    val INSTANCE = @Composable {
        Avatar(
            person = Person.createRep(
                photoUrl = "https://avatars.example/avatar.png"
            ),
            size = 60.dp,
        )
    }
}
