/*
 * Starts a new path at (startX, startY), moves horizontally by step1, then vertically to absolute
 * step2 and horizontally to absolute step3. The path is returned open.
 */
package path.builders;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class StepPath {
    public static PathBuilder createStepPath(
            float startX, float startY, float step1, float step2, float step3) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(startX, startY);
        builder.horizontalLineToRelative(step1);
        builder.verticalLineTo(step2);
        builder.horizontalLineTo(step3);
        return builder;
    }
}
