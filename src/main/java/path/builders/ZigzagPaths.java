/*
 * Appends a vertical line to absolute x, a relative horizontal line of y, a vertical line to
 * absolute x1, and a horizontal line to absolute y1.
 */
package path.builders;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class ZigzagPaths {
    public static void pathLines(PathBuilder pathBuilder, float x, float y, float x1, float y1) {
        pathBuilder.verticalLineTo(x);
        pathBuilder.horizontalLineToRelative(y);
        pathBuilder.verticalLineTo(x1);
        pathBuilder.horizontalLineTo(y1);
    }
}
