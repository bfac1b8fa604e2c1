package actionbar

import android.content.res.Configuration
import androidx.annotation.ColorRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velmeria.engage.framework.core.utilities.ui.MessagesTextStyles
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import app.text.conditional
import com.velmeria.myveeva.shared.AppResources.ColorResources

/**
 * @param modifier the modifier of the button that is applied to the button (excluding leading icon, if present).
 * @param onClick the action that is performed when the button is clicked.
 * @param text optional button text, if omitted, only leading icon will be shown.
 * @param fontSize The size of the button text.
 * @param filled if [true], a sold button appearance in which the text is displayed against a solid background is desired; otherwise a button with only the border appearance is desired.
 * @param enabled if [true], the button can be touched and reacts to its own input events; otherwise, the button does not allow clicks.
 * @param collapseOnOverflow if [true], icon and text will wrap and be centered if the text overflows. Padding will "gracefully" reduce from the normally large size of the button
 * @param borderWidth the width of the border in DP.
 * @param textColor Optional resource id of the button text color if [filled] mode is desired. If null, white ([ColorResources.CODE_RES_WHITE]) is presumed, except in the unlikely event that the button background color is white, in which case black ([ColorResources.CODE_RES_BLACK]) is substituted.
 * @param colorRes the button background resource id if [filled] mode is desired; otherwise the button border color.
 * @param leadingIcon optional leading Icon drawn before the text appears. It must use [androidx.compose.ui.graphics.Color.Unspecified] or appropriate color contrast for the current use case.
 */
@Composable
fun Button(
        modifier: Modifier = Modifier,
        onClick: () -> Unit,
        text: String? = null,
        fontSize: TextUnit = 17.sp,
        filled: Boolean = true,
        enabled: Boolean = true,
        collapseOnOverflow: Boolean = false,
        borderWidth: Int = 1,
        @ColorRes textColor: Int? = null, // if not set, white unless background is white, in which case black
        @ColorRes colorRes: Int = ColorResources.CODE_RES_BLACK,
        leadingIcon: (@Composable () -> Unit)? = null
) {

    val buttonShape = RoundedCornerShape(25.dp)
    // In filled mode the clip comes before the background, so the fill follows the rounded shape.
    // In outline mode the border draws its own shape, and the clip afterwards trims the content
    // and click ripple to the same corners.
    val buttonShapeModifier =
            if (filled) {modifier.clip(buttonShape).background(colorResource(colorRes))}
            else {modifier.border(borderWidth.dp, colorResource(colorRes), buttonShape).clip(buttonShape)}

    // This is shared state that the text layout callback writes to, which triggers a recomposition
    // with the other padding.
    var largePadding by remember { mutableStateOf(true)}

    // large padding by default, smaller once the text wraps
    val paddingModifier = buttonShapeModifier.conditional(largePadding, { padding(horizontal = 24.dp, vertical = 10.dp) }, { padding(horizontal = 16.dp, vertical = 4.dp) })

    // gracefully reduce padding if text width gets excessive
    val onTextLayout = remember(collapseOnOverflow) { { textLayoutResult: TextLayoutResult ->
        if (collapseOnOverflow && textLayoutResult.lineCount > 1){
            // This is only ever set to false and never reset, so once the text has wrapped the
            // button keeps the other padding and centred text, even if it later fits on one line
            // again.
            largePadding = false
    }}}

    // Clickable comes after padding and shape, so its ripple is clipped to the rounded shape and
    // sized to the padded content area. When enabled is false, clicks are ignored but the button
    // is still drawn.
    Row(modifier = paddingModifier.clickable(enabled = enabled, onClick = onClick),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center) {
        leadingIcon?.invoke()
        text?.let{
            val style = MessagesTextStyles.semiBold()
            // For example, filled with colorRes white and no textColor gives black text, and
            // filled with colorRes black gives white text. In outline mode the text is always
            // black and textColor is ignored.
            val finalTextColor = if (filled) textColor ?: if (colorRes != ColorResources.CODE_RES_WHITE) ColorResources.CODE_RES_WHITE else ColorResources.CODE_RES_BLACK // default to white unless button is white then default to black
                                    else ColorResources.CODE_RES_BLACK

            // A null value leaves the alignment from the semiBold style in effect. Text is centred
            // only after wrapping has switched off largePadding.
            val textAlign = if (largePadding) null else TextAlign.Center

            Text(text = it, color = colorResource(finalTextColor), fontSize = fontSize, textAlign = textAlign, onTextLayout = onTextLayout, style = style)
        }
    }
}

@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PreviewFilled() = PreviewTheme {
    // This preview sets collapseOnOverflow, so the padding changes if "BUTTON" wraps.
    Button(onClick = {}, text = "BUTTON", filled = true, colorRes = ColorResources.CODE_RES_BLACK, collapseOnOverflow = true, fontSize = 17.sp)
}

@Preview(showBackground = true)
@Composable
fun PreviewFilledCustomTextColor() = PreviewTheme {
    Button(onClick = {}, text = "BUTTON", filled = true, textColor = ColorResources.CODE_RES_WHITE, colorRes = ColorResources.CODE_RES_BLACK, collapseOnOverflow = false, fontSize = 17.sp)
}
