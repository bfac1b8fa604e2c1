/*
 * Holds the sign-in session's shared state in a Hilt-injected ViewModel: tokens, email,
 * registration and verification flags, a pending action, connection and deeplink data, and a
 * navigation listener. Callers read and write the public vars directly, and none of the values are
 * checked or persisted here.
 */
package app.di.viewmodel

import androidx.lifecycle.ViewModel
import app.account.ConfigRepository
import app.model.ActionSource
import app.text.ExperimentalTextApi
import app.ui.me.NavigationCallbacks
import com.velmeria.engage.framework.core.data.model.DeeplinkInstructions
import com.velmeria.engage.framework.core.utilities.ConnectionAction
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
@ExperimentalTextApi
class SessionViewModel @Inject constructor(
    private val clientConfigRepository: ConfigRepository
): ViewModel() {
    var sessionId: String? = null
    var refreshToken: String? = null

    var isRegistered = false
    var email: String? = null
    var isAuthenticated = false
    var pendingRequest: ActionSource? = null
    var verificationCode: String? = null
    var isVerificationPending: Boolean = false

    var connectionAction: ConnectionAction? = null
    var deeplinkInstructions: DeeplinkInstructions? = null
    var listener: NavigationCallbacks? = null

    /**
     * True only when both the session id and the refresh token are non-null.
     */
    fun hasSession(): Boolean =
        sessionId != null && refreshToken != null

    /**
     * Reports whether signup is supported, as given by the injected config repository.
     */
    fun isFeatureEnabled(): Boolean = clientConfigRepository.isSupportsSignup()
}
