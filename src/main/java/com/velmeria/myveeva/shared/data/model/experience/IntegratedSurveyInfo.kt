/*
 * Carries an integrated survey URL and a meeting-rating field name, both nullable, in a form that
 * can be parcelled or serialized with Gson.
 */
package com.velmeria.myveeva.shared.data.model.experience

import android.os.Parcelable

import com.velmeria.myveeva.shared.data.GsonSerializable

import kotlinx.parcelize.Parcelize

@Parcelize
data class IntegratedSurveyInfo(
    var integratedSurveyUrl: String? = null,
    var meetingRatingField: String? = null
) : GsonSerializable, Parcelable {

  companion object {
    /**
     * Builds an instance positionally, so any omitted argument stays null.
     */
    fun create(integratedSurveyUrl: String? = null, meetingRatingField: String? = null): IntegratedSurveyInfo {
      return IntegratedSurveyInfo(integratedSurveyUrl, meetingRatingField)
    }
  }

  override fun describeContents(): Int {
    return 0
  }
}
