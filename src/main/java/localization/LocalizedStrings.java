/*
 * Holds two forlifesciences string resource ids under short names, and its private constructor
 * prevents instances.
 */
package localization;

/**
 * String ids of the localised message labels.
 */
public final class LocalizedStrings {
    public static final class StringResources {
        public static final int sentBy = com.velmeria.myveeva.forlifesciences.R.string.sentBy;
        public static final int sentByYou = com.velmeria.myveeva.forlifesciences.R.string.sentByYou;
    }

    private LocalizedStrings() {}
}
