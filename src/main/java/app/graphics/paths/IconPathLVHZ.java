/*
 * Draws to point (arg1, arg2), to y arg3 and to x arg4, all absolute, then closes the subpath.
 */
package app.graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

// Nodes: 4
public final class IconPathLVHZ {
  public static void appendSegments(PathBuilder builder, float arg1, float arg2, float arg3,
      float arg4) {
    builder.lineTo(arg1, arg2);
    builder.verticalLineTo(arg3);
    builder.horizontalLineTo(arg4);
    builder.close();
  }
}
