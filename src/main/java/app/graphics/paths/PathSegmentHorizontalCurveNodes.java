/*
 * Appends three lines and a close to the caller's PathBuilder, then returns all nodes accumulated
 * so far, including those added before this call. From (0, 0), the arguments 1, 2, 3, 8 reach (8,
 * 3).
 */
package app.graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.List;

public final class PathSegmentHorizontalCurveNodes {
    public static List<PathNode> appendSegmentsAndGetNodes(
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

        return pathBuilder.getNodes();
    }
}
