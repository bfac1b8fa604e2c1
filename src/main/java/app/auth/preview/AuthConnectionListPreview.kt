/*
 * Holds a composable lambda that calls AuthDomainList with fixed sample data and the no-op lambdas
 * from the sibling objects.
 */
package app.auth.preview

import androidx.compose.runtime.Composable

import com.velmeria.myveeva.forlifesciences.data.auth.AuthConnection
import com.velmeria.myveeva.forlifesciences.data.auth.AuthDomain

object AuthConnectionListPreview {
    /**
     * Passes one CUSTOM-domain connection, null as the second argument, then the action, callback
     * and handler lambdas in that order.
     */
    val Instance: @Composable () -> Unit = {
        AuthDomainList(
            listOf(
                AuthConnection(
                    AuthDomain.CUSTOM,
                    "customDomain",
                    "Custom"
                )
            ),
            null,
            NoOpAuthConnectionAction.Instance,
            NoOpAuthConnectionCallback.Instance,
            NoOpAuthConnectionHandler.Instance
        )
    }
}
