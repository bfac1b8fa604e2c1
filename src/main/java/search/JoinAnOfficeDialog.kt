/*
 * Shows a popup card centered on screen with an image, a title, a message and one button whose tap
 * is passed to the caller through onJoinAnOffice. The public composable only builds the frame:
 * padding and a rounded background in the dialog colour. The card's contents sit in a private
 * composable so the previews can draw them without opening a popup window. No state is kept, and
 * every text, colour and drawable is looked up from AppResources ids.
 */
package search

import actionbar.Button
import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import app.ui.callbacks.AppTypography
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.AppResources

@Composable
fun JoinOfficeDialog(onJoinAnOffice: () -> Unit) {
    Popup(alignment = Alignment.Center) {
        // Padding comes before background, so the 140dp top and 16dp side insets lie outside the
        // colour: the rounded card begins 140dp below the box's top edge and 16dp in from each
        // side.
        Box(
            modifier = Modifier
                .padding(top = 140.dp)
                .padding(horizontal = 16.dp)
                .background(
                    color = colorResource(id = AppResources.ColorIds.dialogBackground),
                    shape = RoundedCornerShape(25.dp)
                ),
            contentAlignment = Alignment.Center
        ) {
            // Nothing in the dialog hides the popup; it stays up for as long as the caller keeps
            // composing JoinOfficeDialog.
            JoinOfficeDialogContent(onJoinAnOffice)
        }
    }
}

@Composable
private fun JoinOfficeDialogContent(onJoinAnOffice: () -> Unit) {

    Column(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(id = AppResources.AppDrawables.joinOfficeImage),
            contentDescription = null,
            modifier = Modifier
                .size(100.dp)
        )
        Text(
            text = stringResource(AppResources.StringKeys.joinOfficeTitle),
            modifier = Modifier.padding(top = 16.dp),
            color = colorResource(id = AppResources.ColorIds.dialogText),
            fontSize = 17.sp,
            textAlign = TextAlign.Center,
            style = AppTypography.semiBold()
        )
        // The message uses the same colour as the title, but is smaller and regular weight, and
        // sits 8dp below it.
        Text(
            text = stringResource(AppResources.StringKeys.joinOfficeMessage),
            modifier = Modifier.padding(top = 8.dp),
            color = colorResource(id = AppResources.ColorIds.dialogText),
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            style = AppTypography.regular()
        )

        // fillMaxWidth stretches the button across the column, which is as wide as its widest
        // child. A tap calls the caller's lambda directly.
        Button(
            text = stringResource(AppResources.StringKeys.joinOfficeButton),
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .height(48.dp),
            onClick = onJoinAnOffice,
            filled = false,
            textColor = AppResources.ColorIds.buttonText
        )
    }
}

/**
 * The two previews show light and night modes, but only the card contents, without the popup,
 * padding or rounded background.
 */
@Preview(showBackground = true)
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun JoinOfficeDialogPreview() {
    PreviewTheme {
        JoinOfficeDialogContent(onJoinAnOffice = {})
    }
}
