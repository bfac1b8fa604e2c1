/*
 * Draws vertically by arg1, by the offset (arg2, arg3), then to absolute y arg4, and closes the
 * subpath.
 */
package app.graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

// Nodes: 4
public final class IconPathVlVZ {
  public static void appendSegments(PathBuilder builder, float arg1, float arg2, float arg3,
      float arg4) {
    builder.verticalLineToRelative(arg1);
    builder.lineToRelative(arg2, arg3);
    builder.verticalLineTo(arg4);
    builder.close();
  }
}
