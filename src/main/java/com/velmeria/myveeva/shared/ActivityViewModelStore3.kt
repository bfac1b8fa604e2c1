package com.velmeria.myveeva.shared

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/** Captured Function0 that returns the activity's own [ViewModelStore]. */
class ActivityViewModelStore3(private val activity: ComponentActivity) : () -> ViewModelStore {
	override fun invoke(): ViewModelStore {
		// The activity's store is fetched each time this runs.
		return activity.viewModelStore
	}
}
