/*
 * Appends four axis-aligned lines and closes the subpath. Before the close the point sits at (p4,
 * p3), and the close then draws a line back to the subpath's start.
 */
package app.graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathSegmentVerticalHorizontalClose {
    public static void appendSegments(
            final PathBuilder pathBuilder,
            final float p1,
            final float p2,
            final float p3,
            final float p4
    ) {
        pathBuilder.verticalLineToRelative(p1);
        pathBuilder.horizontalLineToRelative(p2);
        pathBuilder.verticalLineTo(p3);
        pathBuilder.horizontalLineTo(p4);
        pathBuilder.close();
    }
}
