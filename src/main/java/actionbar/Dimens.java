package actionbar;

/**
 * Colour ids of the linkified text in the action bar package (light and dark variants).
 */
public final class Dimens {
    /**
     * Each id is the app module's R.color value, fixed only for one build. Resolve it at runtime
     * through a Context and never store the number.
     */
    public static final class ColorResources {
        public static final int backgroundColor = com.velmeria.myveeva.forlifesciences.R.color.backgroundColor;
        public static final int linkColorDark = com.velmeria.myveeva.forlifesciences.R.color.linkColorDark;
        public static final int linkColorLight = com.velmeria.myveeva.forlifesciences.R.color.linkColorLight;
        public static final int textColorDark = com.velmeria.myveeva.forlifesciences.R.color.textColorDark;
        public static final int textColorLight = com.velmeria.myveeva.forlifesciences.R.color.textColorLight;
    }

    private Dimens() {}
}
