/*
 * Converts between one mixed list of meeting items and three typed lists of meetings,
 * notifications and remote CLM sessions. toListItems wraps each list's entries in the matching
 * MeetingItem subtype, and partition unwraps them again, so partition(contents.toListItems())
 * gives back equal lists.
 */
package app.sync

import com.velmeria.engage.framework.core.data.model.Meeting
import com.velmeria.engage.framework.core.data.model.MeetingItem
import com.velmeria.engage.framework.core.data.model.Notification
import com.velmeria.engage.framework.core.data.model.RemoteCLMSession

data class MeetingListContents(
    val engageMeetings: List<Meeting>,
    val notifications: List<Notification>,
    val remoteCLMSessions: List<RemoteCLMSession>
) {
    fun toListItems(): List<MeetingItem> {
        val meetingItems = engageMeetings.map { MeetingItem.MeetingEntryItem(it) }
        val notificationItems = notifications.map { MeetingItem.NotificationItem(it) }
        val sessionItems = remoteCLMSessions.map { MeetingItem.SessionItem(it) }

        // Items come out grouped by type, not interleaved: partition([N1, M1, N2]) followed by
        // toListItems() gives [M1, N1, N2].
        return meetingItems + notificationItems + sessionItems
    }

    companion object {
        fun partition(meetings: List<MeetingItem>): MeetingListContents {
            val engageMeetings = ArrayList<Meeting>()
            val notifications = ArrayList<Notification>()
            val remoteCLMSessions = ArrayList<RemoteCLMSession>()

            // The input is walked once, so relative order within each type is kept.
            for (meeting in meetings) {
                when (meeting) {
                    is MeetingItem.MeetingEntryItem -> engageMeetings.add(meeting.meeting)
                    is MeetingItem.NotificationItem -> notifications.add(meeting.notification)
                    is MeetingItem.SessionItem -> remoteCLMSessions.add(meeting.session)
                }
            }

            return MeetingListContents(engageMeetings, notifications, remoteCLMSessions)
        }
    }
}
