/*
 * Splash entry screen that decides where the app goes on launch and delays that move so the splash
 * shows for at least one second after onCreate. onCreate records the start time, sets up the
 * splash hold, runs the preferences migration, inflates the nav graph and subscribes to the view
 * model before reading the launch intent. Deep links go to MagicLinkViewModel, whose destinations
 * come back through the observer and into navigateTo. Other launches go straight to home, a
 * push-payload screen or registration, depending on login state. Every path to another screen runs
 * through runAfterSplash, which relies on startTimeMillis having been set first.
 */
package com.velmeria.myveeva.forlifesciences

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import app.di4.BaseHiltActivity
import com.velmeria.engage.framework.core.utilities.ConnectionAction
import com.velmeria.engage.framework.core.utilities.environment.Environment
import com.velmeria.myveeva.forlifesciences.ui.registration.RegistrationActivity
import com.velmeria.myveeva.shared.HomeActivity
import com.velmeria.myveeva.shared.services.FCMMessagingService
import app.config.AppConfig
import app.config.MainNavigator
import dagger.hilt.android.AndroidEntryPoint
import app.deeplink.DeepLink
import app.environment.swap.EnvironmentSwapDialog
import app.livedata.observeValue
import app.api.Logger
import app.deeplink2.MagicLinkViewModel
import app.config.factory.PreferencesMigrator
import app.analytics.ActivityNavigator2
import javax.inject.Inject
import kotlin.reflect.jvm.jvmName
import org.json.JSONObject

