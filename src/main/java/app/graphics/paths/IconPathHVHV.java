/*
 * Adds four absolute axis-aligned segments, alternating horizontal and vertical: to x arg1, y
 * arg2, x arg3, then y arg4.
 */
package app.graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

// Nodes: 4
public final class IconPathHVHV {
  public static void appendSegments(PathBuilder builder, float arg1, float arg2, float arg3,
      float arg4) {
    builder.horizontalLineTo(arg1);
    builder.verticalLineTo(arg2);
    builder.horizontalLineTo(arg3);
    builder.verticalLineTo(arg4);
  }
}
