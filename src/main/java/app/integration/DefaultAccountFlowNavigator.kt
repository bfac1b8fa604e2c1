/*
 * Handles logout by replacing the OAuth state with a fresh, empty AuthState and then navigating to
 * the registration activity. The context, account-deleted flag and deep link are ignored.
 */
package app.integration

import android.content.Context
import androidx.navigation.NavController
import app.config.LogoutHandler
import app.context.di.OAuthState
import app.text.ExperimentalTextApi
import com.velmeria.myveeva.forlifesciences.R
import javax.inject.Inject
import net.openid.appauth.AuthState

class DefaultAccountFlowNavigator @Inject constructor(
    val oAuthState: OAuthState
): LogoutHandler {
    @ExperimentalTextApi
    override fun logOut(
        context: Context,
        navController: NavController,
        wasAccountDeleted: Boolean?,
        deeplink: String?
    ) {
        // The state is reset before navigating, so the registration screen starts from the empty
        // state.
        oAuthState.updateState(AuthState())
        navController.navigate(R.id.registrationActivity)
    }
}
