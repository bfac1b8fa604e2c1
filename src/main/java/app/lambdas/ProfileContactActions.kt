package app.lambdas

/**
 * The contact actions of a person profile: disconnect, chat and schedule a meeting.
 */
interface ProfileContactActions {
    fun onDisconnect()
    fun onChat()
    fun onScheduleMeeting()
}
