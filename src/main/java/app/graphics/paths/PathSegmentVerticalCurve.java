/*
 * Appends three lines ending at x = start x + p2 and at the absolute y = p4. From (0, 0), the
 * arguments 1, 2, 3, 9 end at (2, 9).
 */
package app.graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathSegmentVerticalCurve {
    public static void appendSegments(
            final PathBuilder pathBuilder,
            final float p1,
            final float p2,
            final float p3,
            final float p4
    ) {
        pathBuilder.verticalLineToRelative(p1);
        pathBuilder.lineToRelative(p2, p3);
        pathBuilder.verticalLineTo(p4);
    }
}
