/*
 * Draws to absolute x arg1 and closes the subpath. Then opens a new subpath at (arg2, arg3) and
 * draws to y arg4.
 */
package app.graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

// Nodes: 4
public final class IconPathHZMV {
  public static void appendSegments(PathBuilder builder, float arg1, float arg2, float arg3,
      float arg4) {
    builder.horizontalLineTo(arg1);
    builder.close();
    builder.moveTo(arg2, arg3);
    builder.verticalLineTo(arg4);
  }
}
