/*
 * Builds the constraints for a full-width bar with 16dp side margins, pinned to the parent's top,
 * whose bottom edge ends either at another element's top or at the parent's bottom.
 */
package chat.messages

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class BottomBarConstraints(
    private val anchorToReference: Boolean,
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        applyConstraints(constrainScope)
    }

    fun applyConstraints(constrainScope: ConstrainScope) {
        constrainScope.apply {
            start.linkTo(parent.start, margin = 16.dp)
            end.linkTo(parent.end, margin = 16.dp)
            top.linkTo(parent.top)
            // When anchorToReference is false, reference is ignored and the bar spans from parent
            // top to parent bottom.
            bottom.linkTo(if (anchorToReference) reference.top else parent.bottom)
            width = Dimension.fillToConstraints
        }
    }
}
