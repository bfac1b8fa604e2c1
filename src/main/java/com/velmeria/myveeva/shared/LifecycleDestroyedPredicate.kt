/*
 * Predicate that is true only when a LifecycleHost's owner is DESTROYED; any other state,
 * including CREATED, gives false.
 */
package com.velmeria.myveeva.shared

import androidx.lifecycle.Lifecycle
import app.activity.LifecycleHost

class LifecycleDestroyedPredicate : (LifecycleHost) -> Boolean {
	override fun invoke(host: LifecycleHost): Boolean {
		return host.lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED
	}
}
