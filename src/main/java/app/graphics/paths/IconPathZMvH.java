/*
 * Closes the current subpath and starts a new one at (arg1, arg2). Draws vertically by arg3, then
 * to absolute x arg4.
 */
package app.graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

// Nodes: 4
public final class IconPathZMvH {
  public static void appendSegments(PathBuilder builder, float arg1, float arg2, float arg3,
      float arg4) {
    builder.close();
    builder.moveTo(arg1, arg2);
    builder.verticalLineToRelative(arg3);
    builder.horizontalLineTo(arg4);
  }
}
