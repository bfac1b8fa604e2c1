/*
 * Adds three absolute axis-aligned segments: horizontal to x arg1, vertical to y arg2, then
 * horizontal to x arg3.
 */
package app.graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

// Nodes: 3
public final class IconPathHVH {
  public static void appendSegments(PathBuilder builder, float arg1, float arg2, float arg3) {
    builder.horizontalLineTo(arg1);
    builder.verticalLineTo(arg2);
    builder.horizontalLineTo(arg3);
  }
}
