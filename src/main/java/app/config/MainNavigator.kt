package app.config

import android.content.Intent
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.annotation.MenuRes
import androidx.annotation.NavigationRes
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import app.text.ExperimentalTextApi
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import com.velmeria.engage.framework.core.config.model.SocketEvent

/**
 * The default implementations of navigateToMeetingTab, joinWithPin and showRemoteClmEvent do
 * nothing, so implementers override only the features they support.
 */
interface MainNavigator {

    @get:ExperimentalTextApi
    @get:IdRes
    @get:NavigationRes
    val startDestinationId: Int

    @get:ExperimentalTextApi
    @get:MenuRes
    val toolbarMenuRes: Int

    @get:ExperimentalTextApi
    @get:MenuRes
    val menuRes: Int

    @get:ExperimentalTextApi
    @get:NavigationRes
    val navigationGraphRes: Int

    @get:ExperimentalTextApi
    @get:NavigationRes
    val rootNavigationRes: Int

    /**
     * Returns an array of tab names used in the navigation of the app.
     *
     * @return An array of tab names as strings.
     */
    val tabNames: Array<String>

    @ExperimentalTextApi
    fun createItemSelectedListener(
        navController: NavController
    ): NavigationBarView.OnItemSelectedListener

    @ExperimentalTextApi
    fun isTabAvailable(tabName: String): Boolean

    /**
     * Picks the tab to open first from the launching intent, which may be null.
     */
    @ExperimentalTextApi
    @IdRes
    fun resolveStartTab(intent: Intent?): Int

    @ExperimentalTextApi
    fun applyNavBarConfig(navigationView: BottomNavigationView, navBarConfig: NavBarConfig)

    /**
     * popBackStack defaults to true and is nullable, so callers may pass null as well as false.
     */
    @ExperimentalTextApi
    fun navigateToFragment(navController: NavController, @IdRes fragment: Int, bundle: Bundle? = null, popBackStack: Boolean? = true)

    @ExperimentalTextApi
    fun navigateToMeetingTab(navController: NavController, bundle: Bundle, navToMeetingTab: Boolean) { }

    @ExperimentalTextApi
    fun joinWithPin(pin: String) { }

    @ExperimentalTextApi
    fun showRemoteClmEvent(fragmentManager: FragmentManager, clmEvent: SocketEvent.RemoteClmEvent) { }

    /**
     * The bottom menu used while the home view model reports a menu override; a configuration with
     * a single menu keeps [menuRes].
     */
    @get:ExperimentalTextApi
    @get:MenuRes
    val alternateMenuRes: Int
        get() = menuRes
}
