/*
 * Draws horizontally by arg1, vertically to absolute y arg2, then horizontally by arg3 from there.
 */
package app.graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

// Nodes: 3
public final class IconPathHVh {
  public static void appendSegments(PathBuilder builder, float arg1, float arg2, float arg3) {
    builder.horizontalLineToRelative(arg1);
    builder.verticalLineTo(arg2);
    builder.horizontalLineToRelative(arg3);
  }
}
