/*
 * Builds a screen area for composing a message: a multiline text field for an optional note sits
 * above a read-only rendering of the message to be sent. The caller owns the text. The field shows
 * optionalMessage and reports edits through optionalMessageChanged, so the screen changes only
 * once the caller passes the new value back. The isSenderMessage and isDbcMessage flags choose the
 * layout that wraps the message. Taps on links, email or phone, and reg-links go to the caller's
 * callbacks, while the other interaction callbacks get empty lambdas. Four previews cover the
 * empty, no-message, filled dark-mode and DBC cases.
 */
package chat.messages

import android.content.res.Configuration
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.RegLink
import com.velmeria.engage.framework.core.utilities.ui.MessagesTextStyles
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme

import messaging.ChatMessage

import app.text.ResourceProvider

import com.velmeria.myveeva.shared.AppResources

/**
 * shouldFocus controls focus on the note field, and isEditable is passed through to MessageContent
 * unchanged; the remaining flags and callbacks only affect the preview below the field.
 */
@Composable
fun MessageSendingPreview(
    optionalMessage: String,
    optionalMessageChanged: (String) -> Unit,
    message: ChatMessage?,
    shouldFocus: Boolean,
    isEditable: Boolean,
    currentUserId: String,
    isSenderMessage: Boolean,
    isDbcMessage: Boolean = false,
    onUrlClicked: (ChatMessage, String, Boolean) -> Unit,
    onEmailOrPhoneClicked: (Boolean, String, ChatMessage) -> Unit,
    onRegLinkClick: (Brand, RegLink, Brand.ActionType, Boolean, ChatMessage) -> Unit,
) {
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        // remember keeps the same FocusRequester across recompositions, so the LaunchedEffect at
        // the end requests focus on the instance actually attached to the field.
        val focusRequester = remember { FocusRequester() }
        BasicTextField(
            value = optionalMessage,
            onValueChange = {
                // Input longer than 500 characters is ignored
                if (it.length <= 500) {
                    // An edit that would reach 501 characters is dropped whole, not cut to 500.
                    // For example, pasting into 490 characters so the result has 520 changes
                    // nothing. Because the field is controlled by optionalMessage, it keeps
                    // showing the previous text.
                    optionalMessageChanged(it)
                }
            },
            modifier = Modifier
                .padding(top = 16.dp, bottom = 48.dp)
                .focusRequester(focusRequester),
            textStyle = MessagesTextStyles.regular().copy(fontSize = 17.sp),
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
            singleLine = false,
            cursorBrush = SolidColor(colorResource(AppResources.color.input_cursor)),
            decorationBox = { innerTextField ->
                Box {
                    // Hint shown while the text field is empty
                    if (optionalMessage.isEmpty()) {
                        // The hint depends on whether a message is attached: with none the typed
                        // text is the message itself, so message_hint is shown; otherwise
                        // optional_message_hint marks the note as optional.
                        Text(
                            text = ResourceProvider.getString(
                                if (message == null) AppResources.string.message_hint
                                else AppResources.string.optional_message_hint
                            ),
                            modifier = Modifier,
                            color = colorResource(AppResources.color.input_hint),
                            fontSize = 17.sp,
                            style = MessagesTextStyles.regular(),
                        )
                    }
                    // innerTextField is drawn after the hint inside the Box, so the editable text
                    // and cursor stack on top of the hint. BasicTextField needs the decorationBox
                    // to call it for the field to appear at all.
                    innerTextField()
                }
            },
        )
        // The branch order decides the layout. A null message shows only the text field.
        // isSenderMessage is tested before isDbcMessage, so when both are true the avatar-row
        // layout is used and isDbcMessage is never passed on.
        when {
            message == null -> {}
            isSenderMessage -> {
                // The row shows an avatar for displayedPerson, falling back to sender when that is
                // null. It has no timestamp, header or footer, and profile taps do nothing.
                MessageRow(
                    Modifier.fillMaxWidth(),
                    isSelected = false,
                    showAvatar = true,
                    person = message.displayedPerson ?: message.sender,
                    timestamp = null,
                    currentUserId = currentUserId,
                    isSenderMessage = false,
                    onProfileClicked = { _, _, _ -> },
                    header = null,
                    footer = null,
                ) {
                    // Every branch renders the message as outgoing, unselected and with isPreview
                    // and hideActions set, so the message shows without its usual action controls.
                    MessageContent(
                        message = message,
                        isOutgoing = true,
                        isSelected = false,
                        onSelectionChanged = { _, _ -> },
                        onMessageAction = { _, _ -> },
                        onPersonClicked = { _, _ -> },
                        onUrlClicked = onUrlClicked,
                        onProfileClicked = { _, _, _ -> },
                        showSenderName = false,
                        isEditable = isEditable,
                        searchQuery = null,
                        hideActions = true,
                        isPreview = true,
                        onRegLinkClick = onRegLinkClick,
                        onRetry = null,
                        onEmailOrPhoneClicked = onEmailOrPhoneClicked,
                    )
                }
            }
            // This branch differs from the default one only by passing isDbcMessage = true, and it
            // is reached only when isSenderMessage is false.
            isDbcMessage -> {
                MessageContent(
                    message = message,
                    isOutgoing = true,
                    isSelected = false,
                    onSelectionChanged = { _, _ -> },
                    onMessageAction = { _, _ -> },
                    onPersonClicked = { _, _ -> },
                    onUrlClicked = onUrlClicked,
                    onProfileClicked = { _, _, _ -> },
                    showSenderName = false,
                    isEditable = isEditable,
                    searchQuery = null,
                    hideActions = true,
                    isPreview = true,
                    isDbcMessage = true,
                    onRegLinkClick = onRegLinkClick,
                    onRetry = null,
                    onEmailOrPhoneClicked = onEmailOrPhoneClicked,
                )
            }
            else -> {
                // This is the default rendering for a non-null message with neither flag set.
                MessageContent(
                    message = message,
                    isOutgoing = true,
                    isSelected = false,
                    onSelectionChanged = { _, _ -> },
                    onMessageAction = { _, _ -> },
                    onPersonClicked = { _, _ -> },
                    onUrlClicked = onUrlClicked,
                    onProfileClicked = { _, _, _ -> },
                    showSenderName = false,
                    isEditable = isEditable,
                    searchQuery = null,
                    hideActions = true,
                    isPreview = true,
                    onRegLinkClick = onRegLinkClick,
                    onRetry = null,
                    onEmailOrPhoneClicked = onEmailOrPhoneClicked,
                )
            }
        }
        // Keyed on shouldFocus, the effect restarts only when the flag changes. Going from false
        // to true requests focus once, and a flag that stays true does not pull focus back on
        // later recompositions.
        LaunchedEffect(shouldFocus) {
            if (shouldFocus) {
                focusRequester.requestFocus()
            }
        }
    }
}

