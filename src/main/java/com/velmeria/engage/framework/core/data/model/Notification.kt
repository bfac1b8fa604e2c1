/*
 * Models one notification about a connection or meeting-scheduling event; it can be passed between
 * Android components as a Parcelable and is also Serializable. The type field drives the logic:
 * typeLabel and actionLabel turn it into display text, while withPerson, accept and decline return
 * copies with a new type, so an instance is never changed in place.
 */
package com.velmeria.engage.framework.core.data.model

import android.os.Parcelable
import com.velmeria.myveeva.shared.AppResources
import app.text.ExperimentalTextApi
import app.text.ResourceProvider
import app.text.Timestamped
import com.velmeria.engage.framework.core.data.model.Notification.NotificationType.*
import java.io.Serializable
import java.time.LocalDate
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
data class Notification constructor(
    val id: String,
    val type: NotificationType,
    val person: Person,
    val inviteMessage: String?,
    override val timestamp: ZonedDateTime,
    val new: Boolean,
    val scheduleDetails: ScheduleDetails?,
    val scheduleAdvDetails: ScheduleAdvDetails?,
    val unreadMessages: Boolean?
) : Parcelable, Serializable, Timestamped {

    companion object {
        /**
         * Every parameter has a default, so callers name only the fields they need; isNew fills
         * the constructor's new field.
         */
        inline fun create(
            id: String = "testNotificationId",
            type: NotificationType = CXREQUEST,
            person: Person = Person.createRep(),
            inviteMessage: String? = null,
            timestamp: ZonedDateTime = ZonedDateTime.now(),
            isNew: Boolean = true,
            scheduleDetails: ScheduleDetails? = ScheduleDetails.create(ScheduleDetails.Timeslot.ANY, LocalDate.now()),
            scheduleAdvDetails: ScheduleAdvDetails? = ScheduleAdvDetails.create(),
            unreadMessages: Boolean? = null
        ) = Notification(id, type, person, inviteMessage, timestamp, isNew, scheduleDetails, scheduleAdvDetails, unreadMessages)
    }

    /**
     * Fixed English text; the SCHCRM types and UNKNOWN match no branch, so they read "Unknown".
     */
    val typeLabel: String
        get() = when (type) {
            SCHADVREQUEST, SCHREQUEST -> "Schedule Meeting Request"
            SCHADVACCEPTED, SCHACCEPTED -> "Schedule Meeting Accepted"
            SCHADVDECLINED, SCHDECLINED -> "Schedule Meeting Declined"
            CXREQUEST -> "Connection Request"
            CXCREATED -> "Connection Created"
            else -> "Unknown"
        }

    /**
     * Localized text comes from ResourceProvider. Only four types have their own string, and every
     * other type, such as SCHCRMREQUEST, gets the default action string.
     */
    @ExperimentalTextApi
    val actionLabel: String
        get() = when (type) {
            SCHADVREQUEST -> ResourceProvider.getString(AppResources.StringResources.NOTIFICATION_SCHEDULE_ADV_REQUEST)
            SCHADVACCEPTED -> ResourceProvider.getString(AppResources.StringResources.NOTIFICATION_SCHEDULE_ADV_ACCEPTED)
            SCHCRMACCEPTED -> ResourceProvider.getString(AppResources.StringResources.NOTIFICATION_SCHEDULE_CRM_ACCEPTED)
            SCHADVDECLINED -> ResourceProvider.getString(AppResources.StringResources.NOTIFICATION_SCHEDULE_ADV_DECLINED)
            else -> ResourceProvider.getString(AppResources.StringResources.NOTIFICATION_DEFAULT_ACTION)
        }

    fun withPerson(updatedPerson: Person): Notification {
        // The type becomes CXCREATED whatever it was before, so a SCHREQUEST notification passed
        // in also ends as CXCREATED.
        return copy(type = NotificationType.CXCREATED, person = updatedPerson)
    }

    /**
     * Each request type maps to its own accepted type. Any other type, including CXREQUEST or one
     * already accepted, becomes SCHADVACCEPTED.
     */
    fun accept(): Notification = when (type) {
            SCHREQUEST -> copy(type = SCHACCEPTED)
            SCHCRMREQUEST -> copy(type = SCHCRMACCEPTED)
            else -> copy(type = SCHADVACCEPTED)
    }

    fun decline(person: Person? = null): Notification {
        val typeAfterDecline = when(type) {
            SCHREQUEST -> SCHDECLINED
            SCHCRMREQUEST -> SCHCRMDECLINED
            else -> SCHADVDECLINED
        }
        // The person is replaced only when one is given; with null, the current person stays.
        return if (person != null) copy(type = typeAfterDecline, person = person)
        else copy(type = typeAfterDecline)
    }

    /**
     * The types fall into groups by prefix: CX for connections, and SCH, SCHADV and SCHCRM, each
     * with request, accepted and declined states.
     */
    enum class NotificationType {
        CXREQUEST, CXCREATED,
        SCHREQUEST, SCHACCEPTED, SCHDECLINED,
        SCHADVREQUEST, SCHADVACCEPTED, SCHADVDECLINED,
        SCHCRMREQUEST, SCHCRMACCEPTED, SCHCRMDECLINED,
        UNKNOWN
    }
}
