/*
 * Draws horizontally by arg1, to absolute y arg2, horizontally by arg3, then to absolute y arg4.
 * Horizontal steps are offsets; vertical ones are absolute.
 */
package app.graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

// Nodes: 4
public final class IconPathHVhV {
  public static void appendSegments(PathBuilder builder, float arg1, float arg2, float arg3,
      float arg4) {
    builder.horizontalLineToRelative(arg1);
    builder.verticalLineTo(arg2);
    builder.horizontalLineToRelative(arg3);
    builder.verticalLineTo(arg4);
  }
}
