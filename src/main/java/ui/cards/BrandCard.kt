/*
 * Renders a brand as a Compose card. BrandCard wraps BrandCardContent in GenericCard and wires the
 * brand click handler to both the card body and the regulatory text. BrandCardContent places a
 * circular logo beside a title block and regulatory text, then lists one row per reg link
 * underneath. Padding and alignment change depending on whether the brand has reg links or a
 * regulatory statement. The preview functions at the end render BrandCard with different
 * Brand.create arguments in dark and light mode.
 */
package ui.cards

import android.content.res.Configuration.UI_MODE_NIGHT_YES

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.ui.callbacks.AppTypography

import chat.messages.BrandRegulatoryText

import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.RegLink

import com.velmeria.myveeva.shared.AppResources

import app.text.conditional

/**
 * A card to show information for a brand. A brand is comprised of:
 *  - logo
 *  - name
 *  - non proprietary name
 *  - regulatory statement
 *  - reg links
 *  - brand specific home page
 */
@Composable
fun BrandCard(
    modifier: Modifier = Modifier,
    brand: Brand,
    showTitle: Boolean,
    onBrandClick: (Brand) -> Unit,
    onRegLinkClick: (Brand, RegLink) -> Unit,
    onUrlClicked: (String) -> Unit,
) {
    // conditional is given brand.hasPage together with a block that adds clickable, so whether the
    // card body reacts to taps depends on that flag.
    GenericCard(
        contentModifier = modifier
            .fillMaxWidth()
            .conditional(brand.hasPage) {
                clickable {
                    onBrandClick.invoke(brand)
                }
            },
        content = {
            BrandCardContent(
                brand = brand,
                showTitle = showTitle,
                onRegLinkClick = onRegLinkClick,
                onUrlClicked = onUrlClicked,
            ) {
                // This trailing lambda fills BrandCardContent's onRegStatementClick, so tapping
                // the regulatory text calls onBrandClick as well. That happens even when hasPage
                // is false.
                onBrandClick.invoke(brand)
            }
        }
    )
}

/**
 * Draws the card body without the card frame. onRegStatementClick defaults to a no-op, so direct
 * callers that omit it get regulatory text that does nothing when tapped.
 */
