/*
 * Appends to the caller's path a relative horizontal line of x, then a relative line by (y, x1),
 * and closes the subpath. Returns every node the builder holds, including earlier ones.
 */
package path.builders;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.List;

public final class ClosedDiagonalPath {
    public static List<PathNode> pathClosedPathHorizontalLineDiagonalRelativeLine(
            PathBuilder pathBuilder, float x, float y, float x1) {
        pathBuilder.horizontalLineToRelative(x);
        pathBuilder.lineToRelative(y, x1);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }
}
