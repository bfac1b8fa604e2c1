/*
 * Draws vertically by arg1, horizontally by arg2 and to absolute point (arg3, arg4). It then
 * closes and returns every node in the builder, including earlier ones.
 */
package app.graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

// Nodes: 4
public final class IconPathVhLZ {
  public static List appendSegmentsNodes(PathBuilder builder, float arg1, float arg2, float arg3,
      float arg4) {
    builder.verticalLineToRelative(arg1);
    builder.horizontalLineToRelative(arg2);
    builder.lineTo(arg3, arg4);
    builder.close();
    return builder.getNodes();
  }
}
