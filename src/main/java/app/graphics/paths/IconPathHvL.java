/*
 * Draws to absolute x arg1, then vertically by arg2, then by the offset (arg3, arg4) from the
 * current point.
 */
package app.graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

// Nodes: 3
public final class IconPathHvL {
  public static void appendSegments(PathBuilder builder, float arg1, float arg2, float arg3,
      float arg4) {
    builder.horizontalLineTo(arg1);
    builder.verticalLineToRelative(arg2);
    builder.lineToRelative(arg3, arg4);
  }
}
