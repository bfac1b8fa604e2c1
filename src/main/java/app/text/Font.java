/*
 * Holds the four label font resource ids as int constants, one per weight, so callers can pick a
 * face by name; the private constructor stops anyone making an instance.
 */
package app.text;

/**
 * Font ids of the label type faces, by weight.
 */
public final class Font {
    public static final int LabelBold = com.velmeria.myveeva.forlifesciences.R.font.font_bold;
    public static final int LabelMedium = com.velmeria.myveeva.forlifesciences.R.font.font_medium;
    public static final int LabelRegular = com.velmeria.myveeva.forlifesciences.R.font.font_regular;
    public static final int LabelSemibold = com.velmeria.myveeva.forlifesciences.R.font.font_semibold;

    private Font() {}
}
