/*
 * Appends three lines to the caller's PathBuilder. The last line uses an absolute x, so the path
 * ends at x = p4 and y = start y + p3.
 */
package app.graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathSegmentHorizontalCurve {
    public static void appendSegments(
            final PathBuilder pathBuilder,
            final float p1,
            final float p2,
            final float p3,
            final float p4
    ) {
        pathBuilder.horizontalLineToRelative(p1);
        pathBuilder.lineToRelative(p2, p3);
        pathBuilder.horizontalLineTo(p4);
    }
}
