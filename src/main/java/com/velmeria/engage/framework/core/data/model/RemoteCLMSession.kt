/*
 * Parcelable, Gson-serializable remote session that pairs a presenter with participants, a PIN and
 * a window from start to expiration. Both derived properties are recomputed on every read rather
 * than stored.
 */
package com.velmeria.engage.framework.core.data.model

import android.os.Parcelable
import com.velmeria.engage.framework.core.utilities.json.KGsonSerializable
import app.text.TimeFormatter
import java.time.LocalDateTime
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
data class RemoteCLMSession(
  val id: String,
  val pin: String,
  val presenter: Person.Rep,
  val participants: List<Person.HCP>,
  val start: ZonedDateTime,
  val expiration: ZonedDateTime
) : Parcelable, KGsonSerializable {

  /**
   * Recomputed on each read by passing start through TimeFormatter.toZoneLocalDateTime.
   */
  val startLocalDateTime: LocalDateTime
    get() = TimeFormatter.toZoneLocalDateTime(start)

  /**
   * Read against the current clock each time, so one instance can change from false to true; at
   * exactly the expiration instant it is still false.
   */
  val isExpired: Boolean
    get() = ZonedDateTime.now().isAfter(expiration)

  companion object {
    // The defaults give one sample participant and a window from now to one day later, so a
    // default session starts out unexpired.
    fun create(
      id: String = "testSessionId",
      pin: String = "123456",
      presenter: Person.Rep = Person.createRep(),
      participants: List<Person.HCP> = listOf(Person.createHcp()),
      start: ZonedDateTime = ZonedDateTime.now(),
      expiration: ZonedDateTime = ZonedDateTime.now().plusDays(1)
    ) =
      RemoteCLMSession(
        id,
        pin,
        presenter,
        participants,
        start,
        expiration
      )
  }
}