@AndroidEntryPoint
@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseHiltActivity() {

    @Inject
    lateinit var mvConfig: AppConfig

    @Inject
    lateinit var activityService: ActivityNavigator2

    @Inject
    lateinit var navigationConfig: MainNavigator

    @Inject
    lateinit var migrateStateToFramework: PreferencesMigrator

    /**
     * Resolved on first use, so it must not be read before setContentView has placed the splash
     * nav host.
     */
    private val navController: Lazy<NavController> = lazy { findNavController(R.id.splash_nav_host_fragment) }
    val splashViewModel: MagicLinkViewModel by viewModels()

    /**
     * Stays -1 until onCreate; with -1 the delay in runAfterSplash is negative, so actions run at
     * once.
     */
    private var startTimeMillis = -1L
    /**
     * Read by the system splash keep-on-screen condition; it is cleared only when an environment
     * prompt arrives.
     */
    private var keepSplashOnScreen = true


    // ------------------------------------------------------------------------------------------------------------------------
    // intent functions
    // ------------------------------------------------------------------------------------------------------------------------
    private fun getNavController() = navController.value


    /**
     * A non-empty data URI takes priority over login state; the other two branches are chosen by
     * splashViewModel.isLoggedIn.
     */
    private fun handleIntent(intent: Intent) {
        val deepLink = (intent.data ?: Uri.EMPTY)
        if (deepLink != Uri.EMPTY) {
            handleDeepLink(deepLink)
        } else if (splashViewModel.isLoggedIn) {
            runAfterSplash {
                // An absent or empty "json" extra falls through to the nav graph action to
                // HomeActivity; a non-empty one is parsed and routed as a push notification.
                intent.extras?.getString("json")?.takeIf { it.isNotEmpty() }?.let { json ->
                    val navigation = FCMMessagingService.buildNavigation(this, JSONObject(json))
                    startActivity(navigation.intent)
                } ?: run {
                    getNavController().navigate(R.id.action_splashHomeFragment_to_homeActivity)
                }
                // Finishes after either logged-in route, whatever the navigation did, whereas the
                // logged-out branch finishes only when openRegistration reports true.
                finish()
            }
        } else {
            runAfterSplash {
                if (openRegistration(null)) finish()
            }
        }
    }


    fun handleDeepLink(deepLink: Uri) {
        val deepLinkString = deepLink.toString()
        val magicLink = DeepLink.parse(deepLinkString)
        // Returns nothing here; the resolved destination is delivered later through the
        // destinations observer registered in observeViewModel.
        splashViewModel.resolveMagicLink(magicLink)
    }
    // ------------------------------------------------------------------------------------------------------------------------


    // ------------------------------------------------------------------------------------------------------------------------
    // navigation functions
    // ------------------------------------------------------------------------------------------------------------------------
    fun navigateNext() {
        runAfterSplash {
            if (splashViewModel.isLoggedIn) {
                openHome(null)
            } else {
                openRegistration(null)
            }
        }
    }

    /**
     * Profile and PublicDbc carry a raw link that is wrapped in a ConnectionAction; Unknown and
     * any other destination fall back to the login-state choice.
     */
    fun navigateTo(destination: MagicLinkViewModel.Destination) {
        runAfterSplash {
            when (destination) {
                is MagicLinkViewModel.Destination.Home -> openHome(destination.connectionAction)
                is MagicLinkViewModel.Destination.Registration -> openRegistration(destination.connectionAction)
                is MagicLinkViewModel.Destination.Profile -> openHome(ConnectionAction(destination.link))
                is MagicLinkViewModel.Destination.PublicDbc -> openRegistration(ConnectionAction(destination.link))
                is MagicLinkViewModel.Destination.Unknown -> {
                    Logger.warning("Got a bad magic login link: ${destination.deepLink})")
                    // navigateNext wraps its work in runAfterSplash again, but the second delay
                    // works out to zero because the first one has already passed.
                    navigateNext()
                }

                else -> {
                    navigateNext()
                }
            }
        }
    }

    fun openHome(connectionAction: ConnectionAction?) : Boolean {
        val homeIntent = Intent(this, HomeActivity::class.java)
        if (connectionAction != null)
            // HomeActivity receives the action under the key "CONNECTION_ACTION".
            homeIntent.putExtra("CONNECTION_ACTION", connectionAction)
        return activityService.navigate(homeIntent, this, true)
    }

    fun openRegistration(connectionAction: ConnectionAction?) : Boolean {
        val intent = Intent(this, RegistrationActivity::class.java)
        if (connectionAction != null)
            intent.putExtra("ConnectionAction", connectionAction)
        return activityService.navigate(intent, this, true)
    }
    // ------------------------------------------------------------------------------------------------------------------------


    // ------------------------------------------------------------------------------------------------------------------------
    // infrastructure functions
    // ------------------------------------------------------------------------------------------------------------------------
    fun setupNavGraph() {
        /** Inflates the root navigation graph given by the navigation config
         * and sets it on the splash nav host.
         */

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.splash_nav_host_fragment) as NavHostFragment

        val inflater = navHostFragment.navController.navInflater
        val graph =
                inflater.inflate(navigationConfig.rootNavigationRes)

        // The graph is set explicitly, so the root navigation resource comes from the injected
        // MainNavigator rather than from the layout.
        navHostFragment.navController.graph = graph
    }

    fun observeViewModel() {
        // Clears the splash hold first so the swap dialog can be seen; a non-null new domain is
        // wrapped in an Environment with empty remaining fields.
        splashViewModel.environmentPrompt.observeValue(this) { (oldDomain, newDomain) ->
            keepSplashOnScreen = false
            showDomainChange(oldDomain, newDomain?.let { Environment(it, "", "", false) })
        }

        splashViewModel.destinations.observe(this) { destination -> navigateTo(destination) }
    }

    fun showDomainChange(oldDomain: Environment?, newDomain: Environment?) {
        EnvironmentSwapDialog.showSwapDialogWithMeeting(this, splashViewModel,
                                                        oldDomain, newDomain,
                                                        null) {}
    }
    // ------------------------------------------------------------------------------------------------------------------------


    // Runs the action once the splash has been shown for at least a second since onCreate.
    fun runAfterSplash(actionAfterSplash: () -> Unit) {
        val currentTimeMillis = System.currentTimeMillis()
        val runAfterMillis = 1000L
        // The delay is start plus 1000 minus now, never below zero. For example, start 10000 and
        // now 10300 gives 700, so the action is posted 700 ms later; now 11500 gives -500, which
        // is clamped to 0 and runs immediately.
        val maxOf: Long = maxOf(0, startTimeMillis + runAfterMillis - currentTimeMillis)

        if (maxOf > 0) {
            Handler(Looper.getMainLooper()).postDelayed({
                actionAfterSplash()
            }, maxOf)
        } else {
            actionAfterSplash()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reset on each creation, because installSplashScreen and its condition must be set up
        // before super.onCreate.
        keepSplashOnScreen = true
        with(installSplashScreen()) {
            setKeepOnScreenCondition { keepSplashOnScreen }
        }
        // Recorded before handleIntent so every runAfterSplash call measures from this moment.
        startTimeMillis = System.currentTimeMillis()
        super.onCreate(savedInstanceState)

        activityService.currentClassName = SplashActivity::class.jvmName;
        // Runs before the layout and graph are set up, so the state they read has already been
        // migrated.
        migrateStateToFramework.runMigrationIfNeeded()
        setContentView(R.layout.splash_activity)
        setupNavGraph()
        observeViewModel()

        FCMMessagingService.register(this)

        // When the activity is not the task root and was started by a plain launcher MAIN intent
        // with no extras, it closes without navigating and leaves the existing task in front.
        if (!isTaskRoot && intent != null && intent.action.equals(Intent.ACTION_MAIN) && intent.extras == null) {
            finish()
            return
        } else {
            Logger.info("Splash screen started with intent - ACTION: ${intent.action}\nDATA: ${intent.data}")

            handleIntent(intent)
        }
    }

    /**
     * Up navigation is handled by the splash nav host's controller.
     */
    override fun onSupportNavigateUp() = getNavController().navigateUp()
}
