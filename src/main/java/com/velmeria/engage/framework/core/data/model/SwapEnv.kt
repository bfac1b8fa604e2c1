/*
 * Groups three nullable host strings and a nullable sandbox flag into one Parcelable value, with
 * no defaults or checks.
 */
package com.velmeria.engage.framework.core.data.model

import android.os.Parcelable
import app.text.ExperimentalTextApi
import kotlinx.parcelize.Parcelize

@Parcelize
@ExperimentalTextApi
data class SwapEnv(
    val connectHost: String?,
    val engageApiHost: String?,
    val engageBaseHost: String?,
    val isSandbox: Boolean?
) : Parcelable {

    companion object {
        /**
         * Forwards all four arguments by position, and none of them has a default.
         */
        fun create(
            connectHost: String?,
            engageApiHost: String?,
            engageBaseHost: String?,
            isSandbox: Boolean?
        ) = SwapEnv(connectHost, engageApiHost, engageBaseHost, isSandbox)
    }
}
