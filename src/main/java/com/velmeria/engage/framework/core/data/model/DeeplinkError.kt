/*
 * Carries a deeplink error's code, title and message as a Parcelable value, with a factory.
 */
package com.velmeria.engage.framework.core.data.model

import android.os.Parcelable
import app.text.DataModel
import kotlinx.parcelize.Parcelize

@Parcelize
@DataModel
data class DeeplinkError(
    val errorCode: String?,
    val errorTitle: String?,
    val errorMessage: String?,
) : Parcelable {
    companion object {
        /**
         * Each field defaults to null, so create() alone yields an error with nothing set.
         */
        fun create(
            errorCode: String? = null,
            errorTitle: String? = null,
            errorMessage: String? = null
        ): DeeplinkError =
            DeeplinkError(
                errorCode = errorCode,
                errorTitle = errorTitle,
                errorMessage = errorMessage,
            )
    }
}
