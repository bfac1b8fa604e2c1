package com.velmeria.myveeva.shared

import android.content.Intent

/** Launches the activity class supplied by the app config. */
fun launchConfiguredActivity(activity: HomeActivity) {
	val intent = Intent(activity, activity.appConfig.targetActivityClass())
	activity.activityService.navigate(intent, activity, true)
}
