/*
 * Derives title and subtitle font sizes from the length of a brand's formatted non-proprietary
 * name. Both sizes share one scale, which stays at 1.0 up to a length threshold and shrinks
 * geometrically beyond it.
 */
package app.brands.contacts

import com.velmeria.engage.framework.core.data.model.Brand
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.pow

object BrandNameScaler {
    fun getTitleFontSize(brand: Brand, includeParensInGenericName: Boolean = false): Float {
        val scale = getNameScale(brand, includeParensInGenericName)
        return floor(27 * scale).toFloat()
    }

    fun getSubtitleFontSize(brand: Brand, includeParens: Boolean = false): Float {
        val scale = getNameScale(brand, includeParens)
        return ceil(20 * scale).toFloat()
    }

    /**
     * A null name counts as length 0, which gives sizes of 27 and 20. At 125 characters the scale
     * is 0.9^2 = 0.81, so the title is floor(21.87) = 21 and the subtitle is ceil(16.2) = 17. The
     * exponent is a Double, so 87 characters gives 0.9^0.48.
     */
    private fun getNameScale(brand: Brand, includeParens: Boolean = false): Double {
        val formattedName = brand.getNonProprietaryNameFormatted(includeParens)
        val nameLength = formattedName?.length ?: 0
        return when {
            // Beyond LENGTH_THRESHOLD characters, shrink by a factor of BASE_SCALE
            // for every LENGTH_RANGE additional characters.
            nameLength <= LENGTH_THRESHOLD -> 1.0
            else -> BASE_SCALE.pow((nameLength - LENGTH_THRESHOLD) / LENGTH_RANGE.toDouble())
        }
    }

    private const val LENGTH_THRESHOLD = 75
    private const val LENGTH_RANGE = 25
    private const val BASE_SCALE = 0.9
}
