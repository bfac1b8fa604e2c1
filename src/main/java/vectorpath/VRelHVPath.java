package vectorpath;

import androidx.compose.ui.graphics.vector.PathBuilder;

/** Path builder: v [y1] H [x1] V [y2] */
public final class VRelHVPath {
    /**
     * The parameter order is y1, x1, y2, matching the draw order, not x-first like the other
     * builders.
     */
    public static void build(PathBuilder p, float y1, float x1, float y2) {
        p.verticalLineToRelative(y1);
        p.horizontalLineTo(x1);
        p.verticalLineTo(y2);
    }
}
