/*
 * Supplies two composable lambdas that render a Connections view and a Notifications view with
 * fixed arguments. Both use a user from Person.createRep(), the literal id string "currentUserId"
 * and ExperienceType.EngageConnect.
 */
package ui.components

import androidx.compose.runtime.Composable
import app.catalog.ExperienceType
import app.di.hilt.Notifications
import app.ui.connections.Connections
import com.velmeria.engage.framework.core.data.model.Person

object EmptyStateGraphicLambdas {
    /**
     * The list argument is the only nullable input passed here, and it is given as null; the user
     * and the product are the same as in secondaryContent.
     */
    val primaryContent: @Composable () -> Unit = {
        Connections(
            currentUserId = "currentUserId",
            list = null,
            user = Person.createRep(),
            product = ExperienceType.EngageConnect
        )
    }
    /**
     * Shows the notifications content without any notification.
     */
    val secondaryContent: @Composable () -> Unit = {
        Notifications(
            representative = Person.createRep(),
            currentUserId = "currentUserId",
            experienceType = ExperienceType.EngageConnect
        )
    }

}
