/*
 * Builds two Compose modal bodies for the address book. The first is a popup that shows an
 * in-progress image, title and spinner, then after a two-second pause either switches to a success
 * view or closes. The second is a prompt built on ModalContent. The popup keeps a local flag that
 * picks which view is drawn, and its timer, invokeAfterDelay, runs in a LaunchedEffect inside the
 * in-progress branch, so the timer only lives while that branch is composed.
 */
package addressbook

import android.annotation.SuppressLint
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import actionbar.Button
import app.api.AppLogger
import app.ui.callbacks.AppTypography
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.AppResources
import ui.components.ModalContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay

@Composable
fun AddContactsSuccessModalPopup(
    show: Boolean,
    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp, bottomEnd = 0.dp, bottomStart = 0.dp))
            .fillMaxWidth().background(colorResource(AppResources.ColorIds.modalBackground)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Starts true, so the in-progress view is drawn first. The success view appears only after
        // the timer sets this to false while show is true. The flag is remembered, so it survives
        // recompositions but resets if the popup leaves composition.
        var showSuccess by remember { mutableStateOf(true) }
        // Example: if show later turns false after success, the in-progress branch is composed
        // again, its effect starts a fresh two-second wait, and onDismiss runs at the end.
        if (!showSuccess && show) {

            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.width(IntrinsicSize.Max)
            ) {
                Image(

                    painter = painterResource(AppResources.AppDrawables.addContactsSuccess),
                    contentDescription = null,
                    modifier = Modifier.padding(top = 29.dp)
                )
                Text(
                    modifier = Modifier.padding(top = 16.dp),
                    text = stringResource(AppResources.StringKeys.addContactsSuccessTitle),
                    color = colorResource(AppResources.ColorIds.modalTitle),
                    fontSize = 27.sp,
                    style = AppTypography.semiBold()
                )
                // The success button closes through onDismiss, not onConfirm; onConfirm has
                // already run when the timer ended.
                Button(
                    modifier = Modifier.padding(top = 20.dp, bottom = 47.dp).fillMaxWidth()
                        .height(48.dp),
                    text = stringResource(AppResources.StringKeys.addContactsSuccessButton),
                    fontSize = 17.sp,
                    onClick = { onDismiss() }
                )
            }
        } else {
            Image(
                painter = painterResource(AppResources.AppDrawables.addContactsInProgress),
                contentDescription = null,
                modifier = Modifier.padding(top = 29.dp)
            )
            Text(
                modifier = Modifier.padding(top = 16.dp),
                text = stringResource(AppResources.StringKeys.addContactsInProgressTitle),
                color = colorResource(AppResources.ColorIds.modalTitle),
                fontSize = 27.sp,
                style = AppTypography.semiBold()
            )
            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 20.dp, bottom = 47.dp)
            )
            // After a short pause either switch to the success view or close the popup.
            val currentShow by rememberUpdatedState(show)
            // Holding the callbacks this way lets a parent pass new lambdas during the pause
            // without restarting the effect.
            val currentOnConfirm by rememberUpdatedState(onConfirm)
            val currentOnDismiss by rememberUpdatedState(onDismiss)
            // The effect is tied to the in-progress branch, so leaving that branch cancels the
            // pending delay.
            LaunchedEffect(Unit) {
                try {
                    // The block reads the latest show value and callbacks when the pause ends.
                    // Because the key is Unit, a change to show during the pause does not restart
                    // the timer.
                    invokeAfterDelay {
                        if (currentShow) {
                            currentOnConfirm()
                            // Setting this after the confirm callback flips the branch condition,
                            // which removes the in-progress views and this effect from
                            // composition.
                            showSuccess = false
                        } else {
                            currentOnDismiss()
                        }
                    }
                } catch (e: Exception) {
                    // CancellationException is an Exception, so a cancelled delay also ends up at
                    // this log call.
                    AppLogger.error("Something went wrong with delay function")
                }
            }
        }
    }
}

@Composable
@Preview(name = "Light", showBackground = true)
@Preview(name = "Dark", showBackground = true, uiMode = UI_MODE_NIGHT_YES)
private fun AddContactsCanDisplayPopupPreview() {
    PreviewTheme {
        // With show true, the interactive preview moves from the in-progress view to the success
        // view after the pause.
        AddContactsSuccessModalPopup(show = true)
    }
}

@Composable
@Preview(name = "Light", showBackground = true)
@Preview(name = "Dark", showBackground = true, uiMode = UI_MODE_NIGHT_YES)
private fun AddContactsCanNotDisplayPopupPreview() {
    PreviewTheme {
        // With show false, the pause ends in onDismiss, a no-op here, so the in-progress view
        // stays.
        AddContactsSuccessModalPopup(show = false)
    }
}

@SuppressLint("UnnecessaryComposedModifier")
@Composable
fun AddressBookModalContent(
    isLoaded: Boolean,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    val infoMessage = stringResource(AppResources.StringKeys.addressBookInfoMessage)
    // Only this label depends on isLoaded; the message, title and dismiss text stay the same in
    // both states.
    val confirmButtonText = stringResource(
        if (isLoaded) AppResources.StringKeys.addressBookConfirmLoaded
        else AppResources.StringKeys.addressBookConfirmNotLoaded
    )
    val dismissButtonText = stringResource(AppResources.StringKeys.addressBookDismiss)
    // The confirm action is wired to the secondary click slot, and the title is read from a
    // resource id rather than an AppResources key.
    ModalContent(
        avatar = MessageComposables.addressBookImageLambda,
        title = stringResource(com.velmeria.myveeva.shared.R.string.address_book_title),
        message = infoMessage,
        secondaryText = confirmButtonText,
        dismissText = dismissButtonText,
        minHeight = false,
        onSecondaryClick = onConfirm,
        onDismiss = onDismiss,
    )
}

@Composable
@Preview
private fun SendInvitePendingInvitesNotLoaded() {
    PreviewTheme {
        AddressBookModalContent(isLoaded = false, onConfirm = {}, onDismiss = {})
    }
}

suspend fun invokeAfterDelay(
    onEnd: () -> Unit,
) {
    // The delay is in milliseconds and can be cancelled; if the calling coroutine is cancelled
    // here, onEnd never runs.
    delay(2000)
    onEnd()
}
