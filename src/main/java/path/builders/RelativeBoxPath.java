/*
 * Appends four relative lines and closes the subpath. For example, dx1 4, dy1 3, dx2 -4 and dy2 -3
 * trace a 4 by 3 rectangle from the current point.
 */
package path.builders;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class RelativeBoxPath {
    public static void pathLines(PathBuilder pathBuilder, float dx1, float dy1, float dx2, float dy2) {
        pathBuilder.horizontalLineToRelative(dx1);
        pathBuilder.verticalLineToRelative(dy1);
        pathBuilder.horizontalLineToRelative(dx2);
        pathBuilder.verticalLineToRelative(dy2);
        pathBuilder.close();
    }
}
