/*
 * Logs contact-card user actions by forwarding them to EngageEventLogger.sendUserProfileActivity.
 * logActionDetail routes through logAction, while logViewProfile calls the logger directly so it
 * can also send an invite link.
 */
package app.contactcard

import app.analytics.EngageEventLogger
import app.analytics2.AnalyticsEvent
import app.analytics2.ContactEntryPoint
import app.text.emptyToNull

/**
 * This object provides an interface by which callers can log Analytics events related to contactcards.
 **/
object AnalyticsTracker {
    fun logAction(
        userId: String,
        actionType: AnalyticsEvent,
        actionDetail: String? = null,
        referenceId: String? = null) {
        // The fifth argument, which logViewProfile fills with the invite link, is always null
        // here, and only referenceId passes through emptyToNull.
        EngageEventLogger.sendUserProfileActivity(userId, actionType, actionDetail, referenceId.emptyToNull(), null)
    }

    fun logActionDetail(
        userId: String,
        actionType: AnalyticsEvent,
        actionDetail: ContactEntryPoint,
        referenceId: String? = null) {
        // The ContactEntryPoint is sent as its enum constant name in the actionDetail slot.
        logAction(
            userId = userId,
            actionType = actionType,
            actionDetail = actionDetail.name,
            referenceId = referenceId.emptyToNull()
        )
    }

    fun logViewProfile(
        userId: String,
        actionDetail: String?,
        referenceId: String? = null,
        inviteLink: String?) {
        EngageEventLogger.sendUserProfileActivity(
            userId,
            AnalyticsEvent.VIEW_PROFILE,
            actionDetail,
            referenceId.emptyToNull(),
            inviteLink.emptyToNull()
        )
    }
}
