/*
 * Resolves the app's locale, preferring a settable override over the first system locale, and
 * builds Android contexts whose resources use that locale.
 */
package app.text

import android.content.Context
import android.content.res.Configuration
import android.os.LocaleList
import app.api.LoggingService
import java.util.Locale

object AppLocale {
    var overrideLocale: Locale? = null

    fun getCurrentLocale(): Locale {
        return overrideLocale ?: systemLocale()
    }

    /**
     * Keeps the current language and sets the country, e.g. English plus "CA" gives en_CA.
     */
    fun localeForCountry(countryCode: String): Locale = Locale(getCurrentLocale().language, countryCode)

    fun createLocalizedContext(context: Context): Context {
        val customLocale = getCurrentLocale()
        // Copies the configuration so the passed context's own resources stay unchanged.
        val newConfig = Configuration(context.resources.configuration)
        newConfig.setLocale(customLocale)
        return (context.createConfigurationContext(newConfig) ?: run {
            LoggingService.logMessage("Defaulting to use nonlocalized context, this should only happen in previews")
            context
        })
    }

    @ExperimentalTextApi
    fun systemLocale(): Locale = LocaleList.getDefault()[0]
}
