/*
 * Defines how meeting interactions from popups, chat links, pushes, clicks and dismissals are
 * handled, along with a settable EntryPoint source and a reset.
 */
package app.account

import app.format.EntryPoint

interface MeetingActionHandler {
    fun onClickMeetingPopup(meetingId: String?, isCLM: Boolean = false)
    fun onClickMeetingLinkInChat(meetingId: String?, isCLM: Boolean = false)
    fun setSource(source: EntryPoint)
    fun getSource(): EntryPoint
    fun onMeetingClicked(meetingId: String)
    fun onClickMeetingPush(meetingId: String?, isCLM: Boolean = false)
    fun onMeetingDismissed(meetingId: String?)
    fun reset()
}
