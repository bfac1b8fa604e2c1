/*
 * Appends three axis-aligned lines that always end at (p2, p1 + p3), whatever the starting point
 * was.
 */
package app.graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathSegmentVerticalHorizontal {
    public static void appendSegments(
            final PathBuilder pathBuilder,
            final float p1,
            final float p2,
            final float p3
    ) {
        pathBuilder.verticalLineTo(p1);
        pathBuilder.horizontalLineTo(p2);
        pathBuilder.verticalLineToRelative(p3);
    }
}
