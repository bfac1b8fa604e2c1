/*
 * Appends three lines. The absolute line to (p2, p3) discards the first step's position, so the
 * path always ends at (p2 + p4, p3).
 */
package app.graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathSegmentVerticalCurveHorizontal {
    public static void appendSegments(
            final PathBuilder pathBuilder,
            final float p1,
            final float p2,
            final float p3,
            final float p4
    ) {
        pathBuilder.verticalLineToRelative(p1);
        pathBuilder.lineTo(p2, p3);
        pathBuilder.horizontalLineToRelative(p4);
    }
}
