/*
 * Renders styled text that reports which character was tapped and signals long presses. The Text's
 * onTextLayout callback stores each new layout in remembered state before forwarding it to the
 * caller, and the pointer handler reads that stored layout to turn a tap position into a character
 * offset for onClick.
 */
package actionbar

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import com.velmeria.engage.framework.core.utilities.ui.MessagesTextStyles

@Composable
internal fun ClickableText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    style: TextStyle = MessagesTextStyles.regular(),
    fontSize: TextUnit = TextUnit.Unspecified,
    color: Color = Color.Unspecified,
    textAlign: TextAlign = TextAlign.Left,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    onClick: ((Int) -> Unit),
    onLongPress: () -> Unit
) {
    // Latest layout, used to map a tap position to a character offset
    val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }

    // The fontSize, color and textAlign parameters are copied into the style, replacing the
    // style's own values for those three fields.
    Text(
        text = text,
        style = style.copy(fontSize = fontSize, color = color, textAlign = textAlign),
        modifier = modifier.pointerInput(onClick) {
            // Keyed on onClick, so passing a new click lambda restarts gesture detection.
            detectTapGestures(
                onTap = { position ->
                    layoutResult.value?.let {
                        // Taps made before the first layout arrives are ignored; otherwise the tap
                        // is mapped to the nearest character offset, so a tap on the third glyph
                        // yields 2.
                        onClick(it.getOffsetForPosition(position))
                    }
                }, onLongPress = {
                    onLongPress()
                })
        },
        softWrap = softWrap,
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = { result: TextLayoutResult ->
            layoutResult.value = result
            onTextLayout(result)
        }
    )
}
