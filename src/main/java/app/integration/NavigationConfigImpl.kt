/*
 * Sets up navigation for a chat-only home: there are no tab names, CHAT is the only available tab
 * and the chat list is the start tab whatever the intent. Bottom-bar clicks go through
 * navigateToFragment, which can first clear the home graph off the back stack. The invite item
 * gets its own fragment arguments. The nav-bar hook does nothing, and toolbarMenuRes throws on
 * every read.
 */
package app.integration

import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import app.config.MainNavigator
import app.config.NavBarConfig
import app.text.ExperimentalTextApi
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import com.velmeria.myveeva.forlifesciences.R
import com.velmeria.myveeva.shared.ui.ConfigurableFragment
import com.velmeria.myveeva.shared.ui.connect.InviteFragment

class NavigationConfigImpl : MainNavigator {

    override val tabNames: Array<String>
        get() = emptyArray()

    override val startDestinationId: Int
        get() = R.navigation.mvls_home_nav_graph

    override val rootNavigationRes: Int
        get() = R.navigation.mvls_splash_nav_graph

    override val navigationGraphRes: Int
        get() = R.navigation.mvls_registration_nav_graph

    override val menuRes: Int
        get() = R.menu.mvls_nav_menu_home

    /**
     * Every read throws NotImplementedError, so callers must not access it.
     */
    override val toolbarMenuRes: Int
        get() = throw(NotImplementedError("MVLS requires login"))

    @ExperimentalTextApi
    override fun resolveStartTab(intent: Intent?): Int {
        // The intent is ignored and may be null.
        return R.id.chatListFragment
    }

    override fun isTabAvailable(tabName: String): Boolean {
        // Exact, case-sensitive match: "CHAT" gives true and "chat" gives false.
        return tabName == "CHAT"
    }

    override fun navigateToFragment(
        navController: NavController,
        fragment: Int,
        bundle: Bundle?,
        popBackStack: Boolean?,
    ) {
        // Both null and false skip the pop.
        if (popBackStack == true) {
            // inclusive = true removes the home graph itself along with everything above it before
            // the new destination is pushed.
            navController.popBackStack(
                R.id.mvls_home_nav_graph,
                true
            )
        }
        navController.navigate(fragment, bundle)
    }

    @ExperimentalTextApi
    override fun applyNavBarConfig(
        navigationView: BottomNavigationView,
        navBarConfig: NavBarConfig
    ){ }

    @ExperimentalTextApi
    override fun createItemSelectedListener(
        navController: NavController
    ): NavigationBarView.OnItemSelectedListener {
        return NavigationBarView.OnItemSelectedListener {
            // Only the invite item carries arguments, built from InviteFragment.Config(false).
            if (it.itemId == R.id.sendInvitesFragment) {
                navigateToFragment(
                    navController = navController,
                    fragment = R.id.sendInvitesFragment,
                    bundle = ConfigurableFragment.createArguments(InviteFragment.Config(false))
                )
            } else {
                // Every other item navigates straight to its own menu id.
                navigateToFragment(
                    navController = navController,
                    fragment = it.itemId,
                )
            }
            // Returning true marks the tapped item as selected.
            true
        }
    }
}
