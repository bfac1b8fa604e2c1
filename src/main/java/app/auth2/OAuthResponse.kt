/*
 * Wraps an AppAuth AuthorizationResponse so that its authorization code can be exchanged for
 * tokens and recorded in the shared OAuthState. performTokenExchange takes client authentication
 * from that state's AuthState. It then sends the code exchange through the AuthorizationService
 * and passes the outcome to the caller's callback.
 */
package app.auth2

import androidx.annotation.MainThread
import app.api.LoggingService
import app.context.di.OAuthState
import app.text.ExperimentalTextApi
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.ClientAuthentication
import net.openid.appauth.TokenResponse

/**
 * Oauth workflow response processing facade, holding onto oauth responses.
 */
@ExperimentalTextApi
class OAuthResponse(val authResponse: AuthorizationResponse) {

    val authorizationCode
        get() = authResponse.authorizationCode

    /**
     * Trigger a token exchange for the authorization code.
     *
     * This must be called on the main looper.
     */
    @MainThread
    fun performTokenExchange(
        oAuthState: OAuthState,
        authorizationService: AuthorizationService,
        callback: (TokenResponse?, AuthorizationException?) -> Unit
    ) {
        val clientAuth = try {
            oAuthState.getAuthState().clientAuthentication!!
        } catch (ex: ClientAuthentication.UnsupportedAuthenticationMethod) {
            LoggingService.error("Could not construct token endpoint for client auth: $ex", ex)
            // If the client authentication method is unsupported, the error is only logged and the
            // callback is never called.
            return
        }

        val tokenExchangeRequest = authResponse.createTokenExchangeRequest()
        authorizationService.performTokenRequest(tokenExchangeRequest, clientAuth) { response: TokenResponse?, ex: AuthorizationException? ->
            callback(response, ex)
        }
    }

    /**
     * Records this authorization response in OAuthState with no exception attached.
     */
    fun updateState(oAuthState: OAuthState) = oAuthState.updateWithAuthorization(authResponse, null)
}
