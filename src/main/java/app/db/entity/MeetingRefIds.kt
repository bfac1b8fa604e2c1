/*
 * Holds meeting ref ids split into three lists by ref type.
 */
package app.db.entity

data class MeetingRefIds(
    val engageMeetingIds: List<String>,
    val notificationIds: List<String>,
    val remoteCLMSessionIds: List<String>
)
