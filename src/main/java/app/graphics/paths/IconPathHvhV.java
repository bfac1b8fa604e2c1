/*
 * Draws to absolute x arg1, vertically by arg2, horizontally by arg3, then to absolute y arg4.
 */
package app.graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

// Nodes: 4
public final class IconPathHvhV {
  public static void appendSegments(PathBuilder builder, float arg1, float arg2, float arg3,
      float arg4) {
    builder.horizontalLineTo(arg1);
    builder.verticalLineToRelative(arg2);
    builder.horizontalLineToRelative(arg3);
    builder.verticalLineTo(arg4);
  }
}
