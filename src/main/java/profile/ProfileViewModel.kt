/*
 * Builds a webview script from the current person in the repository's auth state, the API client
 * and the saved session's device ID. ApiRequestQueue and ProfileRepository are import aliases, not
 * separate types.
 */
package profile

import androidx.lifecycle.ViewModel
import app.di.providers.SessionId
import app.text.ExperimentalTextApi
import app.ui.callbacks.WebviewScripts
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.network.ApiClient as ApiRequestQueue
import app.di.ProfileViewModel as ProfileRepository

@ExperimentalTextApi
@HiltViewModel
class ProfileViewModel @Inject constructor(
  private val profileRepository: ProfileRepository,
  private val savedSessionId: SessionId,
  private val apiRequestQueue: ApiRequestQueue
) : ViewModel() {
  companion object {
    // Intentionally empty.
    @ExperimentalTextApi
    @JvmStatic
    fun prefetch() {
    }
  }

  /**
   * currentPerson is read on each call, so the script reflects the auth state when it is built.
   */
  fun buildRequest(): String =
    WebviewScripts.buildWebviewScript(
      profileRepository.authState.currentPerson(),
      apiRequestQueue,
      savedSessionId.getDeviceId()
    )
}
