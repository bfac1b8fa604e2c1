package vectorpath;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

/** Path builder: H [x1] v [y1] h [x2] V [y2] Z, returning the nodes */
public final class HVRelHVCloseNodesPath {
    /**
     * Returns the builder's node list after the close command is added, for passing on as path
     * data.
     */
    public static List build(PathBuilder s, float x1, float y1, float x2, float y2) {
        s.horizontalLineTo(x1);
        s.verticalLineToRelative(y1);
        s.horizontalLineToRelative(x2);
        s.verticalLineTo(y2);
        s.close();
        return s.getNodes();
    }
}
