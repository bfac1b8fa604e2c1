/*
 * Adds two relative lines and a close to the caller's PathBuilder, then returns all its nodes.
 * From (0, 0), the arguments 1, 2, 3 reach (4, 2) before closing.
 */
package app.graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.List;

public final class PathSegmentCurveStepCloseNodes {
    public static List<PathNode> appendSegmentsAndGetNodes(
            final PathBuilder pathBuilder,
            final float p1,
            final float p2,
            final float p3
    ) {
        pathBuilder.lineToRelative(p1, p2);
        pathBuilder.horizontalLineToRelative(p3);
        pathBuilder.close();

        return pathBuilder.getNodes();
    }
}
