/*
 * Holds one office phone number with an optional extension and a label, and turns it into display
 * text by formatting the number for the current locale's country and appending the extension when
 * present.
 */
package com.velmeria.engage.framework.core.data.model

import android.os.Parcelable
import com.velmeria.engage.framework.core.utilities.json.KGsonSerializable
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import app.text.AppLocale
import app.text.formatPhoneNumber

@Parcelize
data class OfficePhone(
    val number: String,
    val extension: String?,
    val label: String
) : Parcelable, Serializable, KGsonSerializable {

    /**
     * A non-null extension "55" yields the formatted number followed by ", ext. 55"; a null
     * extension yields the formatted number alone, and the locale is read afresh on every call.
     */
    fun getFormattedNumberWithExtension(): String =
        extension?.let {
            "${formatNumberForCountry()}, ext. $it"
        } ?: formatNumberForCountry()

    // Formats the number for the country of the current locale
    fun formatNumberForCountry(): String =
        formatPhoneNumber(number, AppLocale.getCurrentLocale().country)

    val numberValue: String get() = number
    val extensionValue: String? get() = extension
    val labelValue: String get() = label

    companion object {
        fun create(
            number: String = "5555555555",
            extension: String? = "55",
            label: String = "Front Desk"
        ): OfficePhone {
            return OfficePhone(
                number,
                extension,
                label
            )
        }
    }
}
