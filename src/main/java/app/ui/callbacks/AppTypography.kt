/*
 * Builds the app's Compose text styles from AppResources fonts and colors. Each weight function
 * turns one font resource into a FontFamily and pairs it with zero letter spacing and the shared
 * Text color, and headline and body reuse bold and regular. All of them are composable because
 * colorResource reads the current composition's resources, so they can only be called during
 * composition.
 */
package app.ui.callbacks

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.velmeria.myveeva.shared.AppResources

object AppTypography {

    @Composable
    fun bold() =
        TextStyle(
            fontFamily = boldFont(),
            letterSpacing = 0.sp,
            color = colorResource(AppResources.ColorIds.Text)
        )

    /**
     * Returns only the font family, so callers can take the bold face without the default color or
     * spacing; bold() builds its style on it.
     */
    @Composable
    fun boldFont() =
        FontFamily(Font(AppResources.Fonts.Bold))

    @Composable
    fun semiBold(): TextStyle {
        val font = FontFamily(Font(AppResources.Fonts.SemiBold))
        return TextStyle(
            fontFamily = font,
            letterSpacing = 0.sp,
            color = colorResource(AppResources.ColorIds.Text),
        )
    }

    @Composable
    fun medium(): TextStyle {
        val font = FontFamily(Font(AppResources.Fonts.Medium))
        return TextStyle(
            fontFamily = font,
            letterSpacing = 0.sp,
            color = colorResource(AppResources.ColorIds.Text),
        )
    }

    @Composable
    fun regular(): TextStyle {
        val font = FontFamily(Font(AppResources.Fonts.Regular))
        return TextStyle(
            fontFamily = font,
            letterSpacing = 0.sp,
            color = colorResource(AppResources.ColorIds.Text),
        )
    }

    /** Titles of modals and screens. */
    @Composable
    fun headline() = bold()

    /** Running text. */
    @Composable
    fun body() = regular()
}
