/*
 * Appends three axis-aligned lines. The x values are absolute and the y offset is relative, so the
 * path ends at x = p3 and y = start y + p2.
 */
package app.graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathSegmentHorizontalVerticalPair {
    public static void appendSegments(
            final PathBuilder pathBuilder,
            final float p1,
            final float p2,
            final float p3
    ) {
        pathBuilder.horizontalLineTo(p1);
        pathBuilder.verticalLineToRelative(p2);
        pathBuilder.horizontalLineTo(p3);
    }
}
