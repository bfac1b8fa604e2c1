/*
 * Renders a horizontal bar of up to three rounded pill buttons, with an optional thin divider
 * placed before the third button. ChatPillBar decides from its flags which buttons and divider are
 * present. It asks the product whether to give the second and third buttons a text label. It hands
 * each button to PillButton, which draws the rounded border, background, tinted icon and label.
 * The three preview functions call ChatPillBar with fixed flag sets to render sample layouts.
 */
package chat.messages

import android.content.res.Configuration
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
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
import app.catalog.ExperienceType
import app.text.ResourceProvider
import com.velmeria.engage.framework.core.utilities.ui.MessagesTextStyles
import com.velmeria.myveeva.shared.AppResources

/**
 * A row of configurable pill-shaped buttons with optional icon and text.
 *
 * @param product             Product flavor controlling which labels are visible.
 * @param showFirstButton     Whether the first (icon-only) button is visible.
 * @param onFirstClick        Callback for the first button.
 * @param showSecondButton    Whether the second button is visible; it carries a label only for HCP users.
 * @param onSecondClick       Callback for the second button.
 * @param showDivider         Whether a vertical divider appears between the left buttons and the third button.
 * @param thirdButtonTextRes  String resource ID for the third button's label, shown only to HCP users. Pass `null` to hide the button.
 * @param onThirdClick        Callback for the third button.
 */
@Composable
fun ChatPillBar(
    modifier: Modifier = Modifier,
    product: ExperienceType,
    showFirstButton: Boolean,
    onFirstClick: () -> Unit = {},
    showSecondButton: Boolean,
    onSecondClick: () -> Unit = {},
    showDivider: Boolean,
    @StringRes thirdButtonTextRes: Int?,
    onThirdClick: () -> Unit = {}
) {
    // Min intrinsic height makes the row as tall as its tallest pill, so the divider's
    // fillMaxHeight matches that height instead of growing unbounded. For example, a row of
    // icon-only pills gives 30dp plus 2×5dp padding, a 40dp bar.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .background(colorResource(AppResources.ColorResources.pillBarBackground))
            .padding(horizontal = 18.dp, vertical = 5.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The first button never gets text, so it always renders icon-only whatever the product
        // is.
        if (showFirstButton)
            PillButton(
                icon = AppResources.DrawableResources.pillBarFirstIcon,
                onClick = onFirstClick
            )
        // Without a string, PillButton draws only the icon, so the same button turns into an
        // icon-only pill when isHCPUser() returns false.
        if (showSecondButton)
            PillButton(
                text = if (product.isHCPUser()) ResourceProvider.getStringResource(AppResources.StringResources.pillBarSecondLabel) else null,
                icon = AppResources.DrawableResources.pillBarSecondIcon,
                onClick = onSecondClick
            )
        // The divider depends only on its flag, not on whether buttons sit on either side, so
        // callers must keep it consistent with the visible buttons.
        if (showDivider)
            Box(
                modifier = Modifier
                    .width(1.dp)
                    .fillMaxHeight()
                    .background(colorResource(AppResources.ColorResources.pillBarDivider))
            )
        // The resource ID is looked up only when isHCPUser() is true. Otherwise a non-null ID
        // still shows the icon-only pill.
        if (thirdButtonTextRes != null)
            PillButton(
                text = if (product.isHCPUser()) ResourceProvider.getStringResource(thirdButtonTextRes) else null,
                icon = AppResources.DrawableResources.pillBarThirdIcon,
                onClick = onThirdClick
            )
    }
}

/**
 * Previews the full bar in night mode, with all three buttons and the divider.
 */
@Composable
@Preview(name = "3 buttons all icon only with a divider", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
private fun CrmPreview() {
    ChatPillBar(
        product = ExperienceType.CRM,
        showFirstButton = true,
        showSecondButton = true,
        showDivider = true,
        thirdButtonTextRes = AppResources.StringResources.pillBarCrmPreviewLabel
    )
}

/**
 * Previews a bar holding just the third button under the Engage product.
 */
@Composable
@Preview(name = "button with pill icon and text", showBackground = true)
private fun EngagePreview() {
    // With the first two buttons and the divider off, only the third pill is drawn, so the row has
    // no spacing gaps.
    ChatPillBar(
        product = ExperienceType.Engage,
        showFirstButton = false,
        showSecondButton = false,
        showDivider = false,
        thirdButtonTextRes = AppResources.StringResources.pillBarEngagePreviewLabel
    )
}

/**
 * Previews the second and third buttons side by side under Engage, with no divider.
 */
@Composable
@Preview(name = "HCP to HCP Pill Bar", showBackground = true)
private fun HCP_To_HCP_PillBar() {
    ChatPillBar(
        product = ExperienceType.Engage,
        showFirstButton = false,
        showSecondButton = true,
        showDivider = false,
        thirdButtonTextRes = AppResources.StringResources.pillBarHcpPreviewLabel
    )
}

/**
 * A single pill-shaped button with optional text and icon.
 */
@Composable
private fun PillButton(
    modifier: Modifier = Modifier,
    text: String? = null,
    @DrawableRes icon: Int? = null,
    onClick: () -> Unit
) {
    // Modifier order matters here. Clickable comes first, so the whole pill including its border
    // takes taps. The 1dp padding then insets the background so it fills inside the 1dp border
    // stroke rather than painting over it.
    Box(
        modifier = modifier
            .clickable(onClick = onClick)
            .border(
                width = 1.dp,
                color = colorResource(AppResources.ColorResources.pillButtonBorder),
                shape = RoundedCornerShape(25.dp)
            )
            .padding(horizontal = 1.dp, vertical = 1.dp)
            .background(
                color = colorResource(AppResources.ColorResources.pillButtonBackground),
                shape = RoundedCornerShape(25.dp)
            ),
    ) {
        // An icon-only pill measures 20dp icon + 2×9dp + 2×1dp = 40dp wide and 20 + 2×4 + 2×1 =
        // 30dp tall.
        Row(
            modifier = Modifier.padding(horizontal = 9.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon has no content description, so accessibility services get no label for an
            // icon-only pill.
            if (icon != null) {
                Image(
                    painter = painterResource(id = icon),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    colorFilter = ColorFilter.tint(colorResource(AppResources.ColorResources.pillButtonIcon))
                )
            }
            // The 5dp spacedBy gap applies only when both icon and text are present. A text-only
            // pill has no gap.
            if (text != null) Text(text = text, style = MessagesTextStyles.semiBold(), fontSize = 14.sp)
        }
    }
}
