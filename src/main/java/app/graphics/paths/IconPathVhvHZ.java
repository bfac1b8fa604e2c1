/*
 * Draws vertically by arg1, horizontally by arg2, vertically by arg3, then to absolute x arg4, and
 * closes the subpath.
 */
package app.graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

// Nodes: 5
public final class IconPathVhvHZ {
  public static void appendSegments(PathBuilder builder, float arg1, float arg2, float arg3,
      float arg4) {
    builder.verticalLineToRelative(arg1);
    builder.horizontalLineToRelative(arg2);
    builder.verticalLineToRelative(arg3);
    builder.horizontalLineTo(arg4);
    builder.close();
  }
}
