/*
 * Draws a text field with a placeholder overlay, an underline coloured by error and focus state,
 * and an optional message below it, plus four previews. A non-null supportingText turns on the
 * error state. That state pads the field's end, shows a trailing icon at its top-right corner,
 * colours the underline with the error colour and prints the message in that colour. The caller
 * owns the value and gets edits through onValueChange. isFocused only picks the underline colour,
 * while real focus changes are reported through onFocusChanged.
 */
package ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velmeria.myveeva.shared.AppResources

/**
 * Multiline preview: the placeholder spans two lines, and minHeight 80 makes the field at least
 * 80dp tall.
 */
@Preview(name = "text area", showBackground = true)
@Composable
fun PreviewMultilineTextArea() {
    Column {
        UnderlinedEditText(
            placeholder = "This is a placeholder\nIt has multiple lines",
            multiline = true,
            minHeight = 80,
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Preview(name = "focused", showBackground = true)
@Composable
fun PreviewFocused() {
    Column {
        UnderlinedEditText(
            placeholder = "This is a placeholder",
            isFocused = true,
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Preview(name = "error state", showBackground = true)
@Composable
fun PreviewErrorState() {
    // Setting supportingText alone puts the field in error state, and the empty value lets the
    // placeholder show.
    UnderlinedEditText(
        supportingText = "This field is required",
        placeholder = "Required",
    )
}

@Preview(name = "long single line with error", showBackground = true)
@Composable
fun PreviewLongTextWithError() {
    Column {
        // A 100-character value in single-line mode, where maxLines resolves to 1 and the error
        // padding narrows the field.
        UnderlinedEditText(
            value = "a".repeat(100),
            supportingText = "Too long!"
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * minHeight is read as dp. An explicit maxLines overrides the default that multiline would pick.
 */
@Composable
internal fun UnderlinedEditText(
    modifier: Modifier = Modifier,
    value: String = "",
    onValueChange: (String) -> Unit = EmptyStringListener.EMPTY,
    supportingText: String? = null,
    placeholder: String? = null,
    onFocusChanged: (Boolean) -> Unit = EmptyBooleanListener.EMPTY,
    multiline: Boolean = false,
    minHeight: Int? = null,
    keyboardType: KeyboardType = KeyboardType.Text,
    focusRequester: FocusRequester? = null,
    isFocused: Boolean = false,
    enabled: Boolean = true,
    maxLines: Int? = null,
) {
    val accentColor = colorResource(AppResources.ColorIds.accentColor)
    val underlineColor = colorResource(AppResources.ColorIds.underlineColor)

    // The message text doubles as the error flag, so any non-null supportingText marks the field
    // as invalid.
    val isError = supportingText != null
    // innerModifier goes only on the BasicTextField, while the caller's modifier is also reused on
    // the Box, placeholder, icon, divider and message.
    val innerModifier = modifier.onFocusChanged {
        onFocusChanged(it.isFocused)
    }.fillMaxWidth()
        .let {
            // The requester is attached only when one is passed, so the caller can move focus to
            // this field in code.
            if (focusRequester != null) {
                it.focusRequester(focusRequester)
            } else {
                it
            }
        }.let {
            // defaultMinSize sets a floor, not a cap: minHeight 80 gives at least 80dp, and the
            // field can still grow with more lines.
            if (minHeight != null) {
                it.defaultMinSize(minHeight = minHeight.dp)
            } else {
                it
            }
        }.let {
            // leave room for the trailing error icon
            if (isError) {
                it.padding(end = 24.dp)
            } else {
                it
            }
        }

    Column(verticalArrangement = Arrangement.Top) {
        Box(modifier = modifier.fillMaxWidth()) {
            // isBlank means whitespace-only input still counts as empty, so a value of "  " keeps
            // the placeholder visible.
            val placeholderText =
                if (value.isBlank() && placeholder != null) placeholder else null
            // Typed text uses the accent colour when enabled and the placeholder colour when
            // disabled. The placeholder reuses its 17sp size so the two line up.
            val typeStyle = TextStyle(
                color = colorResource(
                    if (enabled) AppResources.ColorIds.accentColor else AppResources.ColorIds.placeholderColor
                ),
                fontSize = 17.sp,
            )

            // The placeholder is drawn first, so the BasicTextField lays over it in the Box.
            if (placeholderText != null) {
                Text(
                    AnnotatedString(placeholderText),
                    modifier = modifier,
                    color = colorResource(AppResources.ColorIds.placeholderColor),
                    fontSize = typeStyle.fontSize,
                )
            }
            // maxLines example: multiline false gives 1, multiline true gives Int.MAX_VALUE, and
            // an explicit maxLines wins in both cases.
            BasicTextField(
                value,
                onValueChange = onValueChange,
                modifier = innerModifier,
                enabled = enabled,
                readOnly = false,
                textStyle = typeStyle,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Sentences,
                    keyboardType = keyboardType,
                ),
                singleLine = !multiline,
                maxLines = maxLines ?: if (multiline) Int.MAX_VALUE else 1,
                cursorBrush = SolidColor(accentColor)
            )
            // The icon is pinned TopEnd in the Box, above the 24dp end padding that the field
            // leaves free.
            if (isError) {
                Image(
                    painter = painterResource(AppResources.AppDrawables.trailingIcon),
                    contentDescription = null,
                    modifier = modifier.align(Alignment.TopEnd)
                )
            }
        }
        // Underline color: error first, then focused, then the default
        Divider(
            color = if (isError) colorResource(AppResources.ColorIds.errorColor) else if (isFocused) underlineColor else colorResource(
                AppResources.ColorIds.dividerColor
            ),
            modifier = modifier
                .fillMaxWidth()
                .padding(top = 4.dp),
        )
        // The message sits 4dp under the divider in the error colour at 14sp.
        if (supportingText != null) {
            Spacer(modifier = modifier.height(4.dp))
            Text(
                supportingText,
                modifier = modifier,
                style = TextStyle(
                    color = colorResource(AppResources.ColorIds.errorColor),
                    fontSize = 14.sp,
                )
            )
        }
    }
}
