package vectorpath;

import androidx.compose.ui.graphics.vector.PathBuilder;

/** Path builder: M [x] [y] V [y1] H [x2] v [y2] */
public final class MoveVHVRelPath {
    /**
     * Returns a new builder. M 0 0 with 5,2,1 passes (0,5),(2,5),(2,6).
     */
    public static PathBuilder build(float mvX, float mvY, float vY1, float hX2, float vY2) {
        PathBuilder p = new PathBuilder();
        p.moveTo(mvX, mvY);
        p.verticalLineTo(vY1);
        p.horizontalLineTo(hX2);
        p.verticalLineToRelative(vY2);
        return p;
    }
}
