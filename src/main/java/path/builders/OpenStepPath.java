/*
 * Starts at (startX, startY), moves vertically to absolute lineY and horizontally by lineRelX,
 * then moves vertically to lineRelY, which is used as an absolute y.
 */
package path.builders;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class OpenStepPath {
    public static PathBuilder pathOpenStep(float startX, float startY, float lineY, float lineRelX, float lineRelY) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(startX, startY);
        builder.verticalLineTo(lineY);
        builder.horizontalLineToRelative(lineRelX);
        builder.verticalLineTo(lineRelY);
        return builder;
    }
}
