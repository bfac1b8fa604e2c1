/*
 * Draws to absolute y arg1, horizontally by arg2, vertically by arg3 and to absolute x arg4. It
 * then closes and returns every node the builder holds.
 */
package app.graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

// Nodes: 5
public final class IconPathVhvHZ2 {
  public static List appendSegmentsNodes(PathBuilder builder, float arg1, float arg2, float arg3,
      float arg4) {
    builder.verticalLineTo(arg1);
    builder.horizontalLineToRelative(arg2);
    builder.verticalLineToRelative(arg3);
    builder.horizontalLineTo(arg4);
    builder.close();
    return builder.getNodes();
  }
}
