/*
 * Draws horizontally by arg1 from the current point, then straight to absolute point (arg2, arg3),
 * then vertically to y arg4.
 */
package app.graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

// Nodes: 3
public final class IconPathHLV {
  public static void appendSegments(PathBuilder builder, float arg1, float arg2, float arg3,
      float arg4) {
    builder.horizontalLineToRelative(arg1);
    builder.lineTo(arg2, arg3);
    builder.verticalLineTo(arg4);
  }
}
