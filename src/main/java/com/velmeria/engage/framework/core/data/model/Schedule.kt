/*
 * Parcelable holder for an optional scheduling URL. create passes it through unchanged and does
 * not validate it, so null stays null.
 */
package com.velmeria.engage.framework.core.data.model

import android.os.Parcelable
import app.text.ExperimentalTextApi
import kotlinx.parcelize.Parcelize

@ExperimentalTextApi
@Parcelize
data class Schedule(
    val schedulingUrl: String?,
) : Parcelable {
    companion object {
        fun create(schedulingUrl: String?): Schedule {
            return Schedule(schedulingUrl)
        }
    }
}
