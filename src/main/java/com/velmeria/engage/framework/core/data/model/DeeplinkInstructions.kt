/*
 * Pairs a deeplink string with its list of InstructionAction entries as a Parcelable value.
 */
package com.velmeria.engage.framework.core.data.model

import android.os.Parcelable
import app.text.DataModel
import kotlinx.parcelize.Parcelize

@Parcelize
@DataModel
data class DeeplinkInstructions (
    val deeplink: String,
    val actions: List<InstructionAction>
) : Parcelable {
    companion object {
        /**
         * Only deeplink has a default, so every caller must pass the actions list.
         */
        fun create(
            deeplink: String = "fakedeeplink.org",
            actions: List<InstructionAction>
        ): DeeplinkInstructions =
            DeeplinkInstructions(
                deeplink = deeplink,
                actions = actions,
            )
    }
}
