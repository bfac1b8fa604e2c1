/*
 * Holds replaceable composable lambdas that render SearchNoResults with fixed queries, one per
 * ExperienceType.
 */
package search

import androidx.compose.runtime.Composable
import app.catalog.ExperienceType

object SearchNoResultsSingletons {
    /**
     * Declared var, so any caller may reassign it.
     */
    var connectBannerLambda: (@Composable () -> Unit) = {
        SearchNoResults(query = "Quorbel", product = ExperienceType.EngageConnect)
    }

    var engageBannerLambda: (@Composable () -> Unit) = {
        SearchNoResults(query = "Fennick", product = ExperienceType.Engage)
    }
}
