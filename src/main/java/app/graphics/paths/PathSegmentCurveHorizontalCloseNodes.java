/*
 * Finishes a shape on the caller's PathBuilder with a relative line, an absolute horizontal line
 * and a close, then returns every node the builder has accumulated.
 */
package app.graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.List;

public final class PathSegmentCurveHorizontalCloseNodes {
    public static List<PathNode> appendSegmentsAndGetNodes(
            final PathBuilder pathBuilder,
            final float p1,
            final float p2,
            final float p3
    ) {
        pathBuilder.lineToRelative(p1, p2);
        pathBuilder.horizontalLineTo(p3);
        pathBuilder.close();

        return pathBuilder.getNodes();
    }
}
