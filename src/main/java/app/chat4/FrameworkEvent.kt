package app.chat4

import android.content.Context
import androidx.annotation.IdRes
import androidx.lifecycle.MutableLiveData
import app.api.AppLogger
import chat.messages.AddressBookContact
import com.velmeria.engage.framework.core.data.model.Person
import messaging.ChatMessage

/**
 * Events the chat framework and the chat screens send to the app through EngageConfig.emit; the
 * app handles them in ChatEventHandler.handleEvent. Events the handler has no case for are
 * dropped.
 */
abstract class FrameworkEvent {

    /** A link was tapped, in [message] when it came from a chat message. */
    data class OpenUrl(val url: String, val message: ChatMessage? = null) : FrameworkEvent()

    /** Opens a profile, or the add-connection screen. */
    data class OpenProfile(val target: Target) : FrameworkEvent() {
        /**
         * Sealed, so a when over the target needs no else branch; the two subclasses below are the
         * only targets.
         */
        sealed class Target {
            /** The profile of [person]; [message] is set when the person was shared in a message. */
            data class Profile(val person: Person, val message: ChatMessage? = null) : Target()

            /**
             * Carries no person or message; every use is this one instance.
             */
            object AddConnection : Target()
        }
    }

    /** An email address or phone number ([value]) was tapped. */
    data class ResourceEvent(val context: Context, val value: String, val isEmail: Boolean) : FrameworkEvent()

    /** The unread count changed: the badge of the bottom navigation tab [tabId] is updated. */
    data class UpdateBottomNav(@IdRes val tabId: Int) : FrameworkEvent()

    /** Searches the device address book for [query] and posts the contacts found to [result]. */
    data class LoadAddressBook(
        val query: String?,
        val result: MutableLiveData<List<AddressBookContact>>
    ) : FrameworkEvent()

    /** Shows a message dialog. */
    data class OpenScreen(val context: Context, val title: String?, val message: String?) : FrameworkEvent()

    /** An error the user is told about. */
    data class ExceptionEvent(val throwable: Throwable) : FrameworkEvent()

    /** A log line, passed on to the crash reporter's log. */
    data class LogEvent(val level: app.api.LoggingService.LogLevel, val message: String) : FrameworkEvent()

    /** Asks whether a screen may be dismissed; the answer goes to [callback]. */
    data class DismissCallback(val callback: (Boolean) -> Unit) : FrameworkEvent()

    /** An event named [name] that the app does not act on. */
    data class Other(val name: String) : FrameworkEvent()

    /**
     * An object, not a data class: there is a single instance, so == and is both match it.
     */
    object NoOp : FrameworkEvent()

    /**
     * Also a single instance with no data.
     */
    object Unhandled : FrameworkEvent()

    /** A request failed because the device is offline. */
    object NoConnection : FrameworkEvent()
}
