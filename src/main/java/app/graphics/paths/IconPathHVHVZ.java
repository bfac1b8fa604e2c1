/*
 * Draws horizontally by arg1, then to absolute y arg2, x arg3 and y arg4, and closes the subpath
 * back to its start.
 */
package app.graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

// Nodes: 5
public final class IconPathHVHVZ {
  public static void appendSegments(PathBuilder builder, float arg1, float arg2, float arg3,
      float arg4) {
    builder.horizontalLineToRelative(arg1);
    builder.verticalLineTo(arg2);
    builder.horizontalLineTo(arg3);
    builder.verticalLineTo(arg4);
    builder.close();
  }
}
