package app.auth

import android.os.Looper
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.testing.Backend
import org.robolectric.Shadows.shadowOf

/**
 * What a user sees and taps in every window on screen, topmost first: the activity, and the sheets, dialogs and
 * pop-up menus above it (Screen reads the activity's own window only).
 */
object Windows {
    @Suppress("UNCHECKED_CAST")
    private fun roots(): List<View> {
        // WindowManagerGlobal keeps every attached root view in order of adding. It is private, so
        // it is read by reflection.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<View>
        // Hidden windows are dropped; reversing puts the newest, topmost window first.
        return views.filter { it.isShown }.reversed()
    }

    private fun views(root: View): Sequence<View> = sequence {
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }

    /**
     * Merged semantics put a button's text on the node that holds its click action.
     */
    private fun nodes(): List<SemanticsNode> = roots().flatMap { r -> views(r).filterIsInstance<ViewRootForTest>() }
        .filter { (it as View).isShown }.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    private fun SemanticsNode.texts(): List<String> =
        (config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())

    private fun textViews() = roots().flatMap { views(it).toList() }.filter { it.isShown && it is TextView }.map { it as TextView }

    fun texts(): List<String> = textViews().map { it.text.toString() } + nodes().flatMap { it.texts() }

    /**
     * A substring match: "Acme" also matches "Acme (custom)".
     */
    fun await(text: String) = Backend.await("\"$text\" on screen") { texts().firstOrNull { text in it } }

    /** The shown view with [id] in the topmost window that has one. */
    fun <T : View> view(id: Int): T = Backend.await("view $id") {
        // A hidden view with this id in a higher window is skipped.
        roots().firstNotNullOfOrNull { it.findViewById<T>(id)?.takeIf { v -> v.isShown } }
    }

    /** Taps what shows [text]: a view (or its clickable ancestor), else a Compose node (or its clickable ancestor). */
    fun tap(text: String) {
        Backend.await("\"$text\" to tap") {
            textViews().firstOrNull { it.text.toString() == text }?.let { v ->
                generateSequence(v as View) { it.parent as? View }.firstOrNull { it.isClickable }?.performClick()
                // Views win over Compose nodes with the same text.
                return@await true
            }
            val node = nodes().firstOrNull { n -> n.texts().any { it == text } } ?: return@await null
            // The nearest node up the tree with a click action gets it.
            generateSequence(node) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick) }
                ?.action?.invoke()
            true
        }
        // A bounded run: an opening pop-up menu animates frame after frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }
}
