/*
 * Draws by the offset (arg1, arg2) from the current point, then to absolute y arg3 and absolute x
 * arg4.
 */
package app.graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

// Nodes: 3
public final class IconPathLVH {
  public static void appendSegments(PathBuilder builder, float arg1, float arg2, float arg3,
      float arg4) {
    builder.lineToRelative(arg1, arg2);
    builder.verticalLineTo(arg3);
    builder.horizontalLineTo(arg4);
  }
}
