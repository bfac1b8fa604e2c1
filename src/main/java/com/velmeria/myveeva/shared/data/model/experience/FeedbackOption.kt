/*
 * Holds one feedback choice, parcelable and Gson-serializable, with a default for every field.
 */
package com.velmeria.myveeva.shared.data.model.experience

import android.os.Parcelable

import com.velmeria.myveeva.shared.data.GsonSerializable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FeedbackOption(
  var id: Int = 0,
  var text: String? = null,
  var field: String? = null
) : GsonSerializable, Parcelable {

  /**
   * Zero means the parcel carries no file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }
}
