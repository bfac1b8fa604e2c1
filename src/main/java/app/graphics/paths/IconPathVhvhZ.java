/*
 * Draws four offset segments: vertical arg1, horizontal arg2, vertical arg3, horizontal arg4. It
 * then closes the subpath back to its start.
 */
package app.graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

// Nodes: 5
public final class IconPathVhvhZ {
  public static void appendSegments(PathBuilder builder, float arg1, float arg2, float arg3,
      float arg4) {
    builder.verticalLineToRelative(arg1);
    builder.horizontalLineToRelative(arg2);
    builder.verticalLineToRelative(arg3);
    builder.horizontalLineToRelative(arg4);
    builder.close();
  }
}
