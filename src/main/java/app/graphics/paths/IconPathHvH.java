/*
 * Draws horizontally by arg1, vertically by arg2, then horizontally to absolute x arg3.
 */
package app.graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

// Nodes: 3
public final class IconPathHvH {
  public static void appendSegments(PathBuilder builder, float arg1, float arg2, float arg3) {
    builder.horizontalLineToRelative(arg1);
    builder.verticalLineToRelative(arg2);
    builder.horizontalLineTo(arg3);
  }
}
