/*
 * Describes a person's card with an id, first, last and display names, and an optional inviter
 * title and photo URL, and can be passed as a Parcelable. The companion factory fills unspecified
 * fields with defaults.
 */
package com.velmeria.engage.framework.core.data.model

import android.os.Parcelable
import java.util.Locale
import kotlinx.parcelize.Parcelize
import app.text.firstEmoji

@Parcelize
data class HCPCard (
    val id: String,
    val firstName: String,
    val lastName: String,
    val displayName: String,
    val inviterTitle: String? = null,
    val photoUrl: String? = null,
) : Parcelable {

    /**
     * False for both a null title and an empty one.
     */
    val hasInviterTitle: Boolean
        get() = !inviterTitle.isNullOrEmpty()

    /**
     * Uppercases the result of firstEmoji on lastName with Locale.ROOT, so the output does not
     * change with the device locale.
     */
    fun getUpperCaseLastName(): String {
        return lastName.firstEmoji().uppercase(Locale.ROOT)
    }

    companion object HCPCardCompanion {
        /**
         * The displayName default is built from the firstName and lastName actually passed, so
         * create(firstName = "Ana") gives "Ana Hcp".
         */
        fun create(
            id: String = "testHcpCardId",
            firstName: String = "Test",
            lastName: String = "Hcp",
            displayName: String = "$firstName $lastName",
            inviterTitle: String? = null,
            photoUrl: String? = null,
        )
                : HCPCard =
            HCPCard(
                id = id,
                firstName = firstName,
                lastName = lastName,
                displayName = displayName,
                inviterTitle = inviterTitle,
                photoUrl = photoUrl,
            )
    }
}
