package com.velmeria.engage.framework.core.data.model

import java.time.ZonedDateTime

/**
 * One entry of the meetings list: an engage meeting, a scheduling notification or a remote CLM
 * session, each with the id and start time the list is stored and sorted by.
 */
sealed class MeetingItem {
    /**
     * The id alone doesn't tell the kind of entry. MeetingRef pairs it with one.
     */
    abstract val id: String

    /**
     * Each kind maps a different field here; for a notification it is its timestamp.
     */
    abstract val start: ZonedDateTime

    data class MeetingEntryItem(val meeting: Meeting) : MeetingItem() {
        override val id: String get() = meeting.idValue
        override val start: ZonedDateTime get() = meeting.startValue
    }

    data class NotificationItem(val notification: Notification) : MeetingItem() {
        override val id: String get() = notification.id
        override val start: ZonedDateTime get() = notification.timestamp
    }

    /**
     * Its contacts are the presenter followed by the participants. Nothing is deduplicated, so a
     * presenter who is also listed as a participant appears twice.
     */
    data class SessionItem(val session: RemoteCLMSession) : MeetingItem() {
        override val id: String get() = session.id
        override val start: ZonedDateTime get() = session.start
    }

    /** The people of this entry, for the contact store: the meeting's rep, the notification's person, or the session's presenter and participants. */
    fun contacts(): List<Person> = when (this) {
        is MeetingEntryItem -> listOf(meeting.repValue)
        is NotificationItem -> listOf(notification.person)
        is SessionItem -> listOf(session.presenter) + session.participants
    }
}
