package app.integration

import app.catalog.ExperienceType
import app.config.AppConfig
import app.config.LogoutHandler
import app.context.di.OAuthState
import com.velmeria.myveeva.forlifesciences.R
import com.velmeria.myveeva.forlifesciences.ui.registration.RegistrationActivity
import com.velmeria.myveeva.forlifesciences.ui.upgrade.UpgradeActivity
import javax.inject.Inject
import kotlin.reflect.jvm.jvmName

class EngageAppConfig @Inject constructor(
        val oAuthState: OAuthState
) : AppConfig {
    /**
     * Hard-coded values; keep the version name and getVersionCode in step when releasing.
     */
    override fun getVersionName(): String = "252.3.20"
    override fun getLocale(): String = "Engage Connect"
    /**
     * Chat users are logged out from every screen except UpgradeActivity; the second argument is
     * ignored.
     */
    override fun shouldLogoutChatUsers(): (String?, String?) -> Boolean =
        { className, _ -> className != UpgradeActivity::class.jvmName }

    override fun getExperienceType(): ExperienceType = ExperienceType.EngageConnect
    override fun getClientVelmeriaId(): String? = null
    /**
     * Returns an empty string rather than null, so callers get no device id component from here.
     */
    override fun getBaseDeviceId(): String = ""
    /**
     * A new navigator is built on each call, sharing the injected OAuthState.
     */
    override fun getLogoutHandler(): LogoutHandler = DefaultAccountFlowNavigator(oAuthState)
    override fun getBackendBaseUrl(): String = "service.example"
    override fun getIsProduction(): Boolean = true
    override fun getSourceApplicationId(): String  = "X-MVLS-Android-Version"
    override fun getForceUpgradeClass(): Class<*> = UpgradeActivity::class.java
    override fun getLauncherClass(): Class<*> = RegistrationActivity::class.java
    override fun getDeepLinkingScheme(): String = "app.service.example"
    override fun getNotificationIcon(): Int = R.drawable.ic_engage_notification
    override fun getVersionCode(): Int = 1254538

}
