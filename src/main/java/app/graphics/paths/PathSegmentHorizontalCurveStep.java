/*
 * Appends three lines, starting with one to an absolute x. The path ends at x = p1 + p2 + p4 and y
 * = start y + p3.
 */
package app.graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathSegmentHorizontalCurveStep {
    public static void appendSegments(
            final PathBuilder pathBuilder,
            final float p1,
            final float p2,
            final float p3,
            final float p4
    ) {
        pathBuilder.horizontalLineTo(p1);
        pathBuilder.lineToRelative(p2, p3);
        pathBuilder.horizontalLineToRelative(p4);
    }
}
