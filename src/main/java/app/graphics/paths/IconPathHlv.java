/*
 * Draws three segments, each relative to the current point: horizontal by arg1, offset (arg2,
 * arg3), then vertical by arg4.
 */
package app.graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

// Nodes: 3
public final class IconPathHlv {
  public static void appendSegments(PathBuilder builder, float arg1, float arg2, float arg3,
      float arg4) {
    builder.horizontalLineToRelative(arg1);
    builder.lineToRelative(arg2, arg3);
    builder.verticalLineToRelative(arg4);
  }
}
