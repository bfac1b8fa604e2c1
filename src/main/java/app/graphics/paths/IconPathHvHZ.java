/*
 * Draws to absolute x arg1, vertically by arg2, to absolute x arg3, then closes the subpath to its
 * start.
 */
package app.graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

// Nodes: 4
public final class IconPathHvHZ {
  public static void appendSegments(PathBuilder builder, float arg1, float arg2, float arg3) {
    builder.horizontalLineTo(arg1);
    builder.verticalLineToRelative(arg2);
    builder.horizontalLineTo(arg3);
    builder.close();
  }
}
