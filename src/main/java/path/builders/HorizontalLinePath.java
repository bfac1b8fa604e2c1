/*
 * Starts a new path at (startX, startY), draws an absolute horizontal line to horizontalX, then a
 * line to (diagonalX, diagonalY), and returns the path unclosed.
 */
package path.builders;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class HorizontalLinePath {
    public static PathBuilder createHorizontalLinesPath(
            float startX, float startY, float horizontalX, float diagonalX, float diagonalY) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(startX, startY);
        pathBuilder.horizontalLineTo(horizontalX);
        pathBuilder.lineTo(diagonalX, diagonalY);
        return pathBuilder;
    }
}
