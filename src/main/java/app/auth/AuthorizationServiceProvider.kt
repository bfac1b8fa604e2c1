/*
 * Builds AppAuth authorization services for the application context, set up to refuse one browser.
 * Each call to createAuthorizationService makes a fresh configuration and service, so callers
 * share no state through this class.
 */
package app.auth

import android.content.Context
import app.text.ClassMarker
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationService
import net.openid.appauth.browser.BrowserDenyList
import net.openid.appauth.browser.BrowserMatcher
import net.openid.appauth.browser.Browsers
import net.openid.appauth.browser.VersionRange
import net.openid.appauth.browser.VersionedBrowserMatcher

/**
 * Provides [net.openid.appauth.AuthorizationService] instances binding them to the [ApplicationContext].
 */
@ClassMarker
class AuthorizationServiceProvider @Inject constructor(@ApplicationContext val context: Context) {
    fun createAuthorizationService(): AuthorizationService {
        val builder = AppAuthConfiguration.Builder()
        // The single deny entry matches the library's SBrowser package and signature set, used as
        // a Custom Tab, at versions up to and including 5.3.
        val matchers = arrayOf<BrowserMatcher>(
            VersionedBrowserMatcher(
                Browsers.SBrowser.PACKAGE_NAME,
                Browsers.SBrowser.SIGNATURE_SET,
                true,
                VersionRange.atMost("5.3")
            )
        )
        // BrowserDenyList lets AppAuth pick any installed browser except those matching an entry
        // above.
        val configuration = builder.setBrowserMatcher(BrowserDenyList(*matchers)).build()
        // The caller owns the returned service and releases it with dispose().
        return AuthorizationService(context, configuration)
    }
}
