/*
 * Appends a relative vertical line of dy and a line to absolute (x, y), then closes the subpath,
 * forming a triangle with the current point.
 */
package path.builders;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class TriangleTailPath {
    public static void pathClosedPathSegmentsRelativeLine(PathBuilder pathBuilder, float dy, float x, float y) {
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.lineTo(x, y);
        pathBuilder.close();
    }
}
