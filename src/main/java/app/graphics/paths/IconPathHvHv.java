/*
 * Draws horizontally by arg1, vertically by arg2, to absolute x arg3, then vertically by arg4.
 * Only the third segment is absolute.
 */
package app.graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

// Nodes: 4
public final class IconPathHvHv {
  public static void appendSegments(PathBuilder builder, float arg1, float arg2, float arg3,
      float arg4) {
    builder.horizontalLineToRelative(arg1);
    builder.verticalLineToRelative(arg2);
    builder.horizontalLineTo(arg3);
    builder.verticalLineToRelative(arg4);
  }
}
