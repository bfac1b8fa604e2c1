/*
 * Starts a fresh PathBuilder at (arg1, arg2), draws to absolute y arg3, then horizontally by arg4.
 * Returns it unclosed.
 */
package app.graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

// Nodes: 3
public final class IconPathMVh {
  public static PathBuilder createPath(float arg1, float arg2, float arg3, float arg4) {
    PathBuilder builder = new PathBuilder();
    builder.moveTo(arg1, arg2);
    builder.verticalLineTo(arg3);
    builder.horizontalLineToRelative(arg4);
    return builder;
  }
}
