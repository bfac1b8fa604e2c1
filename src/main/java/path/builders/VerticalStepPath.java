/*
 * Builds an open path from relative moves. For example, start (0,0), step1Y 5, step2X 3 and step2Y
 * 5 pass through (0,5) and (3,5) and end at (3,10).
 */
package path.builders;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class VerticalStepPath {
    public static PathBuilder createVerticalStepPath(
            float startX, float startY, float step1Y, float step2X, float step2Y) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(startX, startY);
        pathBuilder.verticalLineToRelative(step1Y);
        pathBuilder.horizontalLineToRelative(step2X);
        pathBuilder.verticalLineToRelative(step2Y);
        return pathBuilder;
    }
}
