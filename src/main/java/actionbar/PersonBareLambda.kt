/*
 * Holds a parameterless composable that draws a 60 dp Avatar for a Person created with only
 * isDeleted set to true.
 */
package actionbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.velmeria.engage.framework.core.data.model.Person

object PersonBareLambda {
    val INSTANCE = @Composable {
        Avatar(
            person = Person.create(
                isDeleted = true,
            ),
            size = 60.dp,
        )
    }
}
