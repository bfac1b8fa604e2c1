package app.auth

import app.account.MeetingActionHandler
import app.format.EntryPoint
import app.text.ClassMarker

/**
 * MeetingActionHandler that ignores every meeting event and keeps no state. Setting a source
 * stores nothing, so its source always reads back as OTHER.
 */
@ClassMarker
class NoOpMeetingEventListener : MeetingActionHandler {
    override fun setSource(source: EntryPoint) {
        // Do nothing
    }

    override fun reset() {
        // Do nothing
    }

    /**
     * Fixed value: a source passed to setSource is not kept, so this stays OTHER even right after
     * such a call.
     */
    override fun getSource(): EntryPoint =
        EntryPoint.OTHER

    override fun onMeetingClicked(meetingId: String) {
        // Do nothing
    }

    override fun onClickMeetingPush(meetingId: String?, isCLM: Boolean) {
        // Do nothing
    }

    override fun onClickMeetingPopup(meetingId: String?, isCLM: Boolean) {
        // Do nothing
    }

    override fun onClickMeetingLinkInChat(meetingId: String?, isCLM: Boolean) {
        // Do nothing
    }

    override fun onMeetingDismissed(meetingId: String?) {
        // Do nothing
    }
}
