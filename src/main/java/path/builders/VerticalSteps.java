/*
 * Appends a relative vertical line of x, an absolute horizontal line to y, and another relative
 * vertical line of x1, leaving the subpath open.
 */
package path.builders;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class VerticalSteps {
    public static void pathVerticalLinesEdge(PathBuilder pathBuilder, float x, float y, float x1) {
        pathBuilder.verticalLineToRelative(x);
        pathBuilder.horizontalLineTo(y);
        pathBuilder.verticalLineToRelative(x1);
    }
}
