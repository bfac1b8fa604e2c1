/*
 * Parcelable enum naming three activities, so it can travel in Bundles and Intents.
 */
package com.velmeria.myveeva.shared.data.enums

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ActivityName : Parcelable {
    REGISTRATION,
    HOME,
    LANDING
}
