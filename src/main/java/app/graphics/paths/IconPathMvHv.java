/*
 * Starts a fresh PathBuilder at (arg1, arg2), draws vertically by arg3, to absolute x arg4, then
 * vertically by arg5. Returns it unclosed.
 */
package app.graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

// Nodes: 4
public final class IconPathMvHv {
  public static PathBuilder createPath(float arg1, float arg2, float arg3, float arg4, float arg5) {
    PathBuilder builder = new PathBuilder();
    builder.moveTo(arg1, arg2);
    builder.verticalLineToRelative(arg3);
    builder.horizontalLineTo(arg4);
    builder.verticalLineToRelative(arg5);
    return builder;
  }
}
