/*
 * Carries a locale code and a string-to-string country map, which can travel as a Parcelable, a
 * Java Serializable or through KGsonSerializable.
 */
package com.velmeria.engage.framework.core.data.model

import android.os.Parcelable
import com.velmeria.engage.framework.core.utilities.json.KGsonSerializable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class SelectableCountries(
    val locale: String,
    val selectableCountries: Map<String, String>
) : Parcelable, Serializable, KGsonSerializable {

    companion object {
        /**
         * Only locale has a default, so callers must always pass the map.
         */
        fun create(locale: String = "US", selectableCountries: Map<String, String>) = SelectableCountries(locale, selectableCountries)
    }
}
