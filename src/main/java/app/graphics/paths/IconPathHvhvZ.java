/*
 * Draws four offset segments: horizontal arg1, vertical arg2, horizontal arg3, vertical arg4. It
 * then closes the subpath and returns every node the builder holds, including earlier ones.
 */
package app.graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

// Nodes: 5
public final class IconPathHvhvZ {
  public static List appendSegmentsNodes(PathBuilder builder, float arg1, float arg2, float arg3,
      float arg4) {
    builder.horizontalLineToRelative(arg1);
    builder.verticalLineToRelative(arg2);
    builder.horizontalLineToRelative(arg3);
    builder.verticalLineToRelative(arg4);
    builder.close();
    return builder.getNodes();
  }
}
