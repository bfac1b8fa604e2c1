/*
 * Appends absolute horizontal and vertical lines to x and y, then relative lines of dx
 * horizontally and dy vertically. The subpath is not closed.
 */
package path.builders;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class StepSegments {
    public static void pathHorizontalVerticalLinesStairStep(PathBuilder pathBuilder, float x, float y, float dx, float dy) {
        pathBuilder.horizontalLineTo(x);
        pathBuilder.verticalLineTo(y);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineToRelative(dy);
    }
}
