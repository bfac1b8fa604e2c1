/*
 * Draws a full-width tappable row with a tinted icon and a caption, then an optional 1dp divider,
 * plus light and dark previews. The caller supplies the caption, whether to hide the divider, and
 * the callback run when the row is tapped.
 */
package ui.cards

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velmeria.myveeva.shared.AppResources
import app.text.clickableNoIndicator
import app.ui.callbacks.AppTypography

@Composable
fun BrandCardRegLink(headerTitle: String, hideDivider: Boolean, onRegLinkClick: () -> Unit) {
    // Background comes before padding in the chain, so the colour also fills the 16dp/10dp padded
    // area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = colorResource(id = AppResources.ColorIds.regLinkBackground))
            .padding(horizontal = 16.dp, vertical = 10.dp)
            .clickableNoIndicator {
                onRegLinkClick()
            },
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 28dp start padding adds to the row's 16dp, so the icon starts 44dp in; a null
        // content description means screen readers skip it.
        Image(
            painter = painterResource(id = AppResources.AppDrawables.regLinkIcon),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 28.dp)
                .size(24.dp),
            colorFilter = ColorFilter.tint(color = colorResource(id = AppResources.ColorIds.regLinkTint))
        )
        // The text takes the width left after the icon and the 10dp gap, so long titles wrap; the
        // 2dp top padding nudges it below the icon's centre line.
        Text(
            text = headerTitle,
            modifier = Modifier.padding(top = 2.dp),
            color = colorResource(id = AppResources.ColorIds.regLinkTint),
            fontSize = 13.sp,
            style = AppTypography.regular(),
        )
    }
    // The divider is a sibling after the Row, so its placement depends on the caller's parent
    // layout, such as a Column stacking it below.
    if (!hideDivider) {
        Divider(
            color = colorResource(id = AppResources.ColorIds.dividerColor),
            thickness = 1.dp
        )
    }
}

@Preview(name = "Light", showBackground = true)
@Composable
fun RegLink() {
    BrandCardRegLink(
        headerTitle = "Prescribing Information - Rank 2",
        hideDivider = false,
        onRegLinkClick = {}
    )
}

/**
 * The long title exercises wrapping in dark mode.
 */
@Preview(
    name = "Dark basic, invite sent white button, orange border & text",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
fun RegLinkDark() {
    BrandCardRegLink(
        headerTitle =
        "Prescribing Information - Rank 2 - Making this really long so that we can see that it gracefully wraps. Making this really long so that we can see that it gracefully wraps.",
        hideDivider = false,
        onRegLinkClick = {}
    )
}
