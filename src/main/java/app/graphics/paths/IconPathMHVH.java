/*
 * Starts a fresh PathBuilder at (arg1, arg2) and draws to x arg3, y arg4 and x arg5, all absolute.
 * Returns the builder unclosed so more segments can follow.
 */
package app.graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

// Nodes: 4
public final class IconPathMHVH {
  public static PathBuilder createPath(float arg1, float arg2, float arg3, float arg4, float arg5) {
    PathBuilder builder = new PathBuilder();
    builder.moveTo(arg1, arg2);
    builder.horizontalLineTo(arg3);
    builder.verticalLineTo(arg4);
    builder.horizontalLineTo(arg5);
    return builder;
  }
}
