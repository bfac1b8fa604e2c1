/*
 * Draws three absolute axis-aligned segments: to y arg1, to x arg2, then to y arg3.
 */
package app.graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

// Nodes: 3
public final class IconPathVHV {
  public static void appendSegments(PathBuilder builder, float arg1, float arg2, float arg3) {
    builder.verticalLineTo(arg1);
    builder.horizontalLineTo(arg2);
    builder.verticalLineTo(arg3);
  }
}
