/*
 * Drives the chat screens of a signed-in user against the stub backend. Each test touches the lazy
 * `people` seed, often posts a first message as the other party with Backend.callAs, signs one
 * user in, and then acts on Compose semantics nodes. press finds the last shown matching node and
 * climbs to a clickable ancestor, and tap and type build on it; each of them idles the main looper
 * so the UI settles before the next step. Results are checked on screen with Screen.await and in
 * the stub's store, which is only read while holding that store's monitor.
 */
package app.chat

import android.app.Activity
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.RecipientsViewModel
import com.velmeria.myveeva.shared.HomeActivity
import com.velmeria.myveeva.shared.ui.chat.ChatListFragment
import app.testing.Backend
import app.testing.Screen
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 15 to 19: the chat list, a new chat by e-mail, the real-time thread, sharing and the thread's actions. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    companion object {
        /** A rep and two HCPs of this area, each test with its own pair so their channels stay apart. */
        private val people by lazy {
            // Backend.world is read first so its setup has run before these people are added.
            // Being lazy, the seed runs only on the first read of `people`. In the connections,
            // chat-hcp-3 is linked to chat-rep-2 and chat-rep-3 but not to chat-rep-1, so job 16
            // opens a chat with someone she is not connected to.
            Backend.world
            Backend.server.seed("""{
              "reps": [{"id": "chat-rep-1", "firstName": "Cara", "lastName": "Chen", "email": "cara@pharma.example", "groupId": "g-1"},
                       {"id": "chat-rep-2", "firstName": "Dale", "lastName": "Dunn", "email": "dale@pharma.example", "groupId": "g-1"},
                       {"id": "chat-rep-3", "firstName": "Eve", "lastName": "Ray", "email": "eve@pharma.example", "groupId": "g-1"}],
              "hcps": [{"id": "chat-hcp-1", "firstName": "Nora", "lastName": "Quinn", "email": "nora@clinic.example"},
                       {"id": "chat-hcp-2", "firstName": "Ivan", "lastName": "Park", "email": "ivan@clinic.example"},
                       {"id": "chat-hcp-3", "firstName": "Lena", "lastName": "Moss", "email": "lena@clinic.example"},
                       {"id": "chat-hcp-4", "firstName": "Mia", "lastName": "Hart", "email": "mia@clinic.example"}],
              "connections": [["chat-rep-1", "chat-hcp-1"], ["chat-rep-2", "chat-hcp-2"], ["chat-rep-2", "chat-hcp-3"],
                ["chat-rep-3", "chat-hcp-4"], ["chat-rep-3", "chat-hcp-3"]]
            }""")
        }
    }

    /**
     * The direct channel of two ids can be null before their first message, which is why callers
     * use ?. or !!. Kotlin's synchronized is reentrant, so bodies can call this while it already
     * holds the same lock.
     */
    private fun channelOf(a: String, b: String) = synchronized(Backend.server.store) { Backend.server.store.directChannel(a, b) }

    /**
     * An absent channel gives an empty list through orEmpty, and a message without a body gives ""
     * through optString, so a waiting check keeps polling instead of throwing.
     */
    private fun bodies(a: String, b: String) =
        synchronized(Backend.server.store) { channelOf(a, b)?.messages?.map { it.optString("body") }.orEmpty() }

    /**
     * Content descriptions are added to the texts so that icon-only nodes, such as those described
     * as "Icon", can be matched like text.
     */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** Taps the last shown node that [matches] (or its nearest clickable ancestor). */
    private fun press(activity: Activity, what: String, matches: (SemanticsNode) -> Boolean) {
        var node: SemanticsNode? = Backend.await(what) { Screen.composeNodes(activity).lastOrNull(matches) }
        // A matched text node often has no click action of its own, so the loop climbs to the
        // nearest ancestor that has one. If none is found, node ends null and the !! below fails
        // the test.
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun tap(activity: Activity, text: String) =
        press(activity, "\"$text\" to tap") { n -> n.config.getOrNull(SemanticsActions.SetText) == null && n.texts().any { text in it } }

    /** Waits until the backend has answered the typed address's check (the row offering it acts on that answer). */
    private fun addressChecked(home: HomeActivity, status: String) = Backend.await("the address checked") {
        // ChatListFragment sits among the child fragments of the activity's top-level fragments.
        // ViewModelProvider returns the RecipientsViewModel already stored for that fragment, and
        // its selection is compared with the expected status, such as "VALID" or "INVALID".
        home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<ChatListFragment>()
            .firstOrNull()?.let { ViewModelProvider(it)[RecipientsViewModel::class.java].getSelection() }?.takeIf { it == status }
    }

    /** Types [text] into the last shown Compose text field, as the keyboard would. */
    private fun type(activity: Activity, text: String) {
        val field = Backend.await("a text field") { Screen.composeNodes(activity).lastOrNull { it.config.getOrNull(SemanticsActions.SetText) != null } }
        // The SetText action replaces the field's whole text, without any keyboard involved.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun job15_chatsShowWithTheOtherPersonAndTheLastMessage() {
        people
        // Posting by e-mail as the HCP creates the direct channel with chat-rep-1 before the rep
        // signs in, so the chat list has a row to show.
        Backend.callAs("chat-hcp-1", "POST", "messages", JSONObject().put("email", "cara@pharma.example").put("body", "See you at the clinic"))
        val home = Backend.startSignedIn("chat-rep-1")
        Screen.await(home, "Nora Quinn")
        Screen.await(home, "See you at the clinic")
    }

    @Test
    fun job16_anHcpStartsANewChatByEmail() {
        people
        val home = Backend.startSignedIn("lena@clinic.example")
        // The new-message button is taken to be the last shown node whose Selected semantics is
        // true.
        press(home, "the new-message button") { it.config.getOrNull(SemanticsProperties.Selected) == true }
        Screen.await(home, "Enter email")
        type(home, "cara@pharma.example")
        addressChecked(home, "VALID")
        tap(home, "cara@pharma.example")
        type(home, "Hello from Lena")
        press(home, "the send button") { n -> "Icon" in n.texts() }
        // This checks the stub as well as the screen: the new channel between chat-rep-1 and
        // chat-hcp-3 must hold the typed body.
        Backend.await("the new chat on the stub") { bodies("chat-rep-1", "chat-hcp-3").takeIf { "Hello from Lena" in it } }
        Screen.await(home, "Hello from Lena")
    }

    @Test
    fun job17_aThreadShowsSendsAndReceivesInRealTime() {
        people
        Backend.callAs("chat-hcp-2", "POST", "messages", JSONObject().put("email", "dale@pharma.example").put("body", "Any news on samples?"))
        val home = Backend.startSignedIn("chat-rep-2")
        tap(home, "Ivan Park")
        Screen.await(home, "Any news on samples?")
        type(home, "They ship on Monday")
        tap(home, "Send message")
        Screen.await(home, "They ship on Monday")
        Backend.await("the reply on the server") { bodies("chat-rep-2", "chat-hcp-2").takeIf { "They ship on Monday" in it } }
        // The !! holds because the wait above has just found this channel.
        val channel = channelOf("chat-rep-2", "chat-hcp-2")!!.id
        // The HCP posts straight into the open channel with a nonce, so the message must reach the
        // rep's thread on screen without any navigation.
        Backend.callAs("chat-hcp-2", "POST", "channels/$channel/messages", JSONObject().put("body", "Thanks!").put("nonce", "n-1"))
        Screen.await(home, "Thanks!")
    }

    @Test
    fun job18_aRepSharesAContactInTheThread() {
        people
        Backend.callAs("chat-hcp-4", "POST", "messages", JSONObject().put("email", "eve@pharma.example").put("body", "Who covers cardiology?"))
        val home = Backend.startSignedIn("chat-rep-3")
        tap(home, "Mia Hart")
        Screen.await(home, "Who covers cardiology?")
        // The thread's share-contact action, an icon-only pill above the message field.
        press(home, "the share-contact button") { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null && n.texts().isEmpty() && n.boundsInRoot.top > 200f
        }
        // Lena Moss (chat-hcp-3) is a connection of chat-rep-3 in the seed, and she is the contact
        // shared into Mia's thread.
        tap(home, "Lena Moss")
        press(home, "the send button") { n -> "Icon" in n.texts() }
        Backend.await("the shared contact on the stub") {
            synchronized(Backend.server.store) {
                // The last SHARE_HCP message of the thread must carry Lena's id in its
                // sharedContact object.
                channelOf("chat-rep-3", "chat-hcp-4")!!.messages.lastOrNull { it.optString("type") == "SHARE_HCP" }
                    ?.getJSONObject("sharedContact")?.getString("id")?.takeIf { it == "chat-hcp-3" }
            }
        }
    }

    @Test
    fun aNewChatToAMalformedAddressIsRefused() {
        people
        val home = Backend.startSignedIn("lena@clinic.example")
        press(home, "the new-message button") { it.config.getOrNull(SemanticsProperties.Selected) == true }
        type(home, "nora@clinic")
        // The backend's check answers INVALID for this address.
        addressChecked(home, "INVALID")
        tap(home, "nora@clinic")
        Screen.await(home, "Enter a valid email address.")
        // None of Lena's channels has a partialEmail, so the refused address created no chat.
        val chats = synchronized(Backend.server.store) { Backend.server.store.channels.values.filter { "chat-hcp-3" in it.members } }
        assertTrue(chats.none { it.partialEmail != null })
    }
}
