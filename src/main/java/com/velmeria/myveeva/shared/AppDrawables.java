package com.velmeria.myveeva.shared;

/**
 * Drawable ids read outside AppResources.
 */
public final class AppDrawables {
    public static final int M3 = R.drawable.drawable_m3;

    /**
     * Holds constants only; the private constructor blocks instances.
     */
    private AppDrawables() {}
}
