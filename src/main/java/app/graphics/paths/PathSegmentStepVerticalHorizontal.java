/*
 * Appends three axis-aligned lines that always end at (p3, p2). p1 only offsets the first step
 * from the current x.
 */
package app.graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathSegmentStepVerticalHorizontal {
    public static void appendSegments(
            final PathBuilder pathBuilder,
            final float p1,
            final float p2,
            final float p3
    ) {
        pathBuilder.horizontalLineToRelative(p1);
        pathBuilder.verticalLineTo(p2);
        pathBuilder.horizontalLineTo(p3);
    }
}
