package vectorpath;

import androidx.compose.ui.graphics.vector.PathBuilder;

/** Path builder: l [x1] [y1] V [y2] H [x2] Z */
public final class RelLineVHClosePath {
    /**
     * Appends to the given builder and ends with close, so nothing more belongs to this subpath.
     */
    public static void build(PathBuilder p, float lnX1, float lnY1, float vY2, float hX2) {
        p.lineToRelative(lnX1, lnY1);
        p.verticalLineTo(vY2);
        p.horizontalLineTo(hX2);
        p.close();
    }
}
