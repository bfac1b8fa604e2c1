/*
 * Wraps a HomeActivity so that calling this object clears its welcome-modal flag.
 */
package com.velmeria.myveeva.shared

/** Function reference to [HomeActivity.clearWelcomeModalFlag]. */
class ClearWelcomeModalFlag(private val receiver: HomeActivity) : () -> Unit {
	override fun invoke() {
		receiver.clearWelcomeModalFlag()
	}
}
