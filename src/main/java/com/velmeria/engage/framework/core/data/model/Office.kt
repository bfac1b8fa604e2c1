/*
 * Holds an office's identity, country, optional description and postal code, phones, hours and
 * timezone as an immutable value that can be parceled, Java-serialized and handled by the
 * Gson-based JSON layer; the companion builder defaults every field.
 */
package com.velmeria.engage.framework.core.data.model

import android.os.Parcelable
import com.velmeria.engage.framework.core.utilities.json.KGsonSerializable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Office(
    val id: String,
    val name: String,
    val countryCode: String,
    val description: String?,
    val postalCode: String?,
    val phones: List<OfficePhone>,
    val hours: List<OfficeHours>,
    val timezone: String
) : Parcelable, Serializable, KGsonSerializable {
    /**
     * These getters return the constructor properties unchanged; timezone has none.
     */
    val idValue: String get() = id
    val nameValue: String get() = name
    val countryCodeValue: String get() = countryCode
    val descriptionValue: String? get() = description
    val postalCodeValue: String? get() = postalCode
    val phonesValue: List<OfficePhone> get() = phones
    val hoursValue: List<OfficeHours> get() = hours

    companion object {
        /**
         * Parameters are ordered differently from the constructor (countryCode comes after
         * phones), so positional callers must follow this order; the defaults give one default
         * phone and no hours.
         */
        fun create(
            id: String = "testOfficeId",
            name: String = "testOfficeName",
            description: String? = null,
            postalCode: String? = null,
            phones: List<OfficePhone> = listOf(OfficePhone.create()),
            countryCode: String = "US",
            hours: List<OfficeHours> = emptyList(),
            timezone: String = "testTimezone"
        ): Office {
            return Office(
                id,
                name,
                countryCode,
                description,
                postalCode,
                phones,
                hours,
                timezone
            )
        }
    }
}
