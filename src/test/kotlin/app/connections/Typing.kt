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

/** Types [text] into the first shown Compose text field, as the keyboard would. */
fun typeInto(activity: Activity, text: String) {
    fun views(v: View): Sequence<View> = sequence {
        yield(v); if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(views(v.getChildAt(i)))
    }
    Backend.await("a text field") {
        views(activity.window.decorView).filterIsInstance<ViewRootForTest>().filter { (it as View).isShown }
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
            .firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.SetText) }
            ?.action?.invoke(AnnotatedString(text))
    }
}

fun dumpSemantics(activity: Activity) {
    fun views(v: View): Sequence<View> = sequence {
        yield(v); if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(views(v.getChildAt(i)))
    }
    views(activity.window.decorView).filterIsInstance<ViewRootForTest>().forEach { root ->
        println("DBGROOT ${root} shown=${(root as View).isShown} ${(root as View).width}x${(root as View).height}")
        root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).forEach { println("DBGNODE ${it.boundsInRoot} ${it.config}") }
        println("DBG isLayoutRequested=${(root as View).isLayoutRequested} ${(root as View).parent?.isLayoutRequested} rootImpl=${(root as View).rootView.isLayoutRequested}")
        val v = root as View
        v.measure(View.MeasureSpec.makeMeasureSpec(v.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(v.height, View.MeasureSpec.EXACTLY)); v.layout(v.left, v.top, v.right, v.bottom)
        root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).forEach { println("DBGNODE2 ${it.boundsInRoot} ${it.config}") }
    }
}
