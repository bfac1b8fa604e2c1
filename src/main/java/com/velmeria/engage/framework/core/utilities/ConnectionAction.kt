/*
 * Wraps an optional invite URL in a parcelable value; getUrl returns it, or null when none was
 * given.
 */
package com.velmeria.engage.framework.core.utilities

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize

@Parcelize
@StabilityInferred(parameters = 1)
data class ConnectionAction(private val inviteUrl: String? = null) : Parcelable {
    fun getUrl(): String? {
        return inviteUrl
    }
}
