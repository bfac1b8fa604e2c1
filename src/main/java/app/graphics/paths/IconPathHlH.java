/*
 * Draws to absolute x arg1, then by the offset (arg2, arg3), then to absolute x arg4.
 */
package app.graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

// Nodes: 3
public final class IconPathHlH {
  public static void appendSegments(PathBuilder builder, float arg1, float arg2, float arg3,
      float arg4) {
    builder.horizontalLineTo(arg1);
    builder.lineToRelative(arg2, arg3);
    builder.horizontalLineTo(arg4);
  }
}