@Composable
fun BrandCardContent(
    brand: Brand,
    showTitle: Boolean,
    onRegLinkClick: (Brand, RegLink) -> Unit,
    onUrlClicked: (String) -> Unit,
    onRegStatementClick: () -> Unit = { },
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(AppResources.ColorIds.backgroundColor))
        ) {
        Row(modifier = Modifier.padding(horizontal = 16.dp)) {
            // The 45dp logo circle is filled with the brand's primary colour. Its bottom padding
            // drops from 14dp to 3dp when reg links follow, which pulls the link rows closer to
            // the header.
            Box(
                modifier = Modifier
                    .padding(top = 14.dp, bottom = if (brand.hasRegLinks()) 3.dp else 14.dp)
                    .padding(end = 16.dp)
                    .size(45.dp)
                    .background(Color(brand.primaryColorInt), CircleShape),
                contentAlignment = Alignment.TopCenter,
            ) {
                Image(
                    painter = if (brand.hasPage)
                        painterResource(AppResources.AppDrawables.brandLogoPage)
                    else
                        painterResource(AppResources.AppDrawables.brandLogoPlain),
                    contentDescription = null,
                )
            }
            // With reg links the column uses 14dp top and 7dp bottom padding, otherwise 16dp on
            // both. It sits at the top of the row when a regulatory statement exists, so long text
            // grows downward. Otherwise it is centred vertically against the logo.
            Column(
                modifier = Modifier
                    .padding(
                        top = if (brand.hasRegLinks()) 14.dp else 16.dp,
                        bottom = if (brand.hasRegLinks()) 7.dp else 16.dp
                    )
                    .padding(end = 16.dp)
                    .align(if (brand.hasRegStatement()) Alignment.Top else Alignment.CenterVertically),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // With showTitle false the name and non-proprietary name are skipped, but the
                // regulatory text below still renders.
                if (showTitle) {
                    Text(
                        text = brand.name,
                        color = colorResource(AppResources.ColorIds.titleColor),
                        fontSize = 17.sp,
                        style = AppTypography.semiBold()
                    )

                    if (brand.hasNonProprietaryName()) {
                        // The formatted name can be null, and in that case nothing is drawn even
                        // though hasNonProprietaryName returned true.
                        brand.getNonProprietaryNameFormatted(false)?.let { nonProprietaryName ->
                            Text(
                                text = nonProprietaryName,
                                modifier = Modifier.padding(
                                    bottom = 5.dp,
                                ),
                                color = colorResource(AppResources.ColorIds.titleColor),
                                fontSize = 13.sp,
                                style = AppTypography.regular(),
                            )
                        }
                    }
                }
                if (brand.hasRegStatementHtml() || brand.hasRegStatement()) {
                    // The HTML statement is preferred over the plain one. The empty-string
                    // fallback only applies if both are null despite the check above.
                    val metadataText = brand.regStatementHtml ?: brand.regStatement ?: ""
                    BrandRegulatoryText(
                        regText = metadataText,
                        linkify = true,
                        centered = brand.hasPage,
                        textColor = AppResources.ColorIds.regTextColor,
                        onClick = onRegStatementClick,
                        onLinkClick = onUrlClicked
                    )
                }
            }
        }
        // Only the last row hides its divider. For example, with three links the rows at indices 0
        // and 1 show a divider and the row at index 2 does not.
        if (brand.hasRegLinks()) {
            brand.regLinks.forEachIndexed { index, regLink ->
                BrandCardRegLink(
                    headerTitle = regLink.name,
                    hideDivider = index == (brand.regLinks.size - 1),
                    onRegLinkClick = {
                        onRegLinkClick.invoke(brand, regLink)
                    },
                )
            }
        }
    }
}

/**
 * Dark-mode preview with a long, repeated regulatory statement, which exercises text wrapping and
 * top alignment of the text column.
 */
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES, showBackground = true)
@Composable
fun BrandCardDark() {

    BrandCard(
        brand = Brand.create(
            regStatement = "Regulatory Statement Regulatory Statement Regulatory Statement Regulatory Statement Regulatory Statement Regulatory Statement Regulatory Statement " +
                    "Regulatory Statement Regulatory Statement Regulatory Statement "
        ),
        showTitle = true,
        onBrandClick = { _ -> },
        onRegLinkClick = { _, _ -> },
        onUrlClicked = { _ -> }
    )
}

@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES, showBackground = true)
@Composable
fun BrandCardDarkEmptyRegLinks() {

    // Dark-mode preview of a brand built with an empty reg link list.
    BrandCard(
        brand = Brand.create(
            regLinks = emptyList()
        ),
        showTitle = true,
        onBrandClick = { _ -> },
        onRegLinkClick = { _, _ -> },
        onUrlClicked = { _ -> }
    )
}

@Preview(name = "Light", showBackground = true)
@Composable
fun BrandCardNoTitle() {

    // Light preview of a brand with an empty name while showTitle is still true.
    BrandCard(
        brand = Brand.create(
            name = ""
        ),
        showTitle = true,
        onBrandClick = { _ -> },
        onRegLinkClick = { _, _ -> },
        onUrlClicked = { _ -> }
    )
}

@Preview(name = "Light", showBackground = true)
@Composable
fun NormalBrandCard() {

    // Light preview using Brand.create with all of its defaults.
    BrandCard(
        brand = Brand.create(),
        showTitle = true,
        onBrandClick = { _ -> },
        onRegLinkClick = { _, _ -> },
        onUrlClicked = { _ -> }
    )
}
