/*
 * Builds the Intent that starts an OAuth authorization-code login in a Custom Tab through AppAuth.
 * createAuthIntent reads the client id, service configuration, redirect URI and scopes from the
 * injected OAuthConfig and assembles an AuthorizationRequest from them. It then styles a Custom
 * Tabs intent and asks the AuthorizationService to wrap the request and the tab into one
 * launchable Intent.
 */
package app.auth2

import android.content.Context
import android.content.Intent
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import app.integration.OAuthConfig
import app.text.ExperimentalTextApi
import com.velmeria.myveeva.forlifesciences.R
import javax.inject.Inject
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationService
import net.openid.appauth.ResponseTypeValues

/**
 * Factory for oAuth requests that will be used to create an oAuth redirect using the AppAuth SDK.
 */
@ExperimentalTextApi
class AuthRequestBuilder @Inject constructor(private val oAuthConfig: OAuthConfig) {

    /**
     * Create the oAuth redirect/login request
     */
    fun createAuthIntent(authorizationService: AuthorizationService, context: Context, skipPrompt: Boolean = false): Intent {
        // Throws ConfigException when OAuthConfig has no valid configuration, before any request
        // or tab is built.
        val config = oAuthConfig.validConfig ?: throw OAuthConfig.ConfigException("OAuth must be configured")
        val authCodeExchangeService = oAuthConfig.authServiceConfiguration

        val oauthRequest = AuthorizationRequest.Builder(
            authCodeExchangeService,
            config.clientIdValue,
            ResponseTypeValues.CODE,
            oAuthConfig.redirectUri!!
        ).setScopes(oAuthConfig.authorizationScope)
            .setNonce(null)
            .apply {
                // When skipPrompt is false, which is the default, prompt=login asks the server to
                // re-authenticate the user even if a session exists. When it is true, the prompt
                // parameter is left unset.
                if (!skipPrompt) {
                    setPrompt("login")
                }
            }
            .build()

        val authIntent = authorizationService.createCustomTabsIntentBuilder(oAuthConfig.redirectUri!!).run {
            val colorScheme = CustomTabColorSchemeParams.Builder()
                .apply {
                    // The toolbar color comes from the app's colorPrimary resource, resolved
                    // against the given context.
                    setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimary))
                }
                .build()
            setDefaultColorSchemeParams(colorScheme)
            setShowTitle(true)

            // Sharing is disabled and the URL bar may hide on scroll.
            setShareState(CustomTabsIntent.SHARE_STATE_OFF)
            setUrlBarHidingEnabled(true)

            build()
        }

        // The returned Intent opens the request in the Custom Tab, and the result returns through
        // the redirect URI.
        return authorizationService.getAuthorizationRequestIntent(oauthRequest, authIntent)
    }
}
