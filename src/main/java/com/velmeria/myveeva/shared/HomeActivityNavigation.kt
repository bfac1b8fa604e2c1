package com.velmeria.myveeva.shared

import android.content.Intent
import navigation.ActivityNavigator

/** Launches the activity class supplied by the app config. */
fun launchConfiguredActivity(activity: HomeActivity) {
	val intent = Intent(activity, activity.mvConfig.activityClass)
	ActivityNavigator.navigate(activity.activityService, intent, activity, true)
}
