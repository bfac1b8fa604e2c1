/*
 * Turns chat framework events into app actions, using the activity, its NavController and the
 * shared home view model. handleEvent sends each FrameworkEvent subtype to a private handler, and
 * handleChatNavigation acts only on OpenChatAction. The handlers navigate by deep-link URI or
 * destination id, launch external intents, log to Crashlytics, or show dialogs and toasts.
 * Address-book results go back through the event's own result holder. The bottom navigation view
 * is read from an AtomicReference on each call, so it can be set or cleared after construction.
 */
package app.config

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import app.api.LoggingService
import app.chat.MainViewModel
import app.chat4.ClientEvent
import app.chat4.FrameworkEvent
import app.contacts.di.ContactSearch
import app.contacts.di.IntentUtils
import app.deeplink.DeepLink
import app.navigation.FadeAnimation
import app.navigation.navigateToUri
import app.text.ExperimentalTextApi
import app.text.ResourceProvider
import app.ui.callbacks.DialogUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.shared.AppResources
import com.velmeria.myveeva.shared.ui.ConfigurableFragment
import com.velmeria.myveeva.shared.ui.connect.InviteFragment
import java.util.concurrent.atomic.AtomicReference

/**
 * When addressBookManager is null, address-book lookups post no result.
 */
class ChatEventHandler(
    private val activity: AppCompatActivity,
    private val navController: NavController,
    private val mvConfig: AppConfig,
    private val homeViewModel: MainViewModel,
    private val navigationView: AtomicReference<BottomNavigationView>,
    private val addressBookManager: ContactSearch?
) {

    @ExperimentalTextApi
    fun handleChatNavigation(event: ClientEvent) {
        when (event) {
            is ClientEvent.OpenChatAction -> navController.navigateToUri(
                "veevaengage://chat/messages/${event.chatId}",
                FadeAnimation
            )
            else -> { /* ignore */ }
        }
    }

    fun handleEvent(event: FrameworkEvent) {
        when (event) {
            is FrameworkEvent.OpenUrl -> openUrl(event)
            is FrameworkEvent.OpenProfile -> openProfile(event)
            is FrameworkEvent.ResourceEvent -> openResource(event)
            is FrameworkEvent.UpdateBottomNav -> updateBottomNav(event)
            is FrameworkEvent.LoadAddressBook -> loadAddressBook(event)
            is FrameworkEvent.OpenScreen -> openScreen(event)
            is FrameworkEvent.ExceptionEvent -> handleException(event)
            is FrameworkEvent.LogEvent -> logMessage(event)
            FrameworkEvent.NoOp,
            is FrameworkEvent.Other -> { /* ignore */ }
            is FrameworkEvent.DismissCallback -> { event.callback.invoke(false) }
            FrameworkEvent.Unhandled -> { /* ignore */ }
        }
    }

    /**
     * A scheduling link shown in the in-app webview dialog replaces the external browser.
     * Otherwise the URL goes to an ACTION_VIEW intent.
     */
    @ExperimentalTextApi
    private fun openUrl(event: FrameworkEvent.OpenUrl) {

        if (!showWebviewDialog(event.url)) {
            val validUrl = if (event.url.startsWith("http://") || event.url.startsWith("https://")) {
                event.url
            } else {
                "https://${event.url}"
            }

            val faceTimeIntent = Intent(Intent.ACTION_VIEW, Uri.parse(validUrl))
            activity.startActivity(faceTimeIntent)
        }

        // Runs whether or not the dialog opened, and passes the original event.url rather than the
        // normalized one.
        event.message?.let { message ->
            homeViewModel.handleMessageLink(message, event.url)
        }

    }

    @ExperimentalTextApi
    private fun openProfile(event: FrameworkEvent.OpenProfile) {
        when (val target = event.target) {
            is FrameworkEvent.OpenProfile.Target.Profile -> {

                val person = target.person
                val personType = when (person) {
                    is Person.HCP -> "HCP"
                    is Person.Rep -> "Rep"
                }

                val message = target.message
                // With no message, the link is attributed to the chat thread header and ref is
                // empty. With a message, it is a shared contact and ref carries the message id.
                val uri = if (message == null) {
                    "veevaengage://home/profile$personType/${person.id}?from=CHAT_THREAD_HEADER&ref="
                } else {
                    val id = message.id
                    "veevaengage://home/profile$personType/${person.id}?from=SHARED_CONTACT&ref=$id"
                }

                navController.navigateToUri(uri, FadeAnimation)
            }
            is FrameworkEvent.OpenProfile.Target.AddConnection -> {
                LoggingService.log("Add connection button tapped")
                // Navigates by destination id rather than URI, passing arguments built from
                // InviteFragment.Config(false).
                navController.navigate(
                    AppResources.ViewIds.inviteFragment,
                    ConfigurableFragment.createArguments(InviteFragment.Config(false))
                )
            }
        }
    }

    @ExperimentalTextApi
    private fun logMessage(event: FrameworkEvent.LogEvent) {
        // Adds the message to the Crashlytics log attached to later reports; nothing is shown to
        // the user.
        FirebaseCrashlytics.getInstance().log(event.message)
    }

    @ExperimentalTextApi
    private fun handleException(event: FrameworkEvent.ExceptionEvent) {

        val e = event.throwable

        FirebaseCrashlytics.getInstance().recordException(e)

        // Production shows a generic localized string. Other environments show the exception
        // message, or toString() when the message is null.
        val errorMessage = if (mvConfig.isProduction) {
            ResourceProvider.getString(AppResources.StringKeys.genericError)
        } else {
            e.message ?: e.toString()
        }

        showToast(errorMessage)
    }

    @ExperimentalTextApi
    private fun openResource(event: FrameworkEvent.ResourceEvent) {

        // Any resource that is not an email is treated as a phone number and dialed.
        if (event.isEmail) {
            LoggingService.log("Email Resource Tapped")
            IntentUtils.sendEmail(
                event.context,
                arrayOf(event.value)
            )
        } else {
            LoggingService.log("Phone Resource Tapped")
            IntentUtils.callPhone(event.context, event.value)
        }
    }

    @ExperimentalTextApi
    private fun loadAddressBook(event: FrameworkEvent.LoadAddressBook) {

        // Nothing is posted when addressBookManager is null or search returns null, so the
        // caller's result keeps its previous value.
        addressBookManager?.search(event.query)?.let { contacts ->
            event.result.postValue(contacts)
        }
    }

    @ExperimentalTextApi
    private fun openScreen(event: FrameworkEvent.OpenScreen) {

        // No navigation happens here; the event only feeds a plain message dialog.
        DialogUtils.showMessageDialog(
            context = event.context,
            title = event.title,
            message = event.message
        )
    }

    @ExperimentalTextApi
    private fun updateBottomNav(event: FrameworkEvent.UpdateBottomNav) {

        // While the reference holds null, the unread badge is left unchanged.
        navigationView.get()?.let { navigationView ->

            homeViewModel.updateUnreadBadge(
                activity,
                navigationView,
                event.tabId
            )
        }
    }

    /**
     * Returns true only when a dialog was actually shown, which tells openUrl to skip the external
     * intent.
     */
    @ExperimentalTextApi
    private fun showWebviewDialog(url: String): Boolean {

        // Reps always open links outside the app
        if (mvConfig.currentUser.isRepUser()) {
            return false
        }

        // Only scheduling links can open the dialog; every other parsed link falls through to
        // false.
        val deepLink = DeepLink.parse(url)

        when (deepLink) {
            is DeepLink.SchedulingLink -> {
                // If the factory returns null, no dialog is shown and the method returns false.
                homeViewModel.schedulingModalFactory.createWebviewDialog(url)?.let { dialog ->
                    dialog.show(activity.supportFragmentManager, "WebviewDialog")
                    // Because let is inline, this return exits showWebviewDialog itself.
                    return true
                }
            }
            else -> { /* ignore */ }
        }

        return false
    }

    @ExperimentalTextApi
    private fun showToast(message: String) {
        // Posts to the main looper so the toast can be shown whatever thread raised the event.
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
        }
    }
}
