/*
 * Pins a child's bottom and end edges to its parent's, placing it in that corner.
 */
package actionbar

import androidx.constraintlayout.compose.ConstrainScope

internal object BottomEndConstraint : (ConstrainScope) -> Unit {
	override fun invoke(scope: ConstrainScope) {
		scope.bottom.linkTo(scope.parent.bottom)
		scope.end.linkTo(scope.parent.end)
	}
}
