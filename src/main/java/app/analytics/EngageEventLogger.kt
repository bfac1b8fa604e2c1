/*
 * Builds one JSON object per event type, serializes it to a string and hands it, with one of the
 * event-name constants, to LoggingService.logWithType through sendEvent. The object holds no
 * state, so each send is independent and every method has a fixed set of payload keys.
 */
package app.analytics

import app.analytics2.AnalyticsEvent
import app.api.LoggingService
import app.format.EntryPoint
import org.json.JSONException
import org.json.JSONObject

/**
 * Sends analytic events
 */
object EngageEventLogger {

    const val ENGAGE_MEETING_JOIN_EVENT = "android.events.engage_meeting_join"
    const val REMOTE_CLM_JOIN_EVENT = "android.events.remote_clm_join"
    const val USER_PROFILE_ACTIVITY_EVENT = "android.events.user_profile_activity"
    const val CONTACTS_PERMISSION_MODIFIED_EVENT =
        "android.events.contacts_permission_modified"

    /**
     * All senders end here; logType selects the event name the payload is logged under.
     */
    fun sendEvent(jsonString: String, logType: String) {
        LoggingService.logWithType(jsonString, logType)
    }

    @Throws(JSONException::class)
    fun sendRemoteClmJoin(
        meetingPin: String,
        joinType: EntryPoint,
        joinedFirstName: String,
        joinedLastName: String?,
        joinedDisplayName: String?,
    ) {
        val jsonString = JSONObject().apply {
            put("meetingPin", meetingPin)
            put("joinType", joinType)
            put("joinedFirstName", joinedFirstName)
            // org.json put removes the key for a null value, so a null last name is left out, just
            // as putOpt leaves out a null display name.
            put("joinedLastName", joinedLastName)
            putOpt("joinedDisplayName", joinedDisplayName)
        }.toString()

        sendEvent(jsonString, REMOTE_CLM_JOIN_EVENT)
    }

    fun sendContactsPermissionModified(
        permissionWasGranted: Boolean,
    ) {
        val jsonString = JSONObject().apply {
            // The payload holds only this boolean under contactsSetting.
            put("contactsSetting", permissionWasGranted)
        }.toString()

        sendEvent(jsonString, CONTACTS_PERMISSION_MODIFIED_EVENT)
    }

    @Throws(JSONException::class)
    fun sendEngageMeetingJoin(
        engageMeetingId: String,
        participantId: String,
        joinType: EntryPoint,
        joinedFirstName: String,
        joinedLastName: String?,
        joinedDisplayName: String?,
    ) {
        val jsonString: String = JSONObject().apply {
            put("engageMeetingId", engageMeetingId)
            put("participantId", participantId)
            // Here joinType is stored as its toString text rather than as the object itself.
            put("joinType", joinType.toString())
            put("joinedFirstName", joinedFirstName)
            putOpt("joinedLastName", joinedLastName)
            putOpt("joinedDisplayName", joinedDisplayName)
        }.toString()

        sendEvent(jsonString, ENGAGE_MEETING_JOIN_EVENT)
    }

    fun sendUserProfileActivity(
        profileId: String,
        actionType: AnalyticsEvent,
        actionDetail: String?,
        referenceId: String?,
        inviteLink: String?,
    ) {
        val jsonString: String = JSONObject().apply {
            put("profileId", profileId)
            put("actionType", actionType.toString())
            // A null actionDetail, referenceId or inviteLink drops that key, since put removes the
            // mapping for null values.
            put("actionDetail", actionDetail)
            put("referenceId", referenceId)
            put("inviteLink", inviteLink)
        }.toString()

        sendEvent(jsonString, USER_PROFILE_ACTIVITY_EVENT)
    }
}
