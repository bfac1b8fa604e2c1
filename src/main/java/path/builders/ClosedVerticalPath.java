/*
 * Appends a relative vertical line of x and an absolute horizontal line to y, closes the subpath,
 * and returns all the builder's nodes.
 */
package path.builders;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.List;

public final class ClosedVerticalPath {
    public static List<PathNode> pathClosedVerticalLine(PathBuilder pathBuilder, float x, float y) {
        pathBuilder.verticalLineToRelative(x);
        pathBuilder.horizontalLineTo(y);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }
}
