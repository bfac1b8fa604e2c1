/*
 * Builds a closed path in a new builder and returns its nodes. For example, start (0,0),
 * firstHorizontalX 10, firstVerticalY 5 and finalHorizontalX 0 trace (10,0), (10,5) and (0,5),
 * then close to (0,0), giving a rectangle.
 */
package path.builders;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.List;

public final class ClosedStepPath {
    public static List<PathNode> createClosedStepPath(
            float startX, float startY, float firstHorizontalX, float firstVerticalY, float finalHorizontalX) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(startX, startY);
        builder.horizontalLineToRelative(firstHorizontalX);
        builder.verticalLineToRelative(firstVerticalY);
        builder.horizontalLineTo(finalHorizontalX);
        builder.close();
        return builder.getNodes();
    }
}
