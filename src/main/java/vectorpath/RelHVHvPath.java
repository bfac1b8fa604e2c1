package vectorpath;

import androidx.compose.ui.graphics.vector.PathBuilder;

/** Path builder: h [x1] V [y1] H [x2] v [y2] */
public final class RelHVHvPath {
    /**
     * The first step is relative. From (1,1) with 2,5,0,3 the path passes (3,1),(3,5),(0,5),(0,8).
     */
    public static void build(PathBuilder p, float x1, float y1, float x2, float y2) {
        p.horizontalLineToRelative(x1);
        p.verticalLineTo(y1);
        p.horizontalLineTo(x2);
        p.verticalLineToRelative(y2);
    }
}
