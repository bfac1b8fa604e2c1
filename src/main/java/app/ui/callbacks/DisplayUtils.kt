@file:JvmName("DisplayUtils")

package app.ui.callbacks

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.util.DisplayMetrics
import app.core.AppHolder
import com.velmeria.myveeva.shared.R
import kotlin.math.pow
import kotlin.math.sqrt

/*
 * Helper for calculating views/positions/display metrics.
 */

/**
 * Convert dp units to pixels.
 * @param valueInDp The value in dp to be converted
 * @return The equivalent value in px based on the current device
 */
fun dpToPx(valueInDp: Int) = (valueInDp * AppHolder.instance.context.resources.displayMetrics.density).toInt()

/**
 * Returns the display diagonal in Inches
 */
fun getScreenDiagonalInches(activity: Activity): Double {
    val displayMetrics = DisplayMetrics()
    activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
    // Pythagoras over physical size: 1080/400 = 2.7 in and 2160/400 = 5.4 in give about 6.04 in.
    return sqrt((displayMetrics.widthPixels / displayMetrics.xdpi).toDouble().pow(2.0) + (displayMetrics.heightPixels / displayMetrics.ydpi).toDouble().pow(2.0))
}
/**
 * Convert px units to dp.
 * @param valueInPx The value in px to be converted
 * @return The equivalent value in dp based on the current device
 */
fun pxToDp(valueInPx: Int) = (valueInPx / AppHolder.instance.context.resources.displayMetrics.density).toInt()

@SuppressLint("SourceLockedOrientationActivity")
fun lockPortrait(activity: Activity) {
    // Portrait is forced only when the allow_landscape resource is false; otherwise orientation is
    // left alone.
    if (!activity.resources.getBoolean(R.bool.allow_landscape)) activity.requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
}
