/*
 * Adds three absolute segments to the builder: horizontal to x arg1, straight to (arg2, arg3),
 * then horizontal to x arg4.
 */
package app.graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

// Nodes: 3
public final class IconPathHLH {
  public static void appendSegments(PathBuilder builder, float arg1, float arg2, float arg3,
      float arg4) {
    builder.horizontalLineTo(arg1);
    builder.lineTo(arg2, arg3);
    builder.horizontalLineTo(arg4);
  }
}
