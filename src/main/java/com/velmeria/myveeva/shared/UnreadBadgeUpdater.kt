/*
 * Shows an unread count on the bottom navigation's badge menu item and sets the badge colours
 * again on every call.
 */
package com.velmeria.myveeva.shared

import androidx.core.content.ContextCompat
import com.google.android.material.bottomnavigation.BottomNavigationView

/** Captured Function1 that paints (or hides) a count badge on the bottom navigation. */
class UnreadBadgeUpdater(
    private val navView: BottomNavigationView,
    private val activity: HomeActivity
) : (Int) -> Unit {
	override fun invoke(count: Int) {
		val badge = navView.getOrCreateBadge(R.id.badge_menu_item)
		badge.backgroundColor = ContextCompat.getColor(activity, R.color.badge_background)
		badge.badgeTextColor = ContextCompat.getColor(activity, R.color.badge_text)
		// For example, a count of 3 makes the badge visible and shows 3, while 0 or -1 hides it
		// and clears its number.
		if (count > 0) {
			badge.isVisible = true
			badge.number = count
		} else {
			badge.isVisible = false
			badge.clearNumber()
		}
	}
}
