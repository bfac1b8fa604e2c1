/*
 * Holds one group's identity, display name, two hex color strings and an optional photo URL, and
 * can be passed as a Parcelable, Java-serialized or handled through KGsonSerializable. The color
 * helpers hand the stored hex strings to ResourceProvider to get color ints, a Compose Brush or a
 * Drawable, so the hex strings are kept rather than pre-parsed ints. The companion factory builds
 * filled-in instances without listing every field.
 */
package com.velmeria.engage.framework.core.data.model

import android.graphics.drawable.Drawable
import android.os.Parcelable
import androidx.compose.ui.graphics.Brush
import app.text.ResourceProvider
import com.velmeria.engage.framework.core.utilities.json.KGsonSerializable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Group(
    val id: String,
    val name: String,
    val primaryColorHex: String,
    val secondaryColorHex: String,
    val photoUrl: String?,
) : Parcelable, Serializable, KGsonSerializable {

    /**
     * Turns an empty name into null so callers can apply a fallback with ?:; for example, "" gives
     * null and "Acme" gives "Acme".
     */
    val nameOrNull: String?
        get() = name.ifEmpty { null }

    fun getPrimaryColorInt(): Int = ResourceProvider.parseColorOrDefault(primaryColorHex)

    fun getSecondaryColorInt(): Int = ResourceProvider.parseColorOrDefault(secondaryColorHex)

    val smallPhotoUrl: String?
        get() = photoUrl?.plus("_sm.png")

    fun getGradientBrush(): Brush = ResourceProvider.createGradientBrush(primaryColorHex, secondaryColorHex)

    fun getGradientDrawable(): Drawable = ResourceProvider.createGradientDrawable(primaryColorHex, secondaryColorHex)

    companion object {
        // Every argument has a default, so create() alone returns a fixed sample group, and the
        // primaryColor and secondaryColor arguments go into the hex fields.
        fun create(
            id: String = "testGroupId",
            name: String = "Sample Health Co",
            primaryColor: String = "#854442",
            secondaryColor: String = "#BE9B7B",
            photoUrl: String? = null,
        )
                : Group =
            Group(
                id = id,
                name = name,
                primaryColorHex = primaryColor,
                secondaryColorHex = secondaryColor,
                photoUrl = photoUrl,
            )
    }
}
