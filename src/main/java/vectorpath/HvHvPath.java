package vectorpath;

import androidx.compose.ui.graphics.vector.PathBuilder;

/** Path builder: H [x1] v [y1] H [x2] v [y2] */
public final class HvHvPath {
    /**
     * H and V take absolute coordinates, h and v offsets. For example, from (0,0) with 4,2,1,3 the
     * path passes (4,0),(4,2),(1,2),(1,5).
     */
    public static void build(PathBuilder p, float x1, float y1, float x2, float y2) {
        p.horizontalLineTo(x1);
        p.verticalLineToRelative(y1);
        p.horizontalLineTo(x2);
        p.verticalLineToRelative(y2);
    }
}
