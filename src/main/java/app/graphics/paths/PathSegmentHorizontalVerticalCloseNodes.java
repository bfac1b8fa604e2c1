/*
 * Appends a relative horizontal step, a relative vertical step, an absolute horizontal line and a
 * close, then returns every node the builder holds. From (2, 2), the arguments 4, 5, 0 reach (0,
 * 7) before closing.
 */
package app.graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.List;

public final class PathSegmentHorizontalVerticalCloseNodes {
    public static List<PathNode> appendSegmentsAndGetNodes(
            final PathBuilder pathBuilder,
            final float p1,
            final float p2,
            final float p3
    ) {
        pathBuilder.horizontalLineToRelative(p1);
        pathBuilder.verticalLineToRelative(p2);
        pathBuilder.horizontalLineTo(p3);
        pathBuilder.close();

        return pathBuilder.getNodes();
    }
}
