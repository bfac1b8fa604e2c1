/*
 * Carries one brand resource entry as a Parcelable value, with a factory that supplies fixed
 * defaults for every field.
 */
package com.velmeria.engage.framework.core.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.api.model.ContactType
import app.api.model.ResourceIcon

@Parcelize
data class BrandResource(
    val id: String,
    val title: String,
    val subheader: String?,
    val icon: ResourceIcon,
    val value: String,
    val type: ContactType,
) : Parcelable {
    companion object {
        /**
         * Calling create() with no arguments yields id "1", icon INFORMATION and type LINK; its
         * subheader parameter is non-null, so entries built here always carry a subheader.
         */
        fun create(
            id: String = "1",
            title: String = "title",
            subheader: String = "subheader",
            icon: ResourceIcon = ResourceIcon.INFORMATION,
            value: String = "value",
            type: ContactType = ContactType.LINK
        ): BrandResource =
            BrandResource(
                id = id,
                title = title,
                subheader = subheader,
                icon = icon,
                value = value,
                type = type,
            )
    }
}
