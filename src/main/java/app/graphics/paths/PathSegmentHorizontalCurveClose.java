/*
 * Appends three lines and closes the subpath. Before the close, the point sits at x = p4 and y =
 * start y + p3, whatever p1 and p2 are.
 */
package app.graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathSegmentHorizontalCurveClose {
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
        pathBuilder.close();
    }
}
