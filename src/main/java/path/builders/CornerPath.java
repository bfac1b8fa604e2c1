/*
 * Starts a new path at (startX, startY) and draws absolute lines to x and then to y. The path is
 * left open for further segments.
 */
package path.builders;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class CornerPath {
    public static PathBuilder pathCornerPath(float startX, float startY, float x, float y) {
        return new PathBuilder().moveTo(startX, startY).horizontalLineTo(x).verticalLineTo(y);
    }
}
