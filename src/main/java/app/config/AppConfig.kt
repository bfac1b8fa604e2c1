/*
 * Declares the settings an implementation must supply: identity, endpoint and environment flags,
 * activity classes to launch, locale, current user, session token, and the hooks for logout and
 * token checks.
 */
package app.config

import app.catalog.ExperienceType

interface AppConfig {

    companion object {

        const val REGION = "china"
    }

    val appId: String
    val versionCode: Int
    val baseUrl: String
    val deviceId: String
    val environmentName: String
    val isProduction: Boolean
    val activityClass: Class<*>
    val homeActivityClass: Class<*>
    val forceUpgradeClass: Class<*>
    val notificationIcon: Int
    val deepLinkScheme: String
    val locale: String
    val currentUser: ExperienceType
    val timeoutSeconds: Int
    val sessionToken: String?
    val logoutHandler: LogoutHandler
    val tokenValidator: (route: String?, token: String?) -> Boolean
}
