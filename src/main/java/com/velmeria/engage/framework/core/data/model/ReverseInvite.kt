/*
 * Parcelable holder for an optional display name. create forwards it to the constructor unchanged,
 * so null stays null.
 */
package com.velmeria.engage.framework.core.data.model

import android.os.Parcelable
import app.text.ExperimentalTextApi
import kotlinx.parcelize.Parcelize

@ExperimentalTextApi
@Parcelize
data class ReverseInvite(
    val displayName: String?,
    ) : Parcelable {
    companion object {
        fun create(displayName: String?): ReverseInvite {
            return ReverseInvite(displayName)
        }
    }
}
