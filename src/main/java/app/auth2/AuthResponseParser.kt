package app.auth2

import android.content.Intent
import app.text.Either
import app.text.ExperimentalTextApi
import java.util.NoSuchElementException
import javax.inject.Inject
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse

/**
 * Handles creating response objects from intents launched by the AppAuth SDK.
 */
@ExperimentalTextApi
class AuthResponseParser @Inject constructor() {

    /**
     * Create a AppAuth SDK response object from the resulting intent that caused the app to open.
     */
    fun parseIntent(intent: Intent): Either<OAuthResponse, Exception> {
        val authorizationResponse = AuthorizationResponse.fromIntent(intent)

        // A successful authorization response always takes priority; the exception is only looked
        // up when no response is present.
        return if (authorizationResponse != null) {
            Either.Left(OAuthResponse(authorizationResponse))
        } else {
            val ex = AuthorizationException.fromIntent(intent)
            // Guarantees a non-null Right value even when the intent carries neither a response
            // nor an exception.
            val ex2 = ex ?: NoSuchElementException("Neither authorization code nor exception were present.")
            Either.Right(ex2)
        }
    }
}
