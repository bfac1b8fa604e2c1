/*
 * Holds fixed composable lambdas for previewing the auth domain list: an options icon, several
 * empty slot contents, and four AuthDomainList calls fed with sample connections. Each
 * AuthDomainList sample passes no-op callbacks for selection, editing and removal, so what appears
 * depends only on the list and the selected connection.
 */
package app.auth.preview

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.velmeria.myveeva.forlifesciences.R
import com.velmeria.myveeva.forlifesciences.data.auth.AuthConnection
import com.velmeria.myveeva.forlifesciences.data.auth.AuthDomain

internal object AuthConnectionListSingletons {

    /**
     * The tint comes from colorResource, so this lambda can only run inside composition.
     */
    val lambda1: @Composable () -> Unit = { ->
        Icon(Icons.Default.MoreVert, "Options", tint = colorResource(R.color.label_secondary))
    }

    /**
     * These empty RowScope lambdas render nothing wherever they are used as row content.
     */
    val lambda2: @Composable RowScope.() -> Unit = { }

    val lambda3: @Composable RowScope.() -> Unit = { }

    val lambda4: @Composable RowScope.() -> Unit = { }

    val lambda5: @Composable RowScope.() -> Unit = { }

    val lambda6: @Composable () -> Unit = { }

    val lambda7: @Composable () -> Unit = { }

    val lambda8: @Composable () -> Unit = { }

    val lambda9: @Composable () -> Unit = { }

    /**
     * Shows one CUSTOM connection while connection is null, so no entry is selected.
     */
    val lambda10: @Composable () -> Unit = {
        AuthDomainList(
            authConnections = listOf(AuthConnection(AuthDomain.CUSTOM, "customDomain", null)),
            connection = null,
            selectAuthConnection = { },
            editListItem = { },
            removeListItem = { },
        )
    }

    /**
     * Differs from lambda10 only in the much longer second argument, to show how a long label lays
     * out.
     */
    val lambda11: @Composable () -> Unit = {
        AuthDomainList(
            authConnections = listOf(AuthConnection(AuthDomain.CUSTOM, "customDomainThatIsSuperReallyLong", null)),
            connection = null,
            selectAuthConnection = { },
            editListItem = { },
            removeListItem = { },
        )
    }

    /**
     * One instance serves as both the only list entry and the selection, so it matches by
     * reference and by equality.
     */
    val lambda12: @Composable () -> Unit = {
        val selected = AuthConnection(AuthDomain.PRODUCTION, "", "Production")
        AuthDomainList(
            authConnections = listOf(selected),
            connection = selected,
            selectAuthConnection = { },
            editListItem = { },
            removeListItem = { },
        )
    }

    /**
     * Covers the empty case: no connections and no selection.
     */
    val lambda13: @Composable () -> Unit = {
        AuthDomainList(
            authConnections = emptyList<AuthConnection>(),
            connection = null,
            selectAuthConnection = { },
            editListItem = { },
            removeListItem = { },
        )
    }

    val lambda14: @Composable () -> Unit = { }
}
