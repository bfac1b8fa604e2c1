/*
 * Appends three lines ending at x = p2 + p3 and y = start y + p1 + p4. The absolute horizontal
 * line discards the starting x.
 */
package app.graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathSegmentStepVerticalCurve {
    public static void appendSegments(
            final PathBuilder pathBuilder,
            final float p1,
            final float p2,
            final float p3,
            final float p4
    ) {
        pathBuilder.verticalLineToRelative(p1);
        pathBuilder.horizontalLineTo(p2);
        pathBuilder.lineToRelative(p3, p4);
    }
}
