/*
 * Builds the constraints that stretch content across the parent's width, starting 8dp below a
 * reference element and linked to the parent's bottom.
 */
package chat.messages

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ContentConstraints(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        applyConstraints(constrainScope)
    }

    fun applyConstraints(constrainScope: ConstrainScope) {
        constrainScope.apply {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // The content hangs under the reference element, so moving or resizing that element
            // moves this content too.
            top.linkTo(reference.bottom, margin = 8.dp)
            bottom.linkTo(parent.bottom)
        }
    }
}