/**
 * The light preview with an empty note and an attached message shows optional_message_hint above
 * the default message rendering.
 */
@Preview(name = "Light", showBackground = true)
@Composable
private fun previewBasic() {
    PreviewTheme {
        MessageSendingPreview(
            optionalMessage = "",
            optionalMessageChanged = { },
            message = ChatMessage.createInstance(messageId = ChatMessage.NEW_MESSAGE_ID),
            shouldFocus = false,
            isEditable = true,
            currentUserId = "dbc",
            isSenderMessage = false,
            isDbcMessage = false,
            onUrlClicked = { _, _, _ -> },
            onEmailOrPhoneClicked = { _, _, _ -> },
            onRegLinkClick = { _, _, _, _, _ -> })
    }
}

@Preview(name = "Light", showBackground = true)
@Composable
private fun previewBasicNoMessage() {
    PreviewTheme {
        // With a null message, only the text field and message_hint are drawn.
        MessageSendingPreview(
            "",
            {},
            null,
            false,
            currentUserId = "dbc",
            isSenderMessage = false,
            isDbcMessage = false,
            isEditable = true,
            onUrlClicked = { _, _, _ -> },
            onEmailOrPhoneClicked = { _, _, _ -> },
            onRegLinkClick = { _, _, _, _, _ -> },
        )
    }
}

/**
 * In night mode, a non-empty note hides the hint and leaves the typed text over the default
 * message rendering.
 */
@Preview(name = "dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun previewBasicWithOptionalMessage() {
    PreviewTheme {
        MessageSendingPreview(
            "OptionalMessage",
            {},
            ChatMessage.createInstance(),
            false,
            currentUserId = "dbc",
            isSenderMessage = false,
            isDbcMessage = false,
            isEditable = true,
            onUrlClicked = { _, _, _ -> },
            onEmailOrPhoneClicked = { _, _, _ -> },
            onRegLinkClick = { _, _, _, _, _ -> },
        )
    }
}

/**
 * With isDbcMessage true and isSenderMessage false, the DBC branch is exercised.
 */
@Preview(name = "DBC Message", showBackground = true)
@Composable
private fun previewDbcMessageLightMode() {
    PreviewTheme {
        MessageSendingPreview(
            optionalMessage = "",
            optionalMessageChanged = { },
            message = ChatMessage.createInstance(),
            shouldFocus = false,
            isEditable = true,
            currentUserId = "dbc",
            isSenderMessage = false,
            isDbcMessage = true,
            onUrlClicked = { _, _, _ -> },
            onEmailOrPhoneClicked = { _, _, _ -> },
            onRegLinkClick = { _, _, _, _, _ -> },
        )
    }
}
