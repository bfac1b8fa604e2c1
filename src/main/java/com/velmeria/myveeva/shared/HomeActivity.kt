/*
 * Runs the signed-in app shell. One activity owns the NavController, bottom navigation bar,
 * toolbar and window insets, and turns intent extras, view-model events and socket or chat events
 * into navigation calls and dialogs. onCreate wires these up in a fixed order: nav controller,
 * chat framework, nav graph, toolbar, push token, bottom nav, stream subscriptions, any queued
 * toolbar setup, insets, launch extras, back handling and view-model observers. Rx subscriptions
 * gather in one CompositeDisposable, which onDestroy clears. Registered navigation interrupters
 * can block back, up and tab navigation through isNavigationAllowed, and bottom-nav visibility is
 * recomputed on each destination change.
 */
package com.velmeria.myveeva.shared

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import app.api.model.NavigateAction as NavAction
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.FirebaseMessaging
import com.velmeria.engage.framework.core.data.model.DeeplinkError
import com.velmeria.engage.framework.core.data.model.DeeplinkInstructions
import com.velmeria.engage.framework.core.data.model.Navigate
import com.velmeria.engage.framework.core.data.model.Notification
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.utilities.ConnectionAction
import com.velmeria.engage.framework.core.utilities.environment.Environment
import com.velmeria.myveeva.shared.ui.ConfigurableFragment
import com.velmeria.myveeva.shared.ui.brands.BrandPageFragment
import com.velmeria.myveeva.shared.ui.chat.ChatListFragment
import com.velmeria.myveeva.shared.ui.messages.MessagesFragment
import com.velmeria.myveeva.shared.ui.profiles.ProfileEditFragment
import com.velmeria.myveeva.shared.ui.profiles.ProfileHCPFragment
import com.velmeria.myveeva.shared.ui.profiles.ProfileRepFragment
import app.activity.InjectableActivity
import app.activity.LifecycleHost as NavInterrupter
import dagger.hilt.android.AndroidEntryPoint
import app.config.AppConfig
import app.config.ChatEventHandler
import app.config.ErrorResponseHandler
import app.config.MainNavigator
import app.environment.swap.EnvironmentSwitcher
import app.contacts.di.ContactSearch
import app.contacts.di.NavigationHider
import app.contacts.di.PermissionChecker
import app.contacts.di.getParcelableExtraCompat
import app.contacts.di.getParcelableCompat
import app.config.factory.EnvironmentManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import app.databinding.ActivityHomeBinding
import app.databinding.ToolbarBinding
import app.navigation.FadeAnimation
import app.navigation.hasInBackStack
import app.navigation.navigateToUri
import app.ui.callbacks.DialogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.account.ConfigRepository
import app.chat.MainViewModel
import app.modal.ApplicationModal
import app.livedata.observeEvent
import app.livedata.observeValue
import app.livedata.postData
import app.analytics.ActivityNavigator2
import app.analytics2.ContactEntryPoint as SourceType
import app.network.ApiClient
import app.api.ChannelMessageRepository
import app.api.DeeplinkService
import app.api.LoggingService
import app.api.NotificationService
import app.api.SocketEventStream
import app.ui.dialog.ActionCallback
import app.chat4.ClientEvent as ChatAction
import app.chat4.ChatManager
import app.di.hilt.ConfirmDialog
import app.di.hilt.NotificationDialog
import app.di.hilt.SupportDialogs
import app.deeplink2.DeeplinkViewModel
import app.environment.EnvironmentViewModel
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import app.ui.callbacks.dpToPx

/**
 * As ActionCallback, onAction clears the tracked dialog. As NavigationHider, hide and show swap
 * the bottom bar with the full-screen container.
 */
