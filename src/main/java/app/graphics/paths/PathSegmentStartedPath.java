/*
 * Creates a new PathBuilder, begins a subpath at (p1, p2) and adds three axis-aligned lines ending
 * at (p5, p2 + p4). It returns the builder so callers can append more segments.
 */
package app.graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathSegmentStartedPath {
    public static PathBuilder startPath(
            final float p1,
            final float p2,
            final float p3,
            final float p4,
            final float p5
    ) {
        final PathBuilder builder = new PathBuilder();

        builder.moveTo(p1, p2);
        builder.horizontalLineTo(p3);
        builder.verticalLineToRelative(p4);
        builder.horizontalLineTo(p5);

        return builder;
    }
}
