/*
 * Hosts the registration navigation flow and chooses its graph. The graph is an int resource id
 * from GRAPH_ID_EXTRA, or else the injected MainNavigator's navigationGraphRes, applied through
 * applyIntentGraph or setupNavGraph. The ConnectionAction extra is stored on the SessionViewModel.
 * Up and back presses are first offered to child fragments of the primary navigation fragment that
 * implement BackHandler.
 */
package com.velmeria.myveeva.forlifesciences.ui.registration

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBar
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupActionBarWithNavController
import app.config.MainNavigator
import app.contacts.di.getParcelableExtraCompat
import app.di.viewmodel.SessionViewModel
import callbacks.BackHandler
import callbacks.HiltBaseActivity
import com.velmeria.engage.framework.core.utilities.ConnectionAction
import com.velmeria.myveeva.forlifesciences.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RegistrationActivity : HiltBaseActivity() {

    companion object {
        const val GRAPH_ID_EXTRA = "Dummy value for beginning"
        const val CONNECTION_ACTION_EXTRA = "ConnectionAction"
    }

    @Inject
    lateinit var navigationConfig: MainNavigator
    /**
     * Lazy because the nav host fragment exists only after setContentView inflates the layout in
     * onCreate.
     */
    private val navController: NavController by lazy {
        (supportFragmentManager.findFragmentById(R.id.registration_nav_host_fragment) as NavHostFragment).navController
    }
    val viewModel: SessionViewModel by viewModels()

    override fun onSupportNavigateUp(): Boolean {
        val navHostFragment = supportFragmentManager.primaryNavigationFragment
        // The !! throws when no primary navigation fragment is set.
        val fragmentList = navHostFragment?.childFragmentManager!!.fragments
        for (frag in fragmentList) {
            if (frag !is BackHandler) continue
            // The first BackHandler fragment takes the up press, and the method returns false
            // without navigating.
            frag.handleBackPressed()
            return false
        }
        // Reached only when no child fragment is a BackHandler.
        return navController.navigateUp()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val navHostFragment = supportFragmentManager.primaryNavigationFragment
        val fragmentList = navHostFragment?.childFragmentManager!!.fragments
        for (frag in fragmentList) {
            // Each child fragment that is not a BackHandler triggers the dispatcher's default back
            // handling, and each one that is gets handleBackPressed. With no child fragments,
            // nothing happens.
            frag as? BackHandler ?: this.onBackPressedDispatcher.onBackPressed()
            (frag as? BackHandler)?.handleBackPressed()

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.registration_activity)

        // Null when the intent has no ConnectionAction extra.
        viewModel.connectionAction =
            intent?.getParcelableExtraCompat(CONNECTION_ACTION_EXTRA, ConnectionAction::class)

        // Reading graph throws while no graph is set, so the catch assigns one before
        // setupActionBar ties the action bar to the nav controller.
        try {
            navController.graph
        } catch (e: Exception) {
            applyIntentGraph(intent)
        }
        setupActionBar()
        // The configured graph is set only on first creation when no graph id extra was given.
        if (savedInstanceState == null && intent?.extras?.containsKey(GRAPH_ID_EXTRA) != true) {
            setupNavGraph()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Keeps getIntent current, so later reads of the extras see this intent.
        setIntent(intent)
        applyIntentGraph(intent)
    }

    fun applyIntentGraph(intent: Intent?) {
        val id =
            if (intent?.extras?.containsKey(GRAPH_ID_EXTRA) == true) {
                intent.extras!!.getInt(
                    GRAPH_ID_EXTRA
                )
            } else {
                navigationConfig.navigationGraphRes
            }
        // Replaces the current graph, passing no start-destination arguments.
        navController.setGraph(navController.navInflater.inflate(id), null)
    }

    @SuppressLint("InflateParams")
    fun setupActionBar() {
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val view = layoutInflater.inflate(R.layout.action_bar_engage_logo, null)
        supportActionBar?.displayOptions = ActionBar.DISPLAY_SHOW_CUSTOM
        supportActionBar?.setCustomView(view, ActionBar.LayoutParams(Gravity.CENTER))
        setupActionBarWithNavController(navController)
    }

    private fun setupNavGraph() {
        val navHostFragment: NavHostFragment =
            supportFragmentManager.findFragmentById(R.id.registration_nav_host_fragment) as NavHostFragment

        val inflater = navHostFragment.navController.navInflater
        // Uses the configured graph regardless of GRAPH_ID_EXTRA; onCreate calls this only when
        // that extra is absent.
        val graph = inflater.inflate(navigationConfig.navigationGraphRes)
        navHostFragment.navController.graph = graph
    }
}
