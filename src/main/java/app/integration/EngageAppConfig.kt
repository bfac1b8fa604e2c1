/*
 * Supplies fixed app settings through getters that return constants. The exception is
 * logoutHandler, which builds a new DefaultAccountFlowNavigator on the shared OAuthState each time
 * it is read.
 */
package app.integration

import app.catalog.ExperienceType
import app.config.AppConfig
import app.config.LogoutHandler
import app.context.di.OAuthState
import com.velmeria.myveeva.forlifesciences.R
import com.velmeria.myveeva.forlifesciences.ui.registration.RegistrationActivity
import com.velmeria.myveeva.forlifesciences.ui.upgrade.UpgradeActivity
import com.velmeria.myveeva.shared.HomeActivity
import javax.inject.Inject
import kotlin.reflect.jvm.jvmName

class EngageAppConfig @Inject constructor(
        val oAuthState: OAuthState
) : AppConfig {
    /**
     * Hard-coded values; keep the version name (baseUrl) and versionCode in step when releasing.
     */
    override val baseUrl: String get() = "252.3.20"
    override val locale: String get() = "Engage Connect"
    /**
     * Accepts any class name except UpgradeActivity's JVM name and ignores the second argument;
     * for example, RegistrationActivity's name gives true and UpgradeActivity's gives false.
     */
    override val tokenValidator: (String?, String?) -> Boolean get() =
        { className, _ -> className != UpgradeActivity::class.jvmName }

    override val currentUser: ExperienceType get() = ExperienceType.EngageConnect
    override val sessionToken: String? get() = null
    override val deviceId: String get() = ""
    /**
     * A new instance on every read; all of them share the same oAuthState.
     */
    override val logoutHandler: LogoutHandler get() = DefaultAccountFlowNavigator(oAuthState)
    override val environmentName: String get() = "service.example"
    override val isProduction: Boolean get() = true
    override val appId: String get() = "X-MVLS-Android-Version"
    override val forceUpgradeClass: Class<*> get() = UpgradeActivity::class.java
    override val activityClass: Class<*> get() = RegistrationActivity::class.java
    override val homeActivityClass: Class<*> get() = HomeActivity::class.java
    /**
     * Equals environmentName with "app." in front, so a change to one affects how both line up.
     */
    override val deepLinkScheme: String get() = "app.service.example"
    override val notificationIcon: Int get() = R.drawable.ic_engage_notification
    override val versionCode: Int get() = 1254538
    /**
     * Shown beside the version name, as in "v252.3.20 (1254538)".
     */
    override val timeoutSeconds: Int get() = versionCode

}
