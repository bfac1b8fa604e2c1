/*
 * Draws vertically by arg1, by the offset (arg2, arg3) and to absolute y arg4. It then closes and
 * returns every node the builder holds, including earlier ones.
 */
package app.graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

// Nodes: 4
public final class IconPathVlVZNodes {
  public static List appendSegmentsNodes(PathBuilder builder, float arg1, float arg2, float arg3,
      float arg4) {
    builder.verticalLineToRelative(arg1);
    builder.lineToRelative(arg2, arg3);
    builder.verticalLineTo(arg4);
    builder.close();
    return builder.getNodes();
  }
}
