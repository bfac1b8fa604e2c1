package com.velmeria.myveeva.shared

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/** Captured Function0 that hands back the activity's default ViewModel factory. */
class ActivityViewModelFactory3(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
	override fun invoke(): ViewModelProvider.Factory {
		// Fetched on each call instead of being stored when this object is created.
		return activity.defaultViewModelProviderFactory
	}
}
