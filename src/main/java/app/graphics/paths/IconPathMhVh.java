/*
 * Starts a fresh PathBuilder at (arg1, arg2), draws horizontally by arg3, to absolute y arg4, then
 * horizontally by arg5. Returns it unclosed.
 */
package app.graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

// Nodes: 4
public final class IconPathMhVh {
  public static PathBuilder createPath(float arg1, float arg2, float arg3, float arg4, float arg5) {
    PathBuilder builder = new PathBuilder();
    builder.moveTo(arg1, arg2);
    builder.horizontalLineToRelative(arg3);
    builder.verticalLineTo(arg4);
    builder.horizontalLineToRelative(arg5);
    return builder;
  }
}
