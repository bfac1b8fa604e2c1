/*
 * Appends to the caller's PathBuilder a vertical line offset by p1, an absolute line to (p2, p3),
 * then a horizontal line to x = p4.
 */
package app.graphics.curves;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathLineCurveSegment {
    public static void appendSegments(
            final PathBuilder pathBuilder,
            final float p1,
            final float p2,
            final float p3,
            final float p4
    ) {
        pathBuilder.verticalLineToRelative(p1);
        pathBuilder.lineTo(p2, p3);
        pathBuilder.horizontalLineTo(p4);
    }
}
