/*
 * Holds a parameterless composable that draws a 60 dp Avatar for a Person whose photoUrl is
 * explicitly null.
 */
package actionbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.velmeria.engage.framework.core.data.model.Person

object PersonEmptyLambda {
    val INSTANCE = @Composable {
        Avatar(
            person = Person.create(
                photoUrl = null,
            ),
            size = 60.dp,
        )
    }
}
