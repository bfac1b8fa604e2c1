package vectorpath;

import androidx.compose.ui.graphics.vector.PathBuilder;

/** Path builder: H [x1] V [y1] h [x2] V [y2] Z */
public final class HVHRelVClosePath {
    /**
     * Close draws back to the subpath start. x2 is an offset from x1, so 1,2,3,4 ends at (4,4).
     */
    public static void build(PathBuilder p, float x1, float y1, float x2, float y2) {
        p.horizontalLineTo(x1);
        p.verticalLineTo(y1);
        p.horizontalLineToRelative(x2);
        p.verticalLineTo(y2);
        p.close();
    }
}
