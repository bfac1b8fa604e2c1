/*
 * Holds a rating question and one label for each star level from one to five, parcelable and
 * Gson-serializable.
 */
package com.velmeria.myveeva.shared.data.model.experience

import android.os.Parcelable

import com.velmeria.myveeva.shared.data.GsonSerializable

import kotlinx.parcelize.Parcelize

@Parcelize
data class MainQuestion(
  var question: String = "",
  var labelOneStar: String = "",
  var labelTwoStar: String = "",
  var labelThreeStar: String = "",
  var labelFourStar: String = "",
  var labelFiveStar: String = ""
) : GsonSerializable, Parcelable {

  override fun describeContents(): Int {
    return 0
  }
}
