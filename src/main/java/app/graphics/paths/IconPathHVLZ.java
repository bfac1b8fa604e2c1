/*
 * Draws horizontally by arg1, vertically to absolute y arg2, straight to point (arg3, arg4), then
 * closes the subpath.
 */
package app.graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

// Nodes: 4
public final class IconPathHVLZ {
  public static void appendSegments(PathBuilder builder, float arg1, float arg2, float arg3,
      float arg4) {
    builder.horizontalLineToRelative(arg1);
    builder.verticalLineTo(arg2);
    builder.lineTo(arg3, arg4);
    builder.close();
  }
}
