/*
 * Holds one lambda that draws nothing and one that draws Connections from a fixed user id,
 * samplePersons(), a createHcp person and Engage.
 */
package app.ui.connections

import androidx.compose.runtime.Composable
import app.catalog.ExperienceType
import com.velmeria.engage.framework.core.data.model.Person

/*
 * Shared composable lambdas used by the connections list.
 */
internal object ComposableSingletons {
    val lambda1 = @Composable {}

    val lambda2 = @Composable {
        Connections(
            "currentUserId",
            samplePersons(),
            Person.createHcp(),
            ExperienceType.Engage
        )
    }
}
