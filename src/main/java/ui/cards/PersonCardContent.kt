/*
 * Builds a Compose row describing one person from a ContactCardModel, with previews that render it
 * in light, dark, compact and long-name setups. The avatar sits on the left, and a column on the
 * right holds the name with an optional badge, optional detail lines and an optional count of
 * other contacts. The isCompact flag shrinks the avatar, spacing, name, badge and detail sizes
 * together. The avatar size also sets the column's minimum height, so a short text block stays
 * centred against the avatar.
 */
package ui.cards

import actionbar.Avatar
import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.catalog.ExperienceType
import app.contactcard.ContactCardModel
import app.text.ResourceProvider
import app.ui.callbacks.AppTypography
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.R

/**
 * Each preview wraps the card in PreviewTheme and builds its person with the Person factory
 * helpers, varying night mode, product, badge visibility and compactness.
 */
@Preview(showBackground = true)
@Composable
fun PreviewHcpCoworker() {
    val hcp = Person.createHcp()
    PreviewTheme {
        PersonCardContent(
            modifier = Modifier.fillMaxWidth(),
            personDisplay = ContactCardModel(
                person = hcp,
                product = ExperienceType.Engage,
                isContactBadgeVisible = true
            ),
            isCompact = false
        )
    }
}

@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PreviewHcpDark() {
    // Very long names plus a commonHcps list of two freshly created HCPs give this preview both
    // long text and a non-empty set of shared HCPs.
    val hcp = Person.createHcp(
        firstName = "Superduperlongfirstname",
        lastName = "Superduperlonglastname"
    ).apply { commonHcps = listOf(Person.createHcp(), Person.createHcp()) }
    PreviewTheme {
        PersonCardContent(
            personDisplay = ContactCardModel(
                person = hcp,
                product = ExperienceType.EngageConnect
            )
        )
    }
}

