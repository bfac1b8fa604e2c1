package actionbar

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Links all four edges of a child to its parent's edges, so with fillMaxSize it covers the whole
 * parent.
 */
internal object FillParentConstraint : (ConstrainScope) -> Unit {
	override fun invoke(scope: ConstrainScope) {
		scope.top.linkTo(scope.parent.top)
		scope.bottom.linkTo(scope.parent.bottom)
		scope.start.linkTo(scope.parent.start)
		scope.end.linkTo(scope.parent.end)
	}
}
