/*
 * Holds reassignable composable lambdas that call searchTab and searchBar with fixed arguments.
 */
package search

import androidx.compose.runtime.Composable
import app.catalog.ExperienceType

object SearchTabSingletons {
    var tabLambda1: (@Composable () -> Unit) = {
        searchTab(true, {}, "testUser", null, false, true, null, ExperienceType.Engage)
    }

    /**
     * Empty query, disabled, with a no-op change handler.
     */
    var tabLambda2: (@Composable () -> Unit) = {
        searchBar(query = "", isDisabled = true, onQueryChange = {})
    }

}
