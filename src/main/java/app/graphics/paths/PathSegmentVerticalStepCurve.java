/*
 * Appends three lines ending at x = start x + p2 + p3 and y = p1 + p4, so only the starting x
 * carries through.
 */
package app.graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathSegmentVerticalStepCurve {
    public static void appendSegments(
            final PathBuilder pathBuilder,
            final float p1,
            final float p2,
            final float p3,
            final float p4
    ) {
        pathBuilder.verticalLineTo(p1);
        pathBuilder.horizontalLineToRelative(p2);
        pathBuilder.lineToRelative(p3, p4);
    }
}
