/*
 * Composable that shows text at a font size, within a given range, that FontSizeFitter picks
 * against the box it is laid out in. BoxWithConstraints supplies the bounds, which are turned into
 * pixels and handed to FontSizeFitter along with the density and font loader. The chosen size then
 * replaces the starting size in the style passed to Text. Two night-mode previews render it
 * through PreviewTheme.
 */
package actionbar

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontLoader
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme

/**
 * Preview only; the content comes from a lambda held in AutosizeTextSingletons.
 */
@Composable
@Preview(name = "auto text", showBackground = true, uiMode = UI_MODE_NIGHT_YES)
private fun AutoText() {
    PreviewTheme(AutosizeTextSingletons.displayAutoTextLambda)
}

@Composable
@Preview(name = "auto text with custom styles", showBackground = true, uiMode = UI_MODE_NIGHT_YES)
private fun AutoTextCustomStyle() {
    PreviewTheme(AutosizeTextSingletons.customAutoTextLambda)
}

/**
 * Only callable inside BoxWithConstraints, because maxWidth and maxHeight come from that scope.
 * They are converted with the current density, so the fitter works in pixels.
 */
@Composable
private fun BoxWithConstraintsScope.createFontChecker(textStyle: TextStyle, text: String): FontSizeFitter {
    val density = LocalDensity.current
    val fontLoader = LocalFontLoader.current

    val maxWidthPx = with(density) { maxWidth.toPx() }
    val maxHeightPx = with(density) { maxHeight.toPx() }

    return FontSizeFitter(density, fontLoader, maxWidthPx, maxHeightPx, textStyle, text)
}

/**
 * Shows [text] with a font size picked from [fontSizeRange] so that it fits the available space.
 */
@Composable
fun AutosizeText(
    text: String,
    fontSizeRange: FontSizeRange,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    textAlign: TextAlign = TextAlign.Left,
    style: TextStyle = LocalTextStyle.current,
    alignment: Alignment = Alignment.TopStart
) = BoxWithConstraints(
    modifier = modifier,
    contentAlignment = alignment
) {
    // Explicit arguments win, falling back to the style's own weight, font style and family. The
    // size is set to the range maximum before fitting.
    val fixedTextStyle = style.copy(
        color = color,
        fontSize = fontSizeRange.max,
        fontWeight = fontWeight ?: style.fontWeight,
        fontStyle = fontStyle ?: style.fontStyle,
        fontFamily = fontFamily ?: style.fontFamily,
        textAlign = textAlign,
    )
    val fontChecker = createFontChecker(
        textStyle = fixedTextStyle,
        text = text
    )
    // Cached by text alone, so a new size is computed only when text changes, not when
    // constraints, style or range change.
    val fontSizeSp = remember(text) {
        fontChecker.findFontSize(
            fontSizeRange.min,
            fontSizeRange.max
        )
    }
    // plus keeps every field of fixedTextStyle and only overrides fontSize with the fitted value.
    val fontStyle = fixedTextStyle.plus(
        TextStyle(
            fontSize = fontSizeSp,
        )
    )

    Text(
        text = text,
        color = color,
        textAlign = textAlign,
        style = fontStyle
    )
}
