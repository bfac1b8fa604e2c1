/*
 * Appends four axis-aligned lines that always end at (p3, p4). Because p2 is relative, from y = 1
 * with p2 = 3 the middle segment runs at y = 4.
 */
package app.graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathSegmentHorizontalVerticalRect {
    public static void appendSegments(
            final PathBuilder pathBuilder,
            final float p1,
            final float p2,
            final float p3,
            final float p4
    ) {
        pathBuilder.horizontalLineTo(p1);
        pathBuilder.verticalLineToRelative(p2);
        pathBuilder.horizontalLineTo(p3);
        pathBuilder.verticalLineTo(p4);
    }
}
