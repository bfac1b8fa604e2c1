/*
 * Draws horizontally by arg1, vertically by arg2 and by the offset (arg3, arg4), all relative,
 * then closes the subpath.
 */
package app.graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

// Nodes: 4
public final class IconPathHvlZ {
  public static void appendSegments(PathBuilder builder, float arg1, float arg2, float arg3,
      float arg4) {
    builder.horizontalLineToRelative(arg1);
    builder.verticalLineToRelative(arg2);
    builder.lineToRelative(arg3, arg4);
    builder.close();
  }
}
