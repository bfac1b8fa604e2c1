/*
 * Renders an onboarding modal in three variants (reverse-invite, new-message and welcome) through
 * one private composable. That composable picks the title, subtitle, instruction text and header
 * picture from its flags and passes them to ModalContent. The reverse-invite flag wins over the
 * new-message flag in every choice. Three internal wrappers fix the flags for each variant, and
 * three previews render each wrapper inside PreviewTheme.
 */
package app.di.hilt

import actionbar.Avatar as PersonAvatar
import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.AppResources
import ui.components.ModalContent

/**
 * Onboarding modal. Three variants — welcome, reverse-invite, and new-message — are
 * distinguished by [isReverseInvite] and [isNewMessage]; when both are false the
 * welcome variant renders.
 */
@Composable
private fun OnboardingModal(
    person: Person? = null,
    isConnected: Boolean = false,
    hasAcceptAction: Boolean,
    isNewMessage: Boolean = false,
    isReverseInvite: Boolean = false,
    displayName: String? = null,
    onAction: (() -> Unit)? = DefaultOnDismiss,
    onSecondary: (() -> Unit)? = DefaultOnSecondary,
) {
    // True only when neither variant flag is set. It drives showImage, so the image area is shown
    // only for the welcome variant.
    val isWelcome = !(isReverseInvite || isNewMessage)
    // The order of the branches sets precedence. A new-message call whose person is null falls
    // through to the welcome title, because that branch needs the person's display name as its
    // format argument.
    val headerTitle = when {
        isReverseInvite -> stringResource(id = AppResources.StringKeys.reverseInviteTitle)
        isNewMessage && person != null -> stringResource(id = AppResources.StringKeys.newMessageTitle, person.displayName)
        else -> stringResource(id = AppResources.StringKeys.welcomeTitle)
    }
    val headerSubtitle: String? = when {
        // The display name is wrapped in bold tags before it is inserted as the format argument.
        isReverseInvite -> stringResource(id = AppResources.StringKeys.reverseInviteSubtitle, "<b>$displayName</b>")
        isNewMessage -> stringResource(id = AppResources.StringKeys.newMessageSubtitle)
        // Only the welcome variant reaches these branches. Without a person it gets
        // noPersonSubtitle. With a person it gets connectedSubtitle when isConnected is true, and
        // no subtitle otherwise.
        person == null -> stringResource(id = AppResources.StringKeys.noPersonSubtitle)
        isConnected -> stringResource(id = AppResources.StringKeys.connectedSubtitle)
        else -> null
    }
    // The reverse-invite variant never shows instructions, and the new-message variant always
    // does. For the welcome variant, the accept instruction appears only when hasAcceptAction is
    // true, and every wrapper passes false.
    val instructionText: String? = when {
        isReverseInvite -> null
        isNewMessage -> stringResource(id = AppResources.StringKeys.newMessageInstruction)
        !hasAcceptAction -> null
        else -> stringResource(id = AppResources.StringKeys.acceptInstruction)
    }
    // When there is no instruction text, content is null rather than an empty Text.
    ModalContent(
        avatar = { modifier ->
            when {
                // Each branch chains the modifier that ModalContent supplies after its own
                // settings, so the 84 dp size is applied first.
                isReverseInvite -> {
                    Image(
                        painter = painterResource(id = AppResources.AppDrawables.reverseInviteHeader),
                        contentDescription = null,
                        modifier = Modifier
                            .size(84.dp)
                            .composed { modifier }
                    )
                }
                // The person avatar is drawn only when a person exists. Otherwise this case falls
                // through to the welcome image, matching the title logic.
                isNewMessage && person != null -> {
                    PersonAvatar(
                        person = person,
                        size = 84.dp,
                        modifier = Modifier.composed { modifier }
                    )
                }
                else -> {
                    Image(
                        painter = painterResource(id = AppResources.AppDrawables.welcomeHeader),
                        contentDescription = null,
                        modifier = Modifier
                            .size(84.dp)
                            .composed { modifier }
                    )
                }
            }
        },
        showImage = isWelcome,
        minHeight = isNewMessage,
        title = headerTitle,
        message = headerSubtitle,
        content = instructionText?.let { text -> { Text(text = text) } },
        secondaryText = null,
        // The one button runs the modal's action, then its secondary callback, which closes it.
        onDismiss = { onAction?.invoke(); onSecondary?.invoke() },
        onSecondaryClick = onSecondary
    )
}

/** Reverse-invite variant of [OnboardingModal]. */
@Composable
internal fun ReverseInviteModal(displayName: String, onSecondary: (() -> Unit)? = DefaultReverseInvite) {
    // No person is passed, so only the reverse-invite branches decide the content.
    OnboardingModal(hasAcceptAction = false, isReverseInvite = true, displayName = displayName, onSecondary = onSecondary)
}

/** New-message variant of [OnboardingModal]. */
@Composable
internal fun NewMessageModal(person: Person, onAction: () -> Unit, onSecondary: (() -> Unit)? = DefaultOnAction) {
    // The arguments are positional and follow the parameter order: person, isConnected=false,
    // hasAcceptAction=false, isNewMessage=true, isReverseInvite=false, displayName=null, onAction,
    // onSecondary. Any change to the parameter order changes their meaning.
    OnboardingModal(person, false, false, true, false, null, onAction, onSecondary)
}

/** Welcome (default) variant of [OnboardingModal]. */
@Composable
internal fun WelcomeModal(onSecondary: (() -> Unit)? = DefaultWelcome) {
    // With a null person and no accept action, this variant shows the welcome title,
    // noPersonSubtitle and no instruction.
    OnboardingModal(person = null, hasAcceptAction = false, onSecondary = onSecondary)
}

// No-op defaults for the callbacks of the modal composables.
private val DefaultOnDismiss: () -> Unit = {}
private val DefaultWelcome: () -> Unit = {}
private val DefaultOnSecondary: () -> Unit = {}
private val DefaultReverseInvite: () -> Unit = {}
private val DefaultOnAction: () -> Unit = {}

@Preview(showBackground = true)
@Composable
private fun WelcomeContent() {
    PreviewTheme {
        WelcomeModal()
    }
}

/**
 * Fixes the preview to light mode through uiMode.
 */
@Preview(name = "Reverse invite in light mode", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
private fun ReverseInviteContent() {
    PreviewTheme {
        ReverseInviteModal("")
    }
}

@Preview(showBackground = true)
@Composable
private fun NewMessageContent() {
    PreviewTheme {
        // Supplies an empty onAction and keeps the default onSecondary, so pressing the button has
        // no effect in the preview.
        NewMessageModal(Person.createRep(), { })
    }
}
