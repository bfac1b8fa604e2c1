package vectorpath;

import androidx.compose.ui.graphics.vector.PathBuilder;

/** Path builder: M [x] [y] L [x1] [y1] h [x2] */
public final class MoveLineHRelPath {
    /**
     * Returns a new builder. For example, M 0 0, L 2 2, h 3 ends at (5,2).
     */
    public static PathBuilder build(float mvX, float mvY, float lnX1, float lnY1, float hX2) {
        PathBuilder p = new PathBuilder();
        p.moveTo(mvX, mvY);
        p.lineTo(lnX1, lnY1);
        p.horizontalLineToRelative(hX2);
        return p;
    }
}
