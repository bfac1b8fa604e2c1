/*
 * Converts between dp, px and sp using the context's display metrics; the dp scale is densityDpi
 * divided by the 160 dpi baseline.
 */
package app.contacts.di

import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import kotlin.jvm.JvmStatic

object DensityUtils {
    @JvmStatic
    fun dpToPx(dp: Float, context: Context): Float {
        // At 480 dpi the scale is 3.0, so 10 dp becomes 30 px.
        val density = (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
        return dp * density
    }

    fun pxToDp(px: Float, context: Context): Float {
        val density = (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
        return px / density
    }

    fun spToPx(sp: Float, context: Context): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            sp,
            context.resources.displayMetrics
        )
    }
}
