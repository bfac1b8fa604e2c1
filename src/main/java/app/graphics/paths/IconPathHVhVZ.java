/*
 * Draws horizontally by arg1, to absolute y arg2, horizontally by arg3 and to absolute y arg4. It
 * then closes and returns every node the builder holds, including earlier ones.
 */
package app.graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

// Nodes: 5
public final class IconPathHVhVZ {
  public static List appendSegmentsNodes(PathBuilder builder, float arg1, float arg2, float arg3,
      float arg4) {
    builder.horizontalLineToRelative(arg1);
    builder.verticalLineTo(arg2);
    builder.horizontalLineToRelative(arg3);
    builder.verticalLineTo(arg4);
    builder.close();
    return builder.getNodes();
  }
}
