/*
 * Builds the headers that identify app, device, locale, session and API version on each request.
 * Values come from the framework config and country code in ConfigState, the auth token in
 * SecureKeyStore and device facts in DeviceInfo. Each helper returns a one-entry map, or an empty
 * one when its value is missing, and allHeaders joins them all.
 */
package app.network

import android.os.Build
import app.di.providers.ConfigState
import app.di2.SecureKeyStore
import app.text.DeviceInfo
import javax.inject.Inject

class RequestHeaders @Inject constructor(
    private val configState: ConfigState,
    private val keyStore: SecureKeyStore
) {
    companion object {
        const val ACCEPT_LANGUAGE_HEADER = "Accept-Language"
        const val USER_AGENT_HEADER = "User-Agent"
        const val DEVICE_MODEL_HEADER = "X-MyVelmeria-Device-Model"
        const val SCREEN_SIZE_HEADER = "X-MyVelmeria-Screen-Size"
        const val OS_HEADER = "X-MyVelmeria-OS"
        const val DEVICE_ID_HEADER = "X-MyVelmeria-Device-Id"
        const val TIMEZONE_HEADER = "X-MyVelmeria-Timezone"
        const val COUNTRY_CODE_HEADER = "X-MyVelmeria-Country-Code"
        const val AUTH_HEADER = "X-MyVelmeria-Auth"
        const val PROTOCOL_VERSION_HEADER = "X-MyVelmeria-Message-Protocol-Version"
    }

    /**
     * Maps are joined with +, so a name produced twice takes the later value, for example a
     * session header whose configured name is User-Agent would be replaced by userAgentHeaders.
     */
    fun allHeaders(): Map<String, String> = sessionHeaders() +
            deviceModelHeaders() +
            languageHeaders() +
            userAgentHeaders() +
            screenSizeHeaders() +
            osHeaders() +
            deviceIdHeaders() +
            timezoneHeaders() +
            countryCodeHeaders() +
            authHeaders() +
            protocolVersionHeaders()

    /**
     * The header name comes from the config, not a constant, and its value is the bare user agent
     * without the prefix that userAgentHeaders adds.
     */
    fun sessionHeaders(): Map<String, String> = configState.getFrameworkConfig().let {
        mapOf(
            it.appVersionHeader.headerName to it.userAgent
        )
    }

    fun deviceModelHeaders(): Map<String, String> = mapOf(
        DEVICE_MODEL_HEADER to deviceModel
    )

    fun languageHeaders(): Map<String, String> = mapOf(
        ACCEPT_LANGUAGE_HEADER to configState.getFrameworkConfig().locale.toLanguageTag()
    )

    fun userAgentHeaders(): Map<String, String> = mapOf(
        USER_AGENT_HEADER to "Android ${configState.getFrameworkConfig().userAgent}"
    )

    /**
     * Height comes first, so a 2400-by-1080 screen gives "2400 x 1080".
     */
    fun screenSizeHeaders() = mapOf(
        SCREEN_SIZE_HEADER to "${DeviceInfo.screenHeight} x ${DeviceInfo.screenWidth}"
    )

    fun osHeaders() = mapOf(
        OS_HEADER to "Android ${DeviceInfo.osVersion} API ${Build.VERSION.SDK_INT}"
    )

    fun deviceIdHeaders() = mapOf(
        DEVICE_ID_HEADER to DeviceInfo.androidId
    )

    fun timezoneHeaders() = mapOf(
        TIMEZONE_HEADER to DeviceInfo.timeZone
    )

    fun countryCodeHeaders() = configState.getCountryCode()?.let {
        mapOf(
            COUNTRY_CODE_HEADER to it
        )
    } ?: emptyMap()

    /**
     * No auth header is sent while the key store holds no token under this key.
     */
    fun authHeaders() = keyStore.getKey("API_AUTH_TOKEN")?.let {
        mapOf(
            AUTH_HEADER to it
        )
    } ?: emptyMap()

    /**
     * "-1" is sent when the config has no API version.
     */
    fun protocolVersionHeaders() = mapOf(
        PROTOCOL_VERSION_HEADER to (configState.getFrameworkConfig().apiVersion?.version ?: "-1")
    )

    // Model name, prefixed with the capitalised manufacturer unless the model already starts with it.
    private val deviceModel: String
        get() {
            var manufacturer = DeviceInfo.manufacturer
            var model = DeviceInfo.model
            // Case is ignored in the check: manufacturer "zeta" with model "ZETA Z1" keeps the
            // model as it is, while model "Z1" becomes "Zeta Z1".
            if (!(model.lowercase().startsWith(manufacturer.lowercase()))) {
                if (manufacturer.isNotEmpty()) {
                    // Only the first character is title-cased, using the config locale, and only
                    // when it is lower case; the rest is kept.
                    manufacturer = (manufacturer[0].let {
                        if (it.isLowerCase()) it.titlecase(configState.getFrameworkConfig().locale) else it
                            .toString()
                    }) +
                            manufacturer.substring(1)
                }
                model = "$manufacturer $model"
            }
            return model
        }
}
