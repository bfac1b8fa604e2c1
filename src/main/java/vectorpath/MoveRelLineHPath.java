package vectorpath;

import androidx.compose.ui.graphics.vector.PathBuilder;

/** Path builder: M [x] [y] l [x1] [y1] H [x2] */
public final class MoveRelLineHPath {
    /**
     * The line is an offset from the move point. M 1 1 with l 2 3 reaches (3,4); H then sets x
     * only.
     */
    public static PathBuilder build(float mvX, float mvY, float lnX1, float lnY1, float hX2) {
        PathBuilder p = new PathBuilder();
        p.moveTo(mvX, mvY);
        p.lineToRelative(lnX1, lnY1);
        p.horizontalLineTo(hX2);
        return p;
    }
}
