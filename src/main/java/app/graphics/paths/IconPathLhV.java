/*
 * Draws by the offset (arg1, arg2), horizontally by arg3, then vertically to absolute y arg4.
 */
package app.graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

// Nodes: 3
public final class IconPathLhV {
  public static void appendSegments(PathBuilder builder, float arg1, float arg2, float arg3,
      float arg4) {
    builder.lineToRelative(arg1, arg2);
    builder.horizontalLineToRelative(arg3);
    builder.verticalLineTo(arg4);
  }
}
