/*
 * Parcelable model of a representative's identity, group, brands, photo, color and role. It
 * derives display values: an uppercased last-name form, a joined list of visible brand names, the
 * preferred name and a parsed color int. The companion create supplies defaults for every field,
 * so callers override only what they need.
 */
package com.velmeria.engage.framework.core.data.model

import android.graphics.Color
import android.os.Parcelable
import app.api.model.JobFunction
import app.text.firstEmoji
import kotlinx.parcelize.Parcelize
import java.util.Locale

@Parcelize
data class RepCard(
    val id: String,
    val firstName: String,
    val lastName: String,
    val displayName: String,
    val rawDisplayName: String?, // preferred over displayName when present
    val title: String,
    val groupId: String,
    val groupName: String,
    val brands: List<Brand>,
    val photoUrl: String?,
    val primaryColor_: String,
    val roleCategory: JobFunction,
): Parcelable {

    /**
     * Uppercases with Locale.ROOT so the result does not change with the device language.
     */
    val upperLastName get() = lastName.firstEmoji().uppercase(Locale.ROOT)
    /**
     * Only brands with cardVisible set are kept. joinToString uses its default ", " separator, so
     * an empty or fully hidden list gives an empty string.
     */
    val visibleBrandNames: String get() = brands.filter { it.cardVisible }.joinToString { it.name }

    /**
     * Only null falls back to displayName, so an empty rawDisplayName is still returned.
     */
    fun getDisplayOrRawName(): String {
        return rawDisplayName ?: displayName
    }

    // Parses the color string to an Int
    val primaryColorInt get() = Color.parseColor(primaryColor_)

    companion object {
        // The displayName default is built from the firstName and lastName arguments, so
        // create(firstName = "A") yields "A lastName".
        fun create(
            id: String = "testRepCardId",
            firstName: String = "firstName",
            lastName: String = "lastName",
            displayName: String = "$firstName $lastName",
            rawDisplayName: String? = null,
            title: String = "title",
            groupId: String = "testGroupId",
            groupName: String = "groupName",
            brands: List<Brand> = listOf(Brand.create()),
            photoUrl: String? = null,
            primaryColor: String = "#800080",
            roleCategory: JobFunction = JobFunction.SALES ): RepCard {
                // Arguments are positional, so their order must match the constructor;
                // primaryColor fills primaryColor_.
                return RepCard(
                    id, firstName, lastName, displayName, rawDisplayName, title, groupId, groupName, brands, photoUrl, primaryColor, roleCategory
                ) }
    }
}
