package com.velmeria.myveeva.shared

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/** Captured Function0 that yields the provided creation extras, falling back to the activity's defaults. */
class ActivityCreationExtras(private val extrasProvider: (() -> CreationExtras?)?, private val activity: ComponentActivity) : () -> CreationExtras {
	/**
	 * Both a null provider and a provider that returns null fall back to the activity's default
	 * extras.
	 */
	override fun invoke(): CreationExtras {
		val extras = extrasProvider
		return extras?.invoke() ?: activity.defaultViewModelCreationExtras
	}
}
