/*
 * Draws a full-width card for one brand: a header row with an icon, the brand name, an optional
 * non-proprietary name and an optional regulatory text, then an optional list of reference links,
 * then an optional list of reps. Each section appears only when its data is present on the brand
 * or in the reps list. All user actions leave through the callback parameters; the card keeps no
 * state of its own. The preview functions pass a MedicationCardSingletons value as the content
 * lambda of PreviewBox, which themes it and gives it a background.
 */
package ui.cards

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.catalog.ExperienceType
import app.contactcard.ContactCardModel
import app.contactcard.DetailFormatter
import app.ui.callbacks.AppTypography
import chat.messages.BrandRegulatoryText
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.data.model.RegLink
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.R

/**
 * Every callback defaults to a no-op, so callers can pass only the ones they handle. A null reps
 * list and an empty one both hide the rep section. The product value is used only to build each
 * rep's ContactCardModel.
 */
@Composable
fun MedicationCard(
    brand: Brand,
    product: ExperienceType,
    reps: List<Person.Rep>?,
    onBrandClick: () -> Unit = {},
    onRegLinkClick: (Brand, RegLink) -> Unit = { _, _ -> },
    onPersonClick: (Person) -> Unit = {},
    onTextClick: (String) -> Unit = {}
) {
    // Padding is zero so that each section sets its own. This lets the reference-link background
    // and the dividers reach the card edges.
    GenericCard(
        modifier = Modifier.fillMaxWidth(),
        contentModifier = Modifier.padding(0.dp)
    ) {
        // Base modifier for the header row only. It is clickable only when brand.hasPage is true;
        // otherwise the header does not respond to taps.
        val modifier = Modifier.let { modifier ->
            if (brand.hasPage) modifier.clickable(onClick = onBrandClick)
            else modifier
        }
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Clickable comes before padding in this chain, so the padded margin is also part of
            // the tap area. Bottom padding shrinks to 8.dp when regStatement is non-null. This
            // check looks at regStatement alone, while the regulatory text below is shown when
            // either the HTML or the plain statement is present.
            Row(
                modifier =
                    modifier.padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp,
                        bottom = if (brand.regStatement != null) 8.dp else 16.dp
                    ),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With a page, the brand icon is clipped to a circle filled with
                // brand.primaryColorInt. Without a page, the plain default icon is drawn at the
                // same 45.dp size, so the text column stays aligned. A null contentDescription
                // marks both icons as decorative for accessibility.
                if (brand.hasPage) {
                    Image(
                        painter = painterResource(R.drawable.ic_medication_brand),
                        modifier =
                            Modifier.clip(CircleShape).background(Color(brand.primaryColorInt)).size(45.dp),
                        contentDescription = null
                    )
                } else {
                    // Fall back to the default medication icon
                    Image(
                        painter = painterResource(R.drawable.ic_medication_default),
                        modifier = Modifier.size(45.dp),
                        contentDescription = null
                    )
                }
                Column(
                    modifier = Modifier.defaultMinSize(minHeight = 45.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The minHeight of 45.dp matches the icon size, so a name-only column still
                    // centres against the icon.
                    Text(
                        brand.name,
                        fontSize = 17.sp,
                        style = AppTypography.semiBold(),
                    )

                    // Display non-proprietary name if present
                    brand.getNonProprietaryNameFormatted(shouldIncludeParens = false)?.let { text ->
                        Text(
                            text,
                            fontSize = 13.sp,
                            style = AppTypography.regular(),
                        )
                    }

                    // Display regulatory statement/disclaimer if present (HTML takes priority)
                    if (brand.hasRegStatementHtml() || brand.hasRegStatement()) {
                        // The HTML statement is preferred over the plain one. Links inside the
                        // text are enabled only when the brand has a page. Link taps go to
                        // onTextClick with the link string, and other taps on the text go to
                        // onBrandClick.
                        BrandRegulatoryText(
                            regText = brand.regStatementHtml ?: brand.regStatement ?: "",
                            linkify = brand.hasPage,
                            textColor = R.color.reg_statement_link,
                            onLinkClick = onTextClick,
                            onClick = { onBrandClick() }
                        )
                    }
                }
            }
            // Display clickable References section if present
            if (brand.hasRegLinks()) {
                // The reference-link section sits on the section background colour across the full
                // card width.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colorResource(R.color.section_background)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // A divider is drawn before every link except the first, so n links get n − 1
                    // dividers. For example, three links give link, divider, link, divider, link.
                    brand.regLinks.forEachIndexed { index, regLink ->
                        if (index > 0) {
                            Divider(
                                color = colorResource(R.color.divider),
                                thickness = 1.dp
                            )
                        }
                        // Padding comes before clickable here, so only the inner content area
                        // reacts to taps, unlike the header row. Each tap passes both the brand
                        // and the tapped link.
                        Row(
                            modifier = Modifier
                                .padding(start = 47.dp, top = 10.dp, end = 16.dp, bottom = 10.dp)
                                .clickable(onClick = { onRegLinkClick(brand, regLink) }),
                            horizontalArrangement = Arrangement.spacedBy(11.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = painterResource(R.drawable.ic_reg_link),
                                modifier = Modifier.size(19.dp),
                                contentDescription = null,
                                colorFilter = ColorFilter.tint(colorResource(R.color.reg_link_icon_tint))
                            )
                            Text(
                                regLink.name,
                                modifier = Modifier.defaultMinSize(minHeight = 19.dp),
                                fontSize = 14.sp,
                                style = AppTypography.regular(),
                            )
                        }
                    }
                }
            }
            // takeIf turns an empty list into null, so one null check skips the whole section. The
            // inner reps shadows the parameter with the non-null list.
            reps?.takeIf { reps.isNotEmpty() }?.let { reps ->
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Contacts first, then by last name and first name
                    reps.sortedWith(compareByDescending<Person.Rep> { it.isContact }.thenBy { it.lastName }
                        .thenBy { it.firstName }).forEach { rep ->
                        Divider(
                            color = colorResource(R.color.divider),
                            thickness = 1.dp
                        )
                        // Reps arrive sorted with contacts first, because compareByDescending
                        // ranks true above false. Within each group they are ordered by last name,
                        // then first name. For example, a non-contact named Adams follows a
                        // contact named Zane. The sort builds a new list on each recomposition and
                        // leaves the caller's list untouched. Each rep is preceded by a divider,
                        // which also separates the first rep from the section above.
                        PersonCardContent(
                            modifier =
                                Modifier.padding(start = 36.dp, top = 12.dp, end = 16.dp, bottom = 12.dp)
                                    .clickable(onClick = { onPersonClick(rep) }),
                            personDisplay = ContactCardModel(rep, product, repSecondDetail = DetailFormatter.NullDetail),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Dark-mode previews set uiMode to night, so colorResource picks night colour variants where the
 * resources define them.
 */
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun DarkNoProfile() {
    PreviewBox(
        MedicationCardSingletons.defaultBrand
    )
}

@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun DarkNoReps() {
    PreviewBox(
        MedicationCardSingletons.regLinks
    )
}

@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun DarkWithReps() {
    PreviewBox(
        MedicationCardSingletons.fullReps
    )
}

/**
 * Light-mode previews use the default uiMode.
 */
@Preview(showBackground = true)
@Composable
private fun LightNoReps() {
    PreviewBox(
        MedicationCardSingletons.engageBrand
    )
}

@Preview(showBackground = true)
@Composable
private fun LightWithReps() {
    PreviewBox(
        MedicationCardSingletons.twoReps
    )
}

/**
 * Shared preview wrapper: it applies PreviewTheme and places the content on the section background
 * with 16.dp of padding.
 */
@Composable
private fun PreviewBox(content: @Composable () -> Unit) {
    PreviewTheme {
        Box(
            modifier =
                Modifier.background(colorResource(R.color.section_background)).padding(16.dp)
        ) { content() }
    }
}
