/*
 * Types into Compose text fields of an activity's window. views walks the view tree depth-first,
 * parents first, and typeInto searches the shown Compose roots from the last one found back,
 * invoking the first SetText action it meets.
 */
package app.connections

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.testing.Backend

private fun views(v: View): Sequence<View> = sequence {
    yield(v); if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(views(v.getChildAt(i)))
}

/** Types [text] into the text field of the newest shown Compose screen, as the keyboard would. */
fun typeInto(activity: Activity, text: String) {
    // The wait repeats while no shown root offers a field. The action's Boolean result, true or
    // false, is non-null and ends the wait.
    Backend.await("a text field") {
        views(activity.window.decorView).filterIsInstance<ViewRootForTest>().filter { (it as View).isShown }
            .toList().asReversed().asSequence().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
            .firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.SetText) }
            ?.action?.invoke(AnnotatedString(text))
    }
}