@AndroidEntryPoint
class HomeActivity : InjectableActivity(),
    ActionCallback,
    NavigationHider {

    /**
     * Assigned in onCreate by inflateToolbar. setupToolbar checks isInitialized and defers its
     * work until both this and navController exist.
     */
    lateinit var toolbarBinding: ToolbarBinding
    /**
     * Taken from the nav host fragment in onCreate. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController
    /**
     * Hilt fills the injected fields during super.onCreate, so onCreate uses them only after that
     * call.
     */
    @Inject
    lateinit var notificationService: NotificationService
    @Inject
    lateinit var apiErrorHandler: ErrorResponseHandler
    @Inject
    lateinit var apiRequestQueue: ApiClient
    @Inject
    lateinit var mvConfig: AppConfig
    @Inject
    lateinit var navigationConfig: MainNavigator
    @Inject
    lateinit var activityService: ActivityNavigator2
    @Inject
    lateinit var chatEventService: SocketEventStream
    @Inject
    lateinit var chatService: ChannelMessageRepository
    @Inject
    lateinit var pushNotificationPermissions: ApplicationModal
    @Inject
    lateinit var environmentManager: EnvironmentManager
    @Inject
    lateinit var engageChatFramework: ChatManager
    @Inject
    lateinit var addressBookManager: ContactSearch
    @Inject
    lateinit var clientConfigRepository: ConfigRepository
    @Inject
    lateinit var deeplinkingService: DeeplinkService
    /**
     * Holds at most one deferred toolbar setup. A second early setupToolbar call replaces the
     * first, and runPendingAction runs it once and clears it.
     */
    private var pendingAction: (() -> Unit)? = null
    private var activeDialog: DialogFragment? = null
    lateinit var binding: ActivityHomeBinding
    /**
     * Empty until setupBottomNav runs, so hide, show and selectTab do nothing before then. The
     * reference itself is handed to ChatEventHandler, which therefore sees the view once it is
     * set.
     */
    private val bottomNavView = AtomicReference<BottomNavigationView>(null)
    private val fullScreenContainer = AtomicReference<View?>(null)
    val mainViewModel: MainViewModel by viewModels()
    private val actionViewModel: DeeplinkViewModel by viewModels()
    val disposables = CompositeDisposable()
    /**
     * Entries are never deduplicated. They leave the list only when isNavigationAllowed finds
     * their lifecycle DESTROYED.
     */
    private val navInterrupters = arrayListOf<NavInterrupter>()
    val environmentViewModel: EnvironmentViewModel by viewModels()
    /**
     * Meeting ID and password kept across an environment switch. handleIntentExtras sets it, and
     * the openMeetingEvent observer reads it; it stays null to null if never set.
     */
    val pendingMeetingCredentials = MutableLiveData<Pair<String?, String?>>(null to null)

    /**
     * Adding the same interrupter twice keeps both entries. This is harmless because
     * isNavigationAllowed requires every started one to be enabled.
     */
    fun addNavInterrupter(navInterrupter: NavInterrupter) {
        navInterrupters.add(navInterrupter)
    }


    /**
     * Assigns the current graph back to the controller so its graph setter runs again. Used after
     * API error recovery and on each new intent.
     */
    fun refreshNavGraph() {
        val graph = navController.graph
        navController.graph = graph
    }

    /**
     * Needs navController and its graph in place. onCreate calls it after setupNavGraph so
     * setupWithNavController sees the inflated graph.
     */
    private fun setupBottomNav() {
        val navView = findViewById<BottomNavigationView>(R.id.bottom_nav)!!
        bottomNavView.set(navView)
        fullScreenContainer.set(findViewById(R.id.full_screen_container))

        // The alternate menu is used whenever the view model reports any menu override, whatever
        // its value.
        val menuRes = if (mainViewModel.getMenuOverride() != null) navigationConfig.alternateMenuRes
        else navigationConfig.menuRes
        navView.inflateMenu(menuRes)
        navView.setupWithNavController(navController)
        // A null tint list makes the bar draw each icon's own colours instead of tinting them.
        navView.itemIconTintList = null
        tintBottomNavItems(navView)

        mainViewModel.attachBottomNav(this, navView)

        mainViewModel.navBarConfig.observe(this) {
            navigationConfig.applyNavBarConfig(navView, it!!)
        }

        // A count of 0 hides the chat badge; a count of 3 shows it with the number 3.
        mainViewModel.unreadCount.observe(this) {
            navView.getOrCreateBadge(R.id.chatListFragment).apply {
                isVisible = it > 0
                number = it
            }
        }

        val navListener = navigationConfig.createItemSelectedListener(navController)
        // When navigation is blocked, && skips the configured listener and returns false, so the
        // tapped item is not selected.
        navView.setOnItemSelectedListener {
            isNavigationAllowed() && navListener.onNavigationItemSelected(it)
        }

        navController.addOnDestinationChangedListener { _, dest, _ ->
            updateNavVisibility(dest)
        }

    }

    /**
     * Adds bottom padding to the icon of each nav item
     */
    private fun tintBottomNavItems(navView: BottomNavigationView) {
        // Ten dp converted to pixels for the current screen density.
        val bottomPadding = dpToPx(10)
        // Relies on the bar's first child being its menu view.
        val menuView = navView.getChildAt(0) as BottomNavigationMenuView
        // Covers at most five items. getChildAt returns null past the last child, and null fails
        // the is-check, so bars with fewer items are handled.
        for (x in 0..4) {
            val itemView = menuView.getChildAt(x)
            if (itemView is BottomNavigationItemView) {
                itemView.getChildAt(0).setPadding(0, 0, 0, bottomPadding)
            }
        }
    }

    /**
     * The callback stays registered. When navigation is allowed, it disables itself, re-dispatches
     * so the next handler or the default back behaviour runs, then re-enables itself. When
     * blocked, it swallows the press.
     */
    private fun registerBackCallback() {
        onBackPressedDispatcher.addCallback(this, true) {
            if (isNavigationAllowed()) {
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        }
    }

    /**
     * Fetches the token asynchronously. On failure or a null token it only logs. Otherwise it
     * sends the token to notificationService and ignores both the result and any error; the
     * subscription is cleared in onDestroy.
     */
    private fun registerFcmToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) {
                LoggingService.warn("Fetching FCM registration token failed")
                return@OnCompleteListener
            }
            val token = task.result
            if (token != null) {
                LoggingService.info("FCM Token retrieved")
                notificationService.registerPushToken(token)
                    .observeOn(Schedulers.io())
                    .subscribe({ _ -> }, { _ -> })
                    .addTo(disposables)
            } else {
                LoggingService.info("FCM Token was null")
            }
        })
    }

    /**
     * Inflates the graph resource that navigationConfig names, then picks the start tab from the
     * launch intent. Assigning the graph makes the controller open that start destination. It runs
     * only from onCreate; onNewIntent just reassigns the existing graph.
     */
    private fun setupNavGraph(intent: Intent) {
        val hostFragment = supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        val graph = hostFragment.navController.navInflater.inflate(navigationConfig.startDestinationId)
        graph.setStartDestination(navigationConfig.resolveStartTab(intent))
        hostFragment.navController.graph = graph
    }

    /**
     * Builds and starts the chat framework, then creates one handler for both framework events and
     * view-model chat actions. Only HCP users give the handler the address book manager; others
     * pass null.
     */
    private fun setupChatFramework() {
        val chatSession = VelmeriaApplication.createFramework(
            this,
            engageChatFramework,
            mvConfig,
            mainViewModel.chatActions,
            apiErrorHandler
        )
        engageChatFramework.start()

        val chatEventHandler = ChatEventHandler(
            this,
            navController,
            mvConfig,
            mainViewModel,
            bottomNavView,
            if (mvConfig.currentUser.isHCPUser()) addressBookManager else null
        )

        // The empty error callback swallows failures, and in Rx an error also ends this
        // subscription, so later events are not delivered.
        chatSession.events
            .subscribe({ chatEventHandler.handleEvent(it) }, {})
            .addTo(disposables)

        // Chat actions can be pushed from background callbacks such as openChat's channel reload,
        // so they are moved to the main thread before they drive navigation.
        mainViewModel.chatActions
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ chatEventHandler.handleChatNavigation(it) }, {})
            .addTo(disposables)
    }

    /**
     * Every observer is bound to this activity's lifecycle. They are registered last in onCreate,
     * after navController, the graph and the bottom bar exist.
     */
    private fun observeViewModels() {
        actionViewModel.navigateEvent.observeValue(this) { navDetails ->
            handleNavigate(navDetails)
        }
        // Uses the same MEETING_DETAILS key and true flag as the MEETING case in handleNavigate.
        actionViewModel.joinMeetingEvent.observeValue(this) { meeting ->
            Bundle().apply { putParcelable("MEETING_DETAILS", meeting) }
                .let { navigationConfig.navigateToMeetingTab(navController, it, true) }
        }
        // Routed through confirmMessage, whose observer below shows ConfirmDialog.
        actionViewModel.reverseInviteEvent.observeValue(this) {
            if (it != null) mainViewModel.confirmMessage.postData(it)
        }
        actionViewModel.dialogEvent.observeValue(this) { error ->
            actionViewModel.showConfirmDialog(error.first, error.second, this)
        }
        // Dispatches each action without a deeplink argument, unlike handleIntentExtras, which
        // passes the instructions' deeplink.
        actionViewModel.bundleEvent.observeValue(this) {
            it?.getParcelableCompat("INSTRUCTIONS", DeeplinkInstructions::class)?.actions?.forEach { action ->
                actionViewModel.dispatchAction(action)
            }
        }
        // Magic links go through the deeplink handler with a null sign-in value, whereas onStart
        // passes the intent's SIGN_IN_OR_UP value.
        mainViewModel.magicLink.observeValue(this) { link ->
            actionViewModel.handleDeeplink(link, null)
        }
        // Ignored when no new environment is given. This path keeps the link and never opens the
        // meeting tab.
        actionViewModel.swapEnvEvent.observeValue(this) { envInfo ->
            envInfo.newEnv?.let {
                applyEnvironmentSwap(envInfo.oldEnv, it, shouldGoToMeeting = false, envInfo.link)
            }
        }
        // The pair is old then new environment. A switch from here opens the meeting tab when
        // done, without a deeplink.
        environmentViewModel.environmentSwitched.observeValue(this) { envs ->
            envs.second?.let { applyEnvironmentSwap(envs.first, it, shouldGoToMeeting = true, null) }
        }
        // A null meeting ID or password is stored as a null string when no credentials were kept.
        environmentViewModel.openMeetingEvent.observeEvent(this) {
            Bundle().apply {
                putString("meetingID", pendingMeetingCredentials.value?.first)
                putString("pwd", pendingMeetingCredentials.value?.second)
            }.let { navigationConfig.navigateToMeetingTab(navController, it, false) }
        }
        actionViewModel.domainEvent.observeValue(this) {
            mvConfig.logoutHandler.logOut(this, navController, false, it)
        }
        mainViewModel.notificationEvent.observeValue(this) { notification ->
            showNotification(notification)
        }
        // Passing null makes showNotification pick SupportDialogs instead of NotificationDialog.
        mainViewModel.onboardingEvent.observeEvent(this) {
            showNotification(null)
        }
        // Clears the spinner flag before navigating, which also stops showNotification's dialog
        // branch for this user.
        mainViewModel.openProfile.observeValue(this) { person ->
            hideProgress()
            openPersonProfile(person)
        }
        mainViewModel.notificationCardClicked.observeValue(this) { notification ->
            openNotificationProfile(notification)
        }
        mainViewModel.alertEvent.observeValue(this) {
            showAlertDialog()
        }
        mainViewModel.confirmMessage.observeValue(this) {
            ConfirmDialog.show(supportFragmentManager, it)
        }
        mainViewModel.openChatEvent.observeValue(this) {
            openChannel(it.person.id)
        }
    }

    /**
     * EnvironmentSwitcher runs the trailing lambda when the switch completes. Only the
     * environmentSwitched path asks for the meeting tab, opened with an empty bundle.
     */
    private fun applyEnvironmentSwap(
        oldDomain: Environment?,
        newDomain: Environment,
        shouldGoToMeeting: Boolean,
        deeplink: String?
    ) {
        EnvironmentSwitcher.switchEnvironment(this, actionViewModel, oldDomain, newDomain, deeplink) {
            if (shouldGoToMeeting) {
                navigationConfig.navigateToMeetingTab(
                    navController,
                    Bundle(),
                    true
                )
            }
        }
    }

    /**
     * Hands four callbacks to the view model, which picks one for the pending notification:
     * confirm dialog, notification or support dialog, chat opening, or profile opening. The
     * profile callback is wrapped in runOnUiThread so navigation runs on the main thread whatever
     * thread calls it.
     */
    private fun showNotification(notification: Notification?) {
        mainViewModel.handlePendingNotification(
            { ConfirmDialog.show(supportFragmentManager, it) },
            {
                // showSpinner is set from the NEW_USER extra in onStart and cleared by
                // hideProgress. For example, a Rep user or an HCP user without that flag gets no
                // dialog.
                val showNotification =
                    mainViewModel.getCurrentUser() is Person.HCP && mainViewModel.showSpinner.value == true
                if (showNotification) {
                    if (notification != null) {
                        NotificationDialog.show(supportFragmentManager, notification)
                    } else {
                        SupportDialogs.show(supportFragmentManager)

                    }
                }
            },
            ::openChat,
            { person ->
                runOnUiThread {
                    openPersonProfile(person)
                }
            }
        )
    }

    private fun openPersonProfile(person: Person) {
        when (person) {
            is Person.HCP -> {
                LoggingService.info("Routed to HCP profile from DBC link")
                val deeplink = "veevaengage://home/profileHCP/${person.id}?from=&ref="
                navController.navigateToUri(deeplink, FadeAnimation)
            }

            is Person.Rep -> {
                LoggingService.info("Routed to Rep profile from DBC link")
                val deeplink = "veevaengage://home/profileRep/${person.id}?from=&ref="
                navController.navigateToUri(deeplink, FadeAnimation)
            }
        }

    }

    /**
     * Like openPersonProfile, but from carries the string form of SourceType.NOTIFICATION_CARD and
     * ref carries the notification id. Read state only changes the log text.
     */
    private fun openNotificationProfile(notification: Notification) {
        val person = notification.person
        val readStatus = if (notification.new) "unread" else "read"
        when (person) {
            is Person.HCP -> {
                LoggingService.info("User selects $readStatus notification card and is routed to HCP profile")
                val personId = person.id
                val from = SourceType.NOTIFICATION_CARD
                val ref = notification.id
                val deeplink = "veevaengage://home/profileHCP/$personId?from=$from&ref=$ref"
                navController.navigateToUri(deeplink, FadeAnimation)
            }

            is Person.Rep -> {
                LoggingService.info("User selects $readStatus notification card and is routed to Rep profile")
                val personId = person.id
                val from = SourceType.NOTIFICATION_CARD
                val ref = notification.id
                val deeplink = "veevaengage://home/profileRep/$personId?from=$from&ref=$ref"
                navController.navigateToUri(deeplink, FadeAnimation)
            }
        }
    }

    /**
     * The person id may be null and is stored as-is under CHANNEL_PERSON.
     */
    private fun openChannel(personId: String?) {
        navController.navigate(R.id.chat, Bundle().apply { putString("CHANNEL_PERSON", personId) })
    }

    /**
     * A null or empty id goes straight to the chat tab. Otherwise the channel list is reloaded
     * and, on its last emission, an OpenChat action is pushed. A load error logs and falls back to
     * the chat tab. If the stream completes without emitting, neither callback runs.
     */
    private fun openChat(memberId: String?) {
        if (!memberId.isNullOrEmpty()) {
            mainViewModel.chatListRepository.loadChannels(false)
                .lastElement()
                .subscribe({
                    mainViewModel.chatActions.onNext(ChatAction.OpenChat(memberId))
                }, {
                    LoggingService.exception("Failed to refresh chat list", it)
                    navigateTo(R.id.chat, null)
                })
                .addTo(disposables)
        } else {
            navigateTo(R.id.chat, null)
        }
    }

    /**
     * Without a CONTACTS tab, the me page is opened with SHOULD_GO_TO_CONTACTS set, so that page
     * can continue on to contacts.
     */
    private fun openContacts() {
        if (!navigationConfig.isTabAvailable("CONTACTS")) {
            Bundle().apply { putBoolean("SHOULD_GO_TO_CONTACTS", true) }
                .let { openMePage(it) }
        } else
            navigateTo(R.id.contacts, null)
    }

    private fun openMePage(bundle: Bundle?) {
        LoggingService.info("Navigating to me page")
        navigateTo(R.id.me, bundle)
    }

    private fun showAlertDialog() {
        DialogUtils.showMessageDialog(this, R.string.home_alert_title, messageId = R.string.home_alert_message)
    }

    /**
     * All tab and fragment navigation in this class goes through navigationConfig rather than
     * calling navController directly.
     */
    private fun navigateTo(fragment: Int, bundle: Bundle? = null) {
        navigationConfig.navigateToFragment(navController, fragment, bundle)
    }

    /**
     * Only marks the menu item checked; it does not navigate. It does nothing before
     * setupBottomNav or for an id not in the menu.
     */
    fun selectTab(tabId: Int) {
        bottomNavView.get()?.menu?.findItem(tabId)?.isChecked = true
    }

    /**
     * postValue delivers the status later on the main thread, so observers do not see it
     * synchronously.
     */
    fun checkPermission(context: Context, permission: String) {
        mainViewModel.contactPermission.postValue(PermissionChecker.checkPermissionStatus(this, context, permission))
    }

    /**
     * Fragments call this to fill the toolbar's custom area. It clears the area, optionally
     * inflates a view into it, and shows home/up only when a previous back stack entry exists,
     * unless keepHomeButton keeps the current setting.
     */
    fun setupToolbar(
        customView: ((LayoutInflater, ViewGroup) -> View)? = null,
        keepHomeButton: Boolean = false
    ) {
        // Each run of this setup adds another observer on toolbar state, and each state change
        // redraws the options menu.
        val setup: () -> Unit = {
            window.statusBarColor = 0
            toolbarBinding.toolbarHomeCustom.removeAllViews()
            customView?.invoke(layoutInflater, toolbarBinding.toolbarHomeCustom)
            val hasPreviousEntry = navController.previousBackStackEntry != null
            if (!keepHomeButton) {
                supportActionBar?.apply {
                    setDisplayShowHomeEnabled(hasPreviousEntry)
                    setDisplayHomeAsUpEnabled(hasPreviousEntry)
                }
            }
            mainViewModel.toolbarModel.state.observe(this) {
                invalidateOptionsMenu()
            }
        }
        // Runs once the toolbar and navigation are ready, otherwise waits for onCreate
        if (::toolbarBinding.isInitialized && ::navController.isInitialized) {
            setup()
        } else {
            pendingAction = setup
        }
    }

    /**
     * Hides bottom nav and shows full screen container on destinations
     * that should hide the bottom nav, otherwise shows bottom nav and
     * hides full screen container
     */
    private fun updateNavVisibility(destination: NavDestination? = null) {
        // Called by the destination listener with the new destination. Passing none falls back to
        // the current back stack entry.
        if (shouldHideBottomNav(destination)) {
            hide()
        } else {
            show()
        }
    }

    /**
     * Checks the destination's fragment class. ProfileEditFragment always hides the bar. HCP and
     * Rep profile screens hide it only when ChatListFragment is in the back stack.
     * MessagesFragment hides it. Anything else, including destinations that are not fragments
     * (null class name), shows it.
     */
    private fun shouldHideBottomNav(destination: NavDestination? = null): Boolean {
        val dest = destination ?: navController.currentBackStackEntry?.destination
        val className = (dest as? FragmentNavigator.Destination)?.className

        if (className == ProfileEditFragment::class.qualifiedName!!) {
            return true
        }

        val isProfileScreen = className == ProfileRepFragment::class.qualifiedName!! ||
                className == ProfileHCPFragment::class.qualifiedName!!

        return if (isProfileScreen) {
            navController.hasInBackStack(ChatListFragment::class.qualifiedName!!)
        } else {
            className == MessagesFragment::class.qualifiedName!!
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs right after injection, before any view or chat setup.
        environmentManager.initEnvironment()
        binding = ActivityHomeBinding.inflate(layoutInflater)

        binding.apply {
            setViewModel(mainViewModel)
            lifecycleOwner = this@HomeActivity
        }

        setContentView(binding.root)

        // The nav host fragment comes with the content view set above; its view only carries the
        // NavController once the activity starts, so the controller is taken from the fragment. This
        // must precede setupChatFramework and setupBottomNav, which read navController.
        navController = (supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController

        // Runs before setupNavGraph. The chat handler only keeps navController and the bottom-nav
        // reference, which is still empty at this point.
        setupChatFramework()

        setupNavGraph(intent)

        // Must come before runPendingAction so a deferred toolbar setup finds toolbarBinding set.
        toolbarBinding = inflateToolbar()

        registerFcmToken()

        setupBottomNav()

        // Each error-handler emission reloads the main view model and reassigns the nav graph on
        // the main dispatcher. lifecycleScope cancels that work if the activity is destroyed.
        apiErrorHandler.subject.subscribe({
            mainViewModel.reload(true)
            lifecycleScope.launch(Dispatchers.Main) {
                refreshNavGraph()
            }
        }, {}).addTo(disposables)

        chatEventService.remoteClmEvents()
            .subscribe({ event ->
                LoggingService.info("Remote CLM Join event received")
                val fragmentManager = supportFragmentManager
                navigationConfig.showRemoteClmEvent(fragmentManager, event)
            }, {}).addTo(disposables)

        // For each message event, the channel is fetched and passed with this activity to
        // ChatMessageNotifier. Fetch errors are ignored, and the inner subscriptions share the
        // same disposables.
        chatEventService.messageEvents()
            .subscribe({ msgEvent ->
                chatService.getChannel(msgEvent.channelId)
                    .subscribe(ChatMessageNotifier(msgEvent, this), { _ -> })
                    .addTo(disposables)
            }, {}).addTo(disposables)

        // Runs any setupToolbar request made before the toolbar and controller existed.
        runPendingAction()

        // Lets content draw behind the system bars; the insets listener then sizes the top and
        // bottom spacers instead.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            applyInsets(this, insets)
        }

        // After a recreation with saved state, launch extras are not handled again, so their
        // navigation and dialogs are not repeated.
        if (savedInstanceState == null) {
            handleIntentExtras(intent)
        }

        registerBackCallback()

        observeViewModels()

    }


    override fun onDestroy() {
        super.onDestroy()
        // clear disposes every collected subscription, including those added by openChat and the
        // message stream.
        disposables.clear()
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent matters because onStart reads its one-shot extras from the activity's current
        // intent.
        setIntent(intent)
        refreshNavGraph()
        handleIntentExtras(intent)

    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the up/home item is subject to interrupters. A blocked tap returns true, which
        // marks it handled, so AppCompat does not go on to onSupportNavigateUp.
        val allowed = if (item.itemId == android.R.id.home) isNavigationAllowed() else true
        return if (allowed) super.onOptionsItemSelected(item) else true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Other request codes, and empty results from an interrupted request, change nothing.
        if (requestCode == REQUEST_CODE_READ_CONTACTS && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                LoggingService.info("Read contacts permission granted")
                // Both outcomes post a status and store the permission flag, so observers and the
                // stored flag agree.
                mainViewModel.contactPermission.postValue(PermissionChecker.PermissionStatus.GRANTED)
                mainViewModel.setContactsPermissionGranted(true)
            } else {
                LoggingService.info("Read contacts permission denied")
                mainViewModel.contactPermission.postValue(PermissionChecker.PermissionStatus.DO_NOT_SHOW)
                mainViewModel.setContactsPermissionGranted(false)
            }
        }
    }

    /**
     * Clearing after invoking makes the queued setup run only once.
     */
    private fun runPendingAction() {
        pendingAction?.invoke()
        pendingAction = null
    }

    private fun hideProgress() {
        mainViewModel.showSpinner.postValue(false)
    }

    /** Ends the new-user state once the first modal has been closed. */
    fun clearWelcomeModalFlag() {
        hideProgress()
    }

    fun inflateToolbar(): ToolbarBinding {
        val toolbarLayout = findViewById<CoordinatorLayout>(R.id.toolbar_layout)
        // Attaches the toolbar into toolbar_layout and runs bindings at once. Installing it as the
        // support action bar gives setupToolbar a non-null supportActionBar.
        return ToolbarBinding.inflate(layoutInflater, toolbarLayout, true).apply {
            setViewModel(mainViewModel)
            lifecycleOwner = this@HomeActivity
            executePendingBindings()
            setSupportActionBar(toolbar)
        }
    }

    private fun isNavigationAllowed(): Boolean {
        // First drops interrupters whose lifecycle is destroyed, then considers only those at
        // least STARTED. With none, navigation is allowed; otherwise all must be enabled. For
        // example, a stopped disabled one plus a resumed enabled one gives true.
        navInterrupters.removeIf { it.lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED }
        return navInterrupters
            .filter { it.lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) }
            .takeIf { it.isNotEmpty() }
            ?.all { it.isEnabled() }
            ?: true
    }


    /**
     * User data and badge counts are refreshed on every resume of the fragments.
     */
    override fun onResumeFragments() {
        super.onResumeFragments()
        mainViewModel.refreshUser()
        mainViewModel.refreshBadges()
    }

    /**
     * Consumes one-shot launch extras on each start. Each value is cleared or removed after use,
     * so a later onStart, such as returning from the background, does not act on it again.
     */
    override fun onStart() {
        super.onStart()
        val isPermissionGranted =
            applicationContext.checkSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
        mainViewModel.setContactsPermissionGranted(isPermissionGranted)

        // A missing action falls back to a default ConnectionAction, so the stream gets a value on
        // every start.
        val connectionAction = intent.getParcelableExtraCompat(CONNECTION_ACTION, ConnectionAction::class)
            ?: ConnectionAction()
        mainViewModel.connectionActions.onNext(connectionAction)
        // Overwriting with a null String keeps the key but leaves no parcelable under it for later
        // starts.
        intent.putExtra(CONNECTION_ACTION, null as String?)

        val isSignIn = intent.getStringExtra("SIGN_IN_OR_UP")
        val userLink = intent.getStringExtra("LINK")
        // Acts only when both values are non-empty. Only LINK is removed, so SIGN_IN_OR_UP stays
        // but cannot trigger again without a new link.
        if (!isSignIn.isNullOrEmpty() && !userLink.isNullOrEmpty()) {
            actionViewModel.handleDeeplink(userLink, isSignIn)
            intent.removeExtra("LINK")
        }
        val isNewUser = intent.getBooleanExtra(NEW_USER, false)
        // The flag is removed after posting, so the next start posts false and the new-user state
        // ends.
        mainViewModel.showSpinner.postValue(isNewUser)
        intent.removeExtra(NEW_USER)
    }

    override fun onSupportNavigateUp(): Boolean {
        LoggingService.info("Back button tapped")
        return navController.navigateUp()
    }

    /**
     * The first matching branch wins, in this order: error, environment, remote CLM pin, meeting,
     * deeplink instructions, chat member. For example, extras with both an environment and a
     * meetingID store the credentials and switch environment, and the meeting opens later via
     * openMeetingEvent. An error without a title does nothing at all.
     */
    private fun handleIntentExtras(intent: Intent?) {
        val environment = intent?.extras?.getString("environment")
        val remoteClmStarted = intent?.extras?.getString("REMOTE_CLM_STARTED")
        val meetingID = intent?.extras?.getString("meetingID")
        val pwd = intent?.extras?.getString("pwd")
        val chatMemberID = intent?.extras?.getString("MESSAGE")
        val instructions = intent?.getParcelableExtraCompat("INSTRUCTIONS", DeeplinkInstructions::class)
        val deeplinkInstructions = instructions?.actions
        val deeplinkError = intent?.extras?.getParcelableCompat("error", DeeplinkError::class)

        when {
            deeplinkError != null -> deeplinkError.errorTitle?.let {
                actionViewModel.showConfirmDialog(
                    it,
                    deeplinkError.errorMessage,
                    this
                )
            }

            !environment.isNullOrBlank() -> {
                pendingMeetingCredentials.postValue(meetingID to pwd)
                environmentViewModel.switchEnvironment(environment)
            }

            !remoteClmStarted.isNullOrEmpty() -> navigationConfig.joinWithPin(remoteClmStarted)
            !meetingID.isNullOrEmpty() -> {
                Bundle().apply {
                    putString("meetingID", meetingID)
                    putString("pwd", pwd)
                }.let { navigationConfig.navigateToMeetingTab(navController, it, false) }
            }

            !deeplinkInstructions.isNullOrEmpty() -> deeplinkInstructions.forEach {
                // instructions is non-null here because deeplinkInstructions came from it. Each
                // action carries the instructions' deeplink.
                actionViewModel.dispatchAction(it, instructions!!.deeplink)
            }

            !chatMemberID.isNullOrEmpty() -> openChat(chatMemberID)
        }
    }

    private fun applyInsets(
        context: Context,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        binding.apply {
            appBarSpacer.minimumHeight = calculateToolbarHeight(context, insets)
            bottomSpacer.minimumHeight = calculateImeHeight(insets)
        }
        // The insets are returned unchanged, so child views still receive them.
        return insets
    }

    /**
     * Action bar height plus the top system-bar inset. For example, a 168 px action bar with a 72
     * px status bar gives 240.
     */
    private fun calculateToolbarHeight(context: Context, insets: WindowInsetsCompat): Int {
        val tv = TypedValue()
        context.theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)
        val toolbarHeight = resources.getDimensionPixelSize(tv.resourceId)
        return toolbarHeight + insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
    }

    /**
     * Uses the keyboard's bottom inset while it is open. Otherwise it uses the navigation bar's,
     * for example 900 px with the keyboard and 48 px without.
     */
    private fun calculateImeHeight(insets: WindowInsetsCompat): Int {
        val keyboardHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        return if (keyboardHeight <= 0) {
            insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        } else {
            keyboardHeight
        }
    }

    override fun onAction() {
        activeDialog = null
    }


    /**
     * Both views are read through the references, so nothing happens before setupBottomNav stores
     * them.
     */
    override fun hide() {
        bottomNavView.get()?.setViewVisibility(View.GONE)
        fullScreenContainer.get()?.setViewVisibility(View.VISIBLE)
    }


    override fun show() {
        bottomNavView.get()?.setViewVisibility(View.VISIBLE)
        fullScreenContainer.get()?.setViewVisibility(View.GONE)
    }

    /**
     * Writes visibility only when it changes, so repeated destination callbacks do not set it
     * again.
     */
    private fun View.setViewVisibility(visibility: Int) {
        if (this.visibility != visibility) {
            this.visibility = visibility
        }
    }

    /**
     * Maps a navigate action to a destination. Home is skipped when it is already current. Profile
     * actions go through openProfile, whose observer hides the spinner and opens the profile.
     * Unknown values are only logged.
     */
    private fun handleNavigate(navDetails: Navigate) {
        when (navDetails.locationValue) {
            NavAction.HOME -> {
                if (navController.currentDestination?.id != R.id.home) {
                    navigateTo(R.id.home, null)
                }
            }

            NavAction.ME -> openMePage(null)
            NavAction.NOTIFICATION_SETTINGS -> openMePage(Bundle().apply {
                putBoolean(
                    "SHOULD_GO_TO_MANAGE_NOTIFICATIONS",
                    true
                )
            })

            NavAction.CONTACTS -> openContacts()
            NavAction.CHAT -> openChat(navDetails.referenceIdValue)
            // With no brand, the brand page opens without arguments.
            NavAction.BRAND_PROFILE -> {
                val brand = navDetails.brandValue
                navigateTo(
                    R.id.brand_page, brand?.let {
                        ConfigurableFragment.createArguments(BrandPageFragment.Config(it))
                    }
                )
            }

            // A missing person value means nothing happens.
            NavAction.HCP_PROFILE -> navDetails.hcpValue?.let { mainViewModel.openProfile.postData(it) }
            NavAction.REP_PROFILE -> navDetails.repValue?.let { mainViewModel.openProfile.postData(it) }
            NavAction.MEETING -> Bundle().apply {
                putParcelable(
                    "MEETING_DETAILS",
                    navDetails.meetingDetailsValue
                )
            }.let {
                navigationConfig.navigateToMeetingTab(navController, it, true)
            }

            NavAction.ERROR ->
                navDetails.errorValue?.let { actionViewModel.handleDeeplinkError(it) }

            else -> LoggingService.error("Error handling action")
        }
    }

    companion object {
        const val CONNECTION_ACTION = "CONNECTION_ACTION"
        const val REQUEST_CODE_READ_CONTACTS = 101
        const val NEW_USER = "newUser"

        /**
         * Builds extras under the keys onStart reads. SIGN_IN_OR_UP and LINK are stored even when
         * null, while a null connection action is left out, so onStart uses the default.
         */
        fun createExtras(
            connectionAction: ConnectionAction? = null,
            signInOrUp: String? = null,
            deepLink: String? = null,
            isNewUser: Boolean
        ): Bundle {
            val bundle = Bundle()
            if (connectionAction != null) {
                bundle.putParcelable(CONNECTION_ACTION, connectionAction)
            }
            bundle.putString("SIGN_IN_OR_UP", signInOrUp)
            bundle.putString("LINK", deepLink)
            bundle.putBoolean(NEW_USER, isNewUser)
            return bundle
        }
    }
}
