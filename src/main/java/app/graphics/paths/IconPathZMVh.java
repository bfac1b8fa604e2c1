/*
 * Closes the current subpath and starts a new one at (arg1, arg2). Draws to absolute y arg3, then
 * horizontally by arg4.
 */
package app.graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

// Nodes: 4
public final class IconPathZMVh {
  public static void appendSegments(PathBuilder builder, float arg1, float arg2, float arg3,
      float arg4) {
    builder.close();
    builder.moveTo(arg1, arg2);
    builder.verticalLineTo(arg3);
    builder.horizontalLineToRelative(arg4);
  }
}
