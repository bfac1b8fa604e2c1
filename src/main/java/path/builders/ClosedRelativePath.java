/*
 * Appends to the caller's path a relative line by (lineToX, lineToY), then a relative horizontal
 * line of horizontalX, and closes back to the subpath start.
 */
package path.builders;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class ClosedRelativePath {
    public static void pathClosedRelativeLineToLine(PathBuilder pathBuilder, float lineToX, float lineToY, float horizontalX) {
        pathBuilder.lineToRelative(lineToX, lineToY);
        pathBuilder.horizontalLineToRelative(horizontalX);
        pathBuilder.close();
    }
}
