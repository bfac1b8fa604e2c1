/*
 * Appends a relative horizontal line of x, a relative vertical line of y, and an absolute
 * horizontal line to x1, then closes the subpath.
 */
package path.builders;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class ClosedStepSegments {
    public static void pathClosedPathHorizontalVerticalLines(PathBuilder pathBuilder, float x, float y, float x1) {
        pathBuilder.horizontalLineToRelative(x);
        pathBuilder.verticalLineToRelative(y);
        pathBuilder.horizontalLineTo(x1);
        pathBuilder.close();
    }
}
