/*
 * Builds a full-screen invite dialog in which the user writes a message to one person and sends
 * it. profileInviteToConnect keeps the typed text in remembered state and lays out a recipient
 * row, a divider and a text field capped at 300 characters. The trailing-click callback hands the
 * trimmed text to onSendInvite, and the back callback clears the text. The caller owns the
 * dialogOpen state that is passed in. Two preview configurations render it inside previewBox with
 * a sample person.
 */
package app.lambdas

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.ui.callbacks.AppTypography

import actionbar.FullScreenDialog
import actionbar.Avatar

import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.AppResources

@Preview(name = "Light", showBackground = true)
@Preview(name = "Dark with contacts listed", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun basicPreview() {
    // The preview keeps its own state, starting at true, and passes it as dialogOpen.
    val dialogOpen: MutableState<Boolean> = remember { mutableStateOf(true) }
    previewBox {
        profileInviteToConnect(
            dialogOpen = dialogOpen,
            hcp = Person.createHcp(),
            onSendInvite = {}
        )
    }
}

@Composable
fun previewBox(content: @Composable () -> Unit) {
    PreviewTheme {
        Box {
            content()
        }
    }
}

@Composable
fun profileInviteToConnect(
    dialogOpen: MutableState<Boolean>,
    hcp: Person.HCP,
    onSendInvite: (String) -> Unit
) {
    // Remembered, so the text survives recomposition while this composable stays in the
    // composition. It starts empty, which makes the hint below visible at first.
    val inputText: MutableState<String> = remember { mutableStateOf("") }
    val systemBars = WindowInsets.systemBars
    val title = stringResource(AppResources.StringKeys.inviteDialogTitle)

    // Trimming happens only on send, so "  Hi  " reaches onSendInvite as "Hi". Sending does not
    // reset inputText; only onBack does.
    FullScreenDialog(
        dialogOpen,
        systemBars,
        title,
        enabled = true,
        onTrailingClick = { onSendInvite(inputText.value.trim()) },
        onBack = { inputText.value = "" },
        content = {
            Column(verticalArrangement = Arrangement.Top) {
                Row(
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The row reads left to right as a hint-coloured label, the person's avatar
                    // and then their display name, all centred vertically.
                    Text(
                        text = stringResource(AppResources.StringKeys.inviteRecipientLabel),
                        modifier = Modifier.padding(end = 8.dp),
                        color = colorResource(AppResources.ColorIds.hintTextColor),
                        fontSize = 17.sp,
                        style = AppTypography.regular()
                    )
                    Avatar(
                        person = hcp,
                        size = 45.dp
                    )
                    // The name uses the semibold style, while the label uses the regular style at
                    // the same 17sp size.
                    Text(
                        text = hcp.displayName,
                        modifier = Modifier.padding(start = 8.dp),
                        color = colorResource(AppResources.ColorIds.primaryTextColor),
                        fontSize = 17.sp,
                        style = AppTypography.semiBold()
                    )

                }
                Divider(
                    modifier = Modifier,
                    color = colorResource(AppResources.ColorIds.dividerColor),
                    thickness = 1.dp
                )
                // An edit that would exceed the limit is ignored rather than truncated. For
                // example, pasting into 295 characters so the result is 301 characters drops the
                // whole paste, and the previous 295 characters remain.
                BasicTextField(
                    value = inputText.value,
                    // Input is limited to 300 characters
                    onValueChange = { if (it.length <= 300) inputText.value = it },
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp),
                    textStyle = AppTypography.regular().copy(fontSize = 17.sp), // Match the placeholder text size
                    keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
                    cursorBrush = SolidColor(colorResource(AppResources.ColorIds.cursorColor)), // Set the cursor color
                    decorationBox = { innerTextField ->
                        Box {
                            // The check uses isEmpty, so text made only of spaces hides the hint.
                            // The hint is drawn first in the Box, so the field draws over it.
                            if (inputText.value.isEmpty()) {
                                Text(
                                    text = stringResource(AppResources.StringKeys.inviteMessageHint),
                                    color = colorResource(AppResources.ColorIds.hintTextColor),
                                    fontSize = 17.sp,
                                    style = AppTypography.regular()
                                )
                            }
                            // decorationBox must call innerTextField for the editable text and
                            // cursor to appear. It is called whether or not the hint shows.
                            innerTextField()
                        }
                    }
                )
            }
        }
    )
}
