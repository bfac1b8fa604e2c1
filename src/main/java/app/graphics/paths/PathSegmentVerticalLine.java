/*
 * Appends three lines ending at x = start x + p2 and y = p1 + p3 + p4. From (5, 0), the arguments
 * 1, 2, 3, 4 end at (7, 8).
 */
package app.graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathSegmentVerticalLine {
    public static void appendSegments(
            final PathBuilder pathBuilder,
            final float p1,
            final float p2,
            final float p3,
            final float p4
    ) {
        pathBuilder.verticalLineTo(p1);
        pathBuilder.lineToRelative(p2, p3);
        pathBuilder.verticalLineToRelative(p4);
    }
}
