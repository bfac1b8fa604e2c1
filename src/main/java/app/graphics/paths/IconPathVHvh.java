/*
 * Draws vertically by arg1, to absolute x arg2, vertically by arg3, then horizontally by arg4.
 */
package app.graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

// Nodes: 4
public final class IconPathVHvh {
  public static void appendSegments(PathBuilder builder, float arg1, float arg2, float arg3,
      float arg4) {
    builder.verticalLineToRelative(arg1);
    builder.horizontalLineTo(arg2);
    builder.verticalLineToRelative(arg3);
    builder.horizontalLineToRelative(arg4);
  }
}
