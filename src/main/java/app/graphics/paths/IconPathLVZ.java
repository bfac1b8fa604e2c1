/*
 * Draws to point (arg1, arg2), then to absolute y arg3, and closes the subpath to its start.
 */
package app.graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

// Nodes: 3
public final class IconPathLVZ {
  public static void appendSegments(PathBuilder builder, float arg1, float arg2, float arg3) {
    builder.lineTo(arg1, arg2);
    builder.verticalLineTo(arg3);
    builder.close();
  }
}
