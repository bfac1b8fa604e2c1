package vectorpath;

import androidx.compose.ui.graphics.vector.PathBuilder;

/** Path builder: h [x1] V [y1] h [x2] v [y2] */
public final class RelHVRelHvPath {
    /**
     * The steps alternate relative and absolute. From (0,0) with 2,4,3,1 the path passes
     * (2,0),(2,4),(5,4),(5,5).
     */
    public static void build(PathBuilder p, float x1, float y1, float x2, float y2) {
        p.horizontalLineToRelative(x1);
        p.verticalLineTo(y1);
        p.horizontalLineToRelative(x2);
        p.verticalLineToRelative(y2);
    }
}