@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PreviewLongContact() {
    // Both names are long sentences, so the name Text has to stay inside its widthIn bound and
    // wrap across lines instead of running past the card.
    val rep = Person.createRep(
        firstName = "Sarah Jones Now Has A Really Long Name To See How It Wraps",
        lastName = "But Really This Is Almost Comically Long At This Point Isn't It"
    )
    PreviewTheme {
        PersonCardContent(
            personDisplay = ContactCardModel(
                person = rep,
                product = ExperienceType.Engage
            )
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewRepBase() {
    PreviewTheme {
        PersonCardContent(
            personDisplay = ContactCardModel(
                person = Person.createRep(),
                product = ExperienceType.Engage,
                isContactBadgeVisible = true
            )
        )
    }
}

@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PreviewRepSmall() {
    PreviewTheme {
        // Same rep and badge as the base preview, but isCompact switches to the 32dp avatar, 8dp
        // spacing, 14sp name and 12dp badge.
        PersonCardContent(
            personDisplay = ContactCardModel(
                person = Person.createRep(),
                product = ExperienceType.Engage,
                isContactBadgeVisible = true
            ),
            isCompact = true
        )
    }
}

/**
 * Displays information for a person.
 *
 * @param[personDisplay] The [ContactCardModel] to render.
 * @param[isCompact] If true, uses a smaller layout.
 * @param[hideOtherContacts] Suppresses rendering of the "other contacts" indicator when true
 *   (even if the person has contacts available).
 * @param[showDetails] Whether the detail lines below the name are shown.
 * @param[showBadge] Whether a badge is shown next to the name.
 */
@Composable
fun PersonCardContent(
    modifier: Modifier = Modifier,
    personDisplay: ContactCardModel,
    isCompact: Boolean = false,
    hideOtherContacts: Boolean = false,
    showDetails: Boolean = true,
    showBadge: Boolean = personDisplay.shouldShowBadge,
) {
    // Reused below as the text column's minimum height, so a one-line name is centred vertically
    // against the avatar rather than pinned to its top.
    val avatarSize = if (isCompact) 32.dp else 45.dp

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(if (isCompact) 8.dp else 16.dp),
    ) {

        // Avatar
        Avatar(
            person = personDisplay.person,
            size = avatarSize,
        )

        // Name, details, other contacts
        Column(
            modifier = Modifier.defaultMinSize(minHeight = avatarSize),
            verticalArrangement = Arrangement.Center,
        ) {
            val nameFontSize = if (isCompact) 14.sp else 17.sp
            // One name line plus 7sp of leading, converted with the current density; at font scale
            // 1 a non-compact name gives 17 + 7 = 24dp. The badge box uses this height, so the
            // badge centres on the first line of the name even when the name wraps.
            val nameHeight = with(LocalDensity.current) { nameFontSize.toDp() + 7.sp.toDp() }
            val badgeSize = if (isCompact) 12.dp else 15.dp
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Name
                BoxWithConstraints {
                    Text(
                        personDisplay.displayName,
                        fontSize = nameFontSize,
                        style = AppTypography.semiBold(),
                        modifier = Modifier.widthIn(
                            min = 5.dp,
                            max = if (showBadge) {
                                // Reserves room for the badge and the Row's 4dp spacing. For
                                // example, with 300dp available in non-compact mode the name gets
                                // at most 300 − 15 − 4 = 281dp, so a long name wraps instead of
                                // pushing the badge out of view.
                                maxWidth - badgeSize - 4.dp
                            } else {
                                maxWidth
                            }
                        )
                    )
                }

                if (showBadge) {
                    // Badge, depending on whether the person is a product user
                    Box(contentAlignment = Alignment.Center, modifier = Modifier.requiredHeight(nameHeight)) {
                        // Product users get their own badge drawable; every other person gets the
                        // contact badge, which the other-contacts row below also uses.
                        val badge = if (personDisplay.isProductUser) {
                            R.drawable.ic_badge_product_user
                        } else {
                            R.drawable.ic_badge_contact
                        }
                        Image(
                            painter = painterResource(id = badge),
                            contentDescription = null,
                            modifier = Modifier.requiredSize(badgeSize)
                        )
                    }
                }
            }

            // Details
            if (showDetails) {
                // Each detail line is drawn only when its value is non-null, so a person with no
                // details leaves just the name in the column.
                personDisplay.firstDetail?.let {
                    Text(
                        it,
                        fontSize = if (isCompact) 12.sp else 13.sp,
                        style = AppTypography.regular(),
                    )
                }
                personDisplay.secondDetail?.let {
                    Text(
                        it,
                        fontSize = if (isCompact) 12.sp else 13.sp,
                        style = AppTypography.regular(),
                    )
                }
            }

            // Other contacts
            if (personDisplay.hasOtherContacts() && !hideOtherContacts) {
                // Shown only when the model reports other contacts and the caller has not set
                // hideOtherContacts.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {

                    // The padding is applied after size, so it sits inside the 14dp box: the icon
                    // draws in 10dp of width and the remaining 4dp act as the gap before the
                    // label.
                    Image(
                        painter = painterResource(id = R.drawable.ic_badge_contact),
                        contentDescription = null,
                        modifier = Modifier
                            .size(14.dp)
                            .padding(end = 4.dp)
                    )

                    // The count is passed twice, once to choose the plural form and once as the
                    // format argument; a count of 3, for example, picks the plural entry for 3 and
                    // inserts 3 into it.
                    val secondaryLabels = ResourceProvider.getPluralString(
                        R.plurals.other_contacts,
                        personDisplay.person.commonHcpCount,
                        personDisplay.person.commonHcpCount,
                    )
                    // Unlike the detail lines, this label keeps 13sp even in compact mode.
                    Text(
                        secondaryLabels,
                        fontSize = 13.sp,
                        style = AppTypography.regular(),
                    )
                }
            }
        }
    }
}
