/*
 * Appends a relative horizontal line of x, an absolute vertical line to y, and a relative line by
 * (x1, y1), leaving the subpath open.
 */
package path.builders;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class RelativeDiagonalPath {
    public static void pathHorizontalVerticalLinesRelativeDiagonalLine(PathBuilder pathBuilder, float x, float y, float x1, float y1) {
        pathBuilder.horizontalLineToRelative(x);
        pathBuilder.verticalLineTo(y);
        pathBuilder.lineToRelative(x1, y1);
    }
}
