/*
 * Appends three purely relative lines to the caller's PathBuilder. For example, from (1, 1) the
 * arguments 2, 3, 4, 5 end at (7, 9).
 */
package app.graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathSegmentCurveHorizontalVertical {
    public static void appendSegments(
            final PathBuilder pathBuilder,
            final float p1,
            final float p2,
            final float p3,
            final float p4
    ) {
        pathBuilder.lineToRelative(p1, p2);
        pathBuilder.horizontalLineToRelative(p3);
        pathBuilder.verticalLineToRelative(p4);
    }
}
