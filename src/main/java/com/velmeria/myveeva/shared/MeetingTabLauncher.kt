package com.velmeria.myveeva.shared

import android.os.Bundle

/**
 * Captured Function0 that, when enabled, navigates with the pending meeting
 * ID and password as bundle arguments.
 */
class MeetingTabLauncher(
    private val showMeeting: Boolean,
    private val activity: HomeActivity
) : () -> Unit {
	override fun invoke() {
		if (showMeeting) {
			val mainNavigator = activity.navigationConfig
			val controller = activity.navController
			val bundle = Bundle()
			// With no pending credentials, both "meetingID" and "pwd" are still put into the
			// bundle, each holding null.
			bundle.putString("meetingID", activity.pendingMeetingCredentials.value?.first)
			bundle.putString("pwd", activity.pendingMeetingCredentials.value?.second)
			mainNavigator.navigateToMeetingTab(controller, bundle, false)
		}
	}
}
