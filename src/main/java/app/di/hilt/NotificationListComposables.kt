/*
 * Stores composable lambdas as fields. Three draw nothing, while lambda4 and lambda5 draw
 * NotificationList from createSampleNotifications with a fixed user id string and
 * ExperienceType.EngageConnect.
 */
package app.di.hilt

import androidx.compose.runtime.Composable
import app.catalog.ExperienceType

internal object NotificationListComposables {

    // Empty content slots
    val lambda1: @Composable () -> Unit = {}

    val lambda2: @Composable () -> Unit = {}

    val lambda3: @Composable () -> Unit = {}

    val lambda4: @Composable () -> Unit = {
        NotificationList(
            createSampleNotifications(),
            "currentUserId",
            ExperienceType.EngageConnect
        )
    }
    /**
     * Makes the same call as lambda4, and calls createSampleNotifications again each time it runs.
     */
    val lambda5: @Composable () -> Unit = {
        NotificationList(
            createSampleNotifications(),
            "currentUserId",
            ExperienceType.EngageConnect
        )
    }
}
