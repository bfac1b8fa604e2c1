package res;

/**
 * This package's view of the app's resources: aapt's type groups plus the named groups its code reads
 * drawables and strings by. The ids are the app R's.
 */
public final class R {
    public static final class drawable {
        public static final int avatar = com.velmeria.myveeva.forlifesciences.R.drawable.avatar;
    }

    public static final class DrawableRes {
        public static final int ic_resource_loader = com.velmeria.myveeva.forlifesciences.R.drawable.ic_resource_loader;
    }

    public static final class StringResources {
        public static final int empty_string = com.velmeria.myveeva.forlifesciences.R.string.empty_string;
    }

    private R() {}
}
