package vectorpath;

import androidx.compose.ui.graphics.vector.PathBuilder;

/** Path builder: H [x1] V [y1] H [x2] v [y2] */
public final class HVHRelVPath {
    /**
     * Only the last step is relative. With 1,2,3,4 the path ends at (3,6).
     */
    public static void build(PathBuilder p, float x1, float y1, float x2, float y2) {
        p.horizontalLineTo(x1);
        p.verticalLineTo(y1);
        p.horizontalLineTo(x2);
        p.verticalLineToRelative(y2);
    }
}
