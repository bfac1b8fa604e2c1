/*
 * Shows a text label stacked above an UnderlinedEditText and keeps a local record of whether the
 * field has focus. The field's focus callback updates that record and also forwards every change
 * to the caller. An effect can request focus when the field first appears, or show the keyboard if
 * the field is already focused. Design-time previews follow for filled, error, placeholder and
 * dark-theme states.
 */
package ui.components

import android.content.res.Configuration
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.callbacks.AppTypography
import com.velmeria.myveeva.shared.AppResources

/**
 * errorText becomes the field's supportingText, and singleLine is inverted into multiline.
 * onFocusChanged receives each focus change from the field, plus one extra true from autoFocus
 * when the field is already focused.
 */
@Composable
fun LabeledUnderlinedTextField(
    label: String,
    text: String = "",
    onValueChange: (String) -> Unit = {},
    errorText: String? = null,
    placeholder: String? = null,
    singleLine: Boolean = false,
    maxLines: Int? = null,
    keyboardType: KeyboardType = KeyboardType.Text,
    autoFocus: Boolean = false,
    enabled: Boolean = true,
    onFocusChanged: ((Boolean) -> Unit) = {}
) {
    // Starts false, so on first composition an autoFocus effect always takes the requestFocus
    // branch.
    var focused by remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    // Can be null when no keyboard controller is available, which is why show is called with a
    // safe call.
    val keyboard = LocalSoftwareKeyboardController.current
    // Keyed on autoFocus, so it runs on first composition and again only when autoFocus changes.
    // For example, if autoFocus turns from false to true while the field is already focused, it
    // reports true and shows the keyboard without requesting focus again.
    LaunchedEffect(autoFocus) {
        if (autoFocus) {
            if (focused) {
                onFocusChanged.invoke(true)
                keyboard?.show()
            } else {
                // The same requester is handed to UnderlinedEditText, and the resulting focus
                // change comes back through its callback to update focused.
                focusRequester.requestFocus()
            }
        }
    }

    // The label's colour switches between two resource ids depending on enabled, and it sits 8dp
    // above the field.
    Column {
        // Label
        Text(
            text = label,
            color = colorResource(if (enabled) AppResources.ColorIds.N1 else AppResources.ColorIds.R1),
            modifier = Modifier.padding(bottom = 8.dp),
            fontSize = 17.sp,
            lineHeight = 17.sp,
            style = AppTypography.regular()
        )
        // Editable content
        UnderlinedEditText(
            value = text,
            onValueChange = onValueChange,
            supportingText = errorText,
            placeholder = placeholder,
            onFocusChanged = {
                focused = it
                onFocusChanged.invoke(it)
            },
            multiline = !singleLine,
            maxLines = maxLines,
            keyboardType = keyboardType,
            focusRequester = focusRequester,
            isFocused = focused,
            enabled = enabled,
        )
    }
}

/**
 * Each preview wraps the field in a Column with an 8dp Spacer below it.
 */
@Preview(showBackground = true)
@Composable
fun FilledNoError() {
    Column {
        LabeledUnderlinedTextField(
            label = "Sample label",
            text = "Sample text"
        )
        Spacer(Modifier.height(8.dp))
    }
}

@Preview(
    name = "filled with error",
    showBackground = true
)
@Composable
fun FilledWithError() {
    Column {
        LabeledUnderlinedTextField(
            label = "Sample label",
            text = "Sample placeholder",
            errorText = "Wrong, try again"
        )
        Spacer(Modifier.height(8.dp))
    }
}

/**
 * Dark-mode preview with empty text, so only the placeholder is visible.
 */
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PlaceholderDarkTheme() {
    Column {
        LabeledUnderlinedTextField(
            label = "Sample label",
            text = "",
            placeholder = "Sample placeholder"
        )
        Spacer(Modifier.height(8.dp))
    }
}

@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun FilledInDarkTheme() {
    Column {
        LabeledUnderlinedTextField(
            label = "Sample label",
            text = "Sample text"
        )
        Spacer(Modifier.height(8.dp))
    }
}
