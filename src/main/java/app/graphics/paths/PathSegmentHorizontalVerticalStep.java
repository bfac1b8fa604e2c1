/*
 * Appends three axis-aligned lines ending at x = p1 + p3 and y = p2, whatever the starting point
 * was.
 */
package app.graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathSegmentHorizontalVerticalStep {
    public static void appendSegments(
            final PathBuilder pathBuilder,
            final float p1,
            final float p2,
            final float p3
    ) {
        pathBuilder.horizontalLineTo(p1);
        pathBuilder.verticalLineTo(p2);
        pathBuilder.horizontalLineToRelative(p3);
    }
}
