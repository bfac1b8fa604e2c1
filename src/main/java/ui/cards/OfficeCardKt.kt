/*
 * Renders one office as a tappable card. A GenericCard wraps a row holding a 45dp office image and
 * the office name, and tapping the row passes the same office back through the callback. The three
 * preview functions wrap lambdas from OfficeCardPreviews in PreviewTheme.
 */
package ui.cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.callbacks.AppTypography
import com.velmeria.engage.framework.core.data.model.Office
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import ui.components.OfficeImage

/**
 * Renders a short card for an [Office] object.
 *
 * Clicking on it calls [goToOfficeDetails] with the [office] passed to the card.
 */
@Composable
fun OfficeCard(modifier: Modifier = Modifier, office: Office, goToOfficeDetails: kotlin.Function1<Office, Unit>) {
    // Only GenericCard gets the caller's modifier; inner elements start from a fresh Modifier, so
    // outside sizing or padding reaches the card alone.
    GenericCard(modifier) { 
        // The click handler sits on the Row, so the tappable area is the row's bounds.
        Row(
        modifier = Modifier.clickable { goToOfficeDetails(office) }, 
        horizontalArrangement = Arrangement.Start
        ) {
        // Padding comes before size, so the image draws at 45dp and the row reserves 61dp for it,
        // with a 16dp gap before the name.
        OfficeImage(
        modifier = Modifier
            .padding(
                end = 16.dp
            )
            .size(
                45.dp
            )
        )
        // The 45dp minimum height matches the image, so a short name still gives a row as tall as
        // the image.
        Column(
        modifier = Modifier.defaultMinSize(
            minHeight = 45.dp
        ).fillMaxWidth().align(Alignment.CenterVertically), 
        verticalArrangement = Arrangement.Top 
        ) {
        // The 12dp top and bottom padding leave room for the text within that 45dp, and the 16dp
        // end padding keeps long names off the card's right edge.
        Text(
            text = office.nameValue, 
            modifier = Modifier.padding(
                start = 0.dp, 
                end = 16.dp, 
                top = 12.dp, 
                bottom = 12.dp 
            ),
            style = AppTypography.semiBold(),
            fontSize = 17.sp 
        )
        }
        }
    }
}

@Preview(name = "Dark Mode office name", showBackground = true, uiMode = 0b00100000)
@Composable
fun PreviewDarkOfficeCard() {
    // Each preview gets its card content from an OfficeCardPreviews lambda, so what it shows
    // depends on that lambda.
    PreviewTheme(
        content =  OfficeCardPreviews.officePreviewLambda
    )
}

@Preview(name = "Long office name", showBackground = true)
@Composable
fun PreviewLongOfficeCard() {
    PreviewTheme(
        content =  OfficeCardPreviews.longNameOfficePreviewLambda
    )
}

@Preview(name = "Short office name", showBackground = true)
@Composable
fun PreviewShortOfficeCard() {
    PreviewTheme(
        content =  OfficeCardPreviews.officeNamePreviewLambda
    )
}
