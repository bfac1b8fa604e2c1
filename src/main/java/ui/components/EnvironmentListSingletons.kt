/*
 * Holds fixed composable lambdas that call EnvironmentList with a one- or two-item environment
 * list and an empty trailing lambda, so each renders the same way on every call.
 */
package ui.components

import androidx.compose.runtime.Composable
import com.velmeria.engage.framework.core.utilities.environment.Environment

internal object EnvironmentListSingletons {
    val lambda1: @Composable () -> Unit = { EnvironmentList(listOf(Environment.prod), null) {} }
    /**
     * Passes the same prod value both as the only list item and as the second argument, unlike
     * lambda1, which passes null.
     */
    val lambda2: @Composable () -> Unit = {
        val environment = Environment.prod
        EnvironmentList(listOf(environment), environment) {}
    }
    val lambda3: @Composable () -> Unit = {
        EnvironmentList(
            listOf(
                Environment.prod,
                Environment.qa
            ),
            null,
        ) {}
    }
    /**
     * Calls EnvironmentList with the same arguments as lambda3.
     */
    val lambda4: @Composable () -> Unit = {
        EnvironmentList(
            listOf(
                Environment.prod,
                Environment.qa
            ),
            null,
        ) {}
    }
}
