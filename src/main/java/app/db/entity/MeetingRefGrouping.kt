/*
 * Turns meeting ref rows into a MeetingRefIds in a single pass over the rows.
 */
package app.db.entity

import com.velmeria.engage.framework.core.data.model.MeetingRef

// Splits the refs into separate id lists by their type.
fun List<MeetingRefEntity>.groupByType(): MeetingRefIds {
    val meetingIds: MutableList<String> = mutableListOf()
    val notificationIds: MutableList<String> = mutableListOf()
    val remoteCLMSessionIds: MutableList<String> = mutableListOf()

    for (item in this) {
        // The when picks the list for the row's type and the id is added to it, so each list keeps
        // input order and keeps duplicates.
        when (item.type) {
            MeetingRef.Type.MEETING -> meetingIds
            MeetingRef.Type.REMOTE_CLM -> remoteCLMSessionIds
            MeetingRef.Type.NOTIFICATION -> notificationIds
        }.add(item.id)
    }
    return MeetingRefIds(
        engageMeetingIds = meetingIds,
        notificationIds = notificationIds,
        remoteCLMSessionIds = remoteCLMSessionIds
    )
}
