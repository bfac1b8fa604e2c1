/*
 * Handles sign-out and session saving. signOut runs chat logout first, then local cleanup.
 * saveSession stores a token only while no person is authenticated.
 */
package app.account

import android.webkit.CookieManager
import android.webkit.WebStorage
import app.api.AppLogger
import app.api.model.AuthToken
import app.chat4.ChatManager
import app.config.factory.EnvironmentManager
import app.di.providers.FakeAuthState
import app.di.providers.SessionId
import com.velmeria.engage.framework.core.data.localstorage.AuthState
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LogoutManager @Inject constructor(
  private val authState: AuthState,
  private val fakeAuthState: FakeAuthState,
  private val sessionId: SessionId,
  private val environmentManager: EnvironmentManager,
  private val engageChatFramework: ChatManager,
) {
  /**
   * Both stages swallow every error through predicates that return true, so the Completable
   * completes even if logout or cleanup fails. The log line runs at call time, but the cleanup
   * runnable runs only on subscription.
   */
  fun signOut(swapToDefaultEnv: Boolean): Completable {
    AppLogger.info("User signed out")
    return engageChatFramework
      .logout()
      .onErrorComplete(PushSetupClearPredicate)
      .andThen(
        Completable.fromRunnable {
          fakeAuthState.clearFakeUser()
          if (swapToDefaultEnv) {
            environmentManager.switchEnvironment(environmentManager.getDefaultEnvironment())
          }
          // Clears WebView storage and all cookies. The null callback means no notice is given
          // when cookie removal finishes.
          WebStorage.getInstance().deleteAllData()
          CookieManager.getInstance().removeAllCookies(null)
          AppLogger.info("Successfully logged out")
        }.onErrorComplete(UserStateClearPredicate),
      )
  }

  fun saveSession(self: AuthToken) {
    // Does nothing once authState already holds a person.
    if (authState.currentPerson == null) {
      // A different stored token means a new user, so the old session id is dropped
      val oldAuthToken = fakeAuthState.getUser()
      // A null or equal stored token keeps the current device id.
      if (oldAuthToken != self && oldAuthToken != null) {
        sessionId.refreshDeviceIdSync()
      }
      fakeAuthState.setUser(self)
    }
  }
}
