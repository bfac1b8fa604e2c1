/*
 * Draws to absolute y arg1, x arg2 and y arg3, then horizontally by arg4 from the last point.
 */
package app.graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

// Nodes: 4
public final class IconPathVHVh {
  public static void appendSegments(PathBuilder builder, float arg1, float arg2, float arg3,
      float arg4) {
    builder.verticalLineTo(arg1);
    builder.horizontalLineTo(arg2);
    builder.verticalLineTo(arg3);
    builder.horizontalLineToRelative(arg4);
  }
}
