/*
 * Parcelable record of an invitation that has been sent, exposing its send time as the Timestamped
 * value, with a companion factory that supplies defaults.
 */
package com.velmeria.engage.framework.core.data.model

import android.os.Parcelable
import app.text.Timestamped
import java.time.ZonedDateTime
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class PendingInvite(
  val email: String?,
  val firstName: String?,
  val lastName: String?,
  val displayName: String?,
  val degree: String?,
  val sent: ZonedDateTime
) : Parcelable, Timestamped {
  /**
   * Set from sent at construction and left out of the parcel, so an unparcelled copy rebuilds it
   * from sent.
   */
  @IgnoredOnParcel
  override val timestamp: ZonedDateTime = sent

  // Display name once a first name is known, otherwise the e-mail address.
  val preferredName: String
    get() = if (!firstName.isNullOrEmpty()) displayName.toString() else email!!

  companion object {
    /**
     * Every argument except sent defaults to null, and sent defaults to the current time.
     */
    fun create(
      email: String? = null,
      firstName: String? = null,
      lastName: String? = null,
      displayName: String? = null,
      degree: String? = null,
      sent: ZonedDateTime = ZonedDateTime.now()
    ) =
      PendingInvite(
        email,
        firstName,
        lastName,
        displayName,
        degree,
        sent
      )
  }
}
