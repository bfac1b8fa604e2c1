/*
 * Builds the Compose sections of a person's profile screen, plus previews that render them with
 * sample people, offices and brands. profileHcpContent stacks the shared-connections list and, if
 * asked, the offices list. profileRepContent stacks an optional notes section, the medications
 * list and a row that leads to shared connections, with dividers between them. No state is shared
 * between sections: every input and click handler is passed in by the caller, and the only local
 * state is the expand/overflow pair inside notes. Strings, colours and drawables are all looked up
 * through AppResources.
 */
package app.lambdas

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.catalog.ExperienceType
import app.contactcard.ContactCardModel
import app.text.clickableNoIndicator
import app.text.conditional
import app.ui.callbacks.AppTypography
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Office
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.data.model.RegLink
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.AppResources
import ui.cards.BrandCard
import ui.cards.PersonCardContent
import ui.components.MyOfficeList

/**
 * Draws a header bar, then either a placeholder line or one card per person with a thin divider
 * after each card. The divider also follows the last card, so five people give five cards and five
 * dividers.
 */
@Composable
fun sharedConnectionsList(
    connections: List<Person>,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        Row(
            modifier = Modifier
                .background(colorResource(AppResources.ColorIds.sectionHeaderBackground))
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(AppResources.StringKeys.sharedConnectionsTitle),
                color = colorResource(AppResources.ColorIds.primaryText),
                fontSize = 17.sp,
                style = AppTypography.bold(),
            )
        }
        if (connections.isEmpty()) {
            Text(
                text = stringResource(AppResources.StringKeys.noSharedConnections),
                modifier = Modifier
                    .padding(start = 16.dp)
                    .padding(vertical = 8.dp),
                color = colorResource(AppResources.ColorIds.placeholderText),
                fontSize = 17.sp,
                style = AppTypography.regular(),
            )
        } else {
            connections.forEach { person ->
                val ctx = if (person is Person.Rep) ExperienceType.EngageConnect else ExperienceType.Engage
                PersonCardContent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colorResource(AppResources.ColorIds.sectionBackground))
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    personDisplay = ContactCardModel(
                        person,
                        ctx
                    ),
                )
                Divider(
                    color = colorResource(AppResources.ColorIds.listDivider),
                    thickness = 0.5.dp,
                )
            }
        }
    }
}

@Preview(name = "Dark with shared contacts, numbered like rep profile", showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun sharedConnectionsRepPreview() {
    PreviewTheme {
        // Six sample HCPs with ids "hcp0" through "hcp5".
        sharedConnectionsList(List(6) { Person.createHcp(id = "hcp$it") })
    }
}

/**
 * Emits the title and the tappable label as two siblings with no container of their own. Their
 * placement therefore comes from the caller; in notesSection they sit in a SpaceBetween Row, which
 * puts the title at the start and the action at the end.
 */
@Composable
private fun addOrEditNotes(
    hasNotes: Boolean,
    onEditNotes: () -> Unit,
) {
    Text(
        text = stringResource(AppResources.StringKeys.notesTitle),
        color = colorResource(AppResources.ColorIds.primaryText),
        fontSize = 17.sp,
        style = AppTypography.bold(),
    )
    // The clickable modifier is on the Box that wraps both the label and the icon, so tapping
    // either one calls onEditNotes.
    Box(modifier = Modifier.clickableNoIndicator { onEditNotes() }, contentAlignment = Alignment.CenterEnd) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The label reads "edit" when the caller reports existing notes, and "add" otherwise.
            Text(
                text = if (hasNotes) stringResource(AppResources.StringKeys.editNotes) else stringResource(
                    AppResources.StringKeys.addNotes
                ),
                color = colorResource(AppResources.ColorIds.actionText),
                fontSize = 17.sp,
                style = AppTypography.regular(),
            )
            Image(
                painter = painterResource(AppResources.AppDrawables.editNotesIcon),
                contentDescription = null,
            )
        }
    }
}

@Preview(name = "Dark", showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun hcpProfileEmptyPreview() {
    PreviewTheme {
        // Offices are turned on but the list is empty, so officesList draws its "no offices"
        // placeholder beneath five shared connections.
        profileHcpContent(
            connections = List(5) { Person.createHcp(id = "hcp$it") },
            showOffices = true,
            offices = emptyList(),
            goToOfficeDetails = {},
        )
    }
}

@Preview(name = "Dark", showBackground = true)
@Composable
private fun hcpProfilePreview() {
    PreviewTheme {
        profileHcpContent(
            connections = List(5) { Person.createHcp(id = "hcp$it") },
            showOffices = true,
            offices = List(7) { Office.create(id = "office$it") },
            goToOfficeDetails = {},
        )
    }
}

@Preview(name = "Dark, with med list", showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun medications() {
    // One sample brand has a non-proprietary name and one uses the defaults. showRegContent is
    // false, so each brand's own hasRegContent() decides whether its card appears.
    medicationsList(
        brandList = listOf(
            Brand.create(nonProprietaryName = "veevium"),
            Brand.create()
        ),
        onBrandClick = {},
        onRegulatoryLinkClick = { _, _ -> },
        showRegContent = false,
        onUrlClicked = {},
    )
}

/**
 * The medications title is drawn in both branches. With brands, each brand gets its own padded Row
 * that may hold a BrandCard. With no brands, a smaller secondary-colour placeholder is drawn under
 * the title.
 */
@Composable
fun medicationsList(
    brandList: List<Brand>,
    onBrandClick: (Brand) -> Unit,
    onRegulatoryLinkClick: (Brand, RegLink?) -> Unit,
    showRegContent: Boolean,
    onUrlClicked: (String) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth()
            .conditional(brandList.isEmpty(), { this }, { this }),
    ) {
        if (brandList.isNotEmpty()) {
            Text(
                text = stringResource(AppResources.StringKeys.medicationsTitle),
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 8.dp),
                color = colorResource(AppResources.ColorIds.primaryText),
                fontSize = 17.sp,
                style = AppTypography.bold(),
            )
            brandList.forEach { brand ->
                Row(
                    modifier = Modifier.padding(horizontal = 16.dp).padding(bottom = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // A card is drawn when the caller forces regulatory content on or when the
                    // brand reports some of its own. When neither holds, the Row is still emitted
                    // with its padding but has no card inside it.
                    if (showRegContent || brand.hasRegContent()) {
                        BrandCard(
                            brand = brand,
                            showTitle = true,
                            onBrandClick = { onBrandClick(it) },
                            onRegLinkClick = { _, regLink -> onRegulatoryLinkClick(brand, regLink) },
                            onUrlClicked = onUrlClicked
                        )
                    }
                }
            }
        } else {
            Text(
                text = stringResource(AppResources.StringKeys.medicationsTitle),
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 8.dp),
                color = colorResource(AppResources.ColorIds.primaryText),
                fontSize = 17.sp,
                style = AppTypography.bold(),
            )
            Text(
                text = stringResource(AppResources.StringKeys.noMedications),
                modifier = Modifier.padding(start = 16.dp, bottom = 16.dp),
                color = colorResource(AppResources.ColorIds.secondaryText),
                fontSize = 14.sp,
                style = AppTypography.regular(),
            )
        }
    }
}

@Preview(name = "empty med list", showBackground = true)
@Composable
private fun medicationsEmpty() {
    medicationsList(
        brandList = emptyList(),
        onBrandClick = {},
        onRegulatoryLinkClick = { _, _ -> },
        showRegContent = false,
        onUrlClicked = {},
    )
}

/**
 * A full-width summary row that acts as a button only when there are connections. The divider
 * after it sits outside the clickable Column.
 */
@Composable
fun navigateToSharedConnectionsButton(
    connections: List<Person>,
    onClick: (() -> Unit)?,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                remember { MutableInteractionSource() },
                indication = null,
                enabled = connections.isNotEmpty(),
                onClick = { onClick?.invoke() },
            ),
    ) {
        // With connections, the count is formatted into the string; six people pass 6 as the
        // format argument. With none, the shared "no connections" text is reused.
        val pushNoticeText = when {
            connections.isNotEmpty() -> stringResource(AppResources.StringKeys.sharedConnectionsCount, connections.size)
            else -> stringResource(AppResources.StringKeys.noSharedConnections)
        }

        Row(
            modifier = Modifier
                .background(colorResource(AppResources.ColorIds.sectionBackground))
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = pushNoticeText,
                color = if (connections.isEmpty()) colorResource(AppResources.ColorIds.placeholderText) else colorResource(
                    AppResources.ColorIds.primaryText,
                ),
                fontSize = 17.sp,
                style = AppTypography.bold(),
            )
            // The chevron only appears when the row can actually be tapped.
            if (connections.isNotEmpty()) {
                Image(
                    painter = painterResource(AppResources.AppDrawables.chevronIcon),
                    contentDescription = null,
                )
            }
        }
    }
    // The divider is emitted into the caller's layout after the Column rather than inside it.
    Divider(
        color = colorResource(AppResources.ColorIds.sectionDivider),
        thickness = 1.dp,
    )
}

/**
 * Shows note text collapsed to four lines. A show more/less row appears only once the collapsed
 * text has been measured as overflowing. Both flags are remembered without a key, so they keep
 * their values across recompositions.
 */
@Composable
private fun notes(text: String) {
    // For an empty string nothing is emitted and no state is remembered.
    if (text.isNotEmpty()) {
        val isExpanded = remember { mutableStateOf(false) }
        val isOverflowed = remember { mutableStateOf(false) }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(AppResources.ColorIds.sectionBackground))
                .animateContentSize(tween(100))
                .clickableNoIndicator {
                    // Tapping the note body toggles it, just as the separate toggle row does.
                    isExpanded.value = !isExpanded.value
                }
                .padding(bottom = 16.dp),
            horizontalArrangement = Arrangement.Start,
        ) {

            // The expanded branch has no line limit and no onTextLayout callback, so it never
            // changes the overflow flag.
            if (isExpanded.value) {
                Text(
                    text = text,
                    color = colorResource(AppResources.ColorIds.primaryText),
                    fontSize = 17.sp,
                    style = AppTypography.regular(),
                )
            } else {
                // The collapsed branch is cut off with an ellipsis after four lines. Its layout
                // callback is the only place where overflow gets detected.
                Text(
                    text = text,
                    color = colorResource(AppResources.ColorIds.primaryText),
                    fontSize = 17.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 4,
                    onTextLayout = { textLayoutResult ->
                        if (textLayoutResult.hasVisualOverflow) {
                           // The flag is only ever set to true and never reset. After the note is
                           // expanded, the toggle row therefore stays visible so it can be
                           // collapsed again.
                           isOverflowed.value = true
                        }
                    },
                    style = AppTypography.regular(),
                )
            }
        }
        // A note that fits in four lines never sets the flag, so it shows no toggle row at all.
        if (isOverflowed.value) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(AppResources.ColorIds.sectionBackground))
                    .padding(horizontal = 16.dp, vertical = 16.dp)
                    .clickableNoIndicator {
                        isExpanded.value = !isExpanded.value
                    },
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon and the label below both follow isExpanded: collapse/"show less" when
                // open, expand/"show more" when closed.
                val fragmentChange = if (isExpanded.value) {
                    painterResource(AppResources.AppDrawables.collapseIcon)
                } else {
                    painterResource(AppResources.AppDrawables.expandIcon)
                }
                Image(
                    painter = fragmentChange,
                    contentDescription = null,
                )
                Text(
                    text = if (isExpanded.value) {
                        stringResource(AppResources.StringKeys.showLess)
                    } else {
                        stringResource(AppResources.StringKeys.showMore)
                    },
                    color = colorResource(AppResources.ColorIds.actionText),
                    fontSize = 17.sp,
                    style = AppTypography.regular(),
                )
            }
        }
    }
}

@Preview(name = "Light with note, editNote button, max line hit", showBackground = true)
@Composable
private fun notesEllipsized() {
    // Sample text meant to run past four lines, so it exercises the ellipsized path and the toggle
    // row.
    notesSection(text = "This dude has all the information I could ever need to know about Verteo Biopharma and their products and it goes really long dfaskhjlfsadklhjfdsaklhjfdasklhjfdsajhklfdashjklfdsajhkld as", canEdit = true, onEditClick = {})
}

@Preview(name = "Light, no note, addNote button", showBackground = true)
@Composable
private fun notesEmpty() {
    // An empty note with editing allowed shows only the header, with the "add" label.
    notesSection(text = "", canEdit = true, onEditClick = {})
}

@Preview(name = "Dark with note, editNote button, max line not hit", showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun notesNotEllipsized() {
    notesSection(text = "This dude has all the information", canEdit = true, onEditClick = {})
}

/**
 * The header Row is always emitted with its vertical padding. It only holds the add/edit control
 * when canEdit is true. A null or empty text counts as having no notes.
 */
@Composable
fun notesSection(
    text: String?,
    canEdit: Boolean,
    onEditClick: () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(AppResources.ColorIds.sectionBackground))
            .padding(horizontal = 16.dp),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(AppResources.ColorIds.sectionBackground))
                .padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (canEdit) {
                // hasNotes turns the nullable text into the add-versus-edit choice: null or ""
                // gives "add", and anything else gives "edit".
                addOrEditNotes(
                    hasNotes = !text.isNullOrEmpty(),
                    onEditNotes = { onEditClick() },
                )
            }
        }

        // The note body appears whenever the note is non-empty, so a read-only caller still sees
        // the note text.
        if (!text.isNullOrEmpty()) {
            // After the isNullOrEmpty check, the compiler treats text as a non-null String here,
            // so notes never receives null.
            notes(text = text)
        }
    }
}

@Preview(name = "Dark with offices listed", showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun offices() {
    PreviewTheme {
        // Delegates through the rep preview chain down to repProfileEmptyPreview.
        repProfilePreview()
    }
}

/**
 * The offices title is always drawn. Below it comes either a placeholder or the office list on the
 * section background, and the office-detail callback is passed straight through to that list.
 */
@Composable
fun officesList(
    offices: List<Office>,
    goToOfficeDetails: (Office) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        Text(
            text = stringResource(AppResources.StringKeys.officesTitle),
            modifier = Modifier
                .padding(vertical = 8.dp)
                .padding(start = 16.dp),
            color = colorResource(AppResources.ColorIds.primaryText),
            fontSize = 17.sp,
            style = AppTypography.bold(),
        )
        if (offices.isEmpty()) {
            Text(
                text = stringResource(AppResources.StringKeys.noOffices),
                modifier = Modifier
                    .padding(start = 16.dp, top = 4.dp, bottom = 12.dp),
                color = colorResource(AppResources.ColorIds.placeholderText),
                fontSize = 17.sp,
                style = AppTypography.regular(),
            )
        } else {
            Box(modifier = Modifier.background(colorResource(AppResources.ColorIds.sectionBackground))) {
                MyOfficeList(
                    officeList = offices,
                    goToOfficeDetails = goToOfficeDetails,
                )
            }
        }
    }
}

@Preview(name = "Light with no offices listed", showBackground = true)
@Composable
private fun officesEmpty() {
    PreviewTheme {
        repProfileEmptyPreview()
    }
}

/**
 * Shared connections always come first. Offices are added below only when showOffices is true,
 * whatever the contents of the offices list.
 */
@Composable
fun profileHcpContent(
    connections: List<Person>,
    showOffices: Boolean,
    offices: List<Office>,
    goToOfficeDetails: (Office) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // An empty connections list still draws the header and placeholder here, not nothing.
        sharedConnectionsList(connections)

        if (showOffices) {
            officesList(offices, goToOfficeDetails)
        }
    }
}

/**
 * Sections appear in a fixed order: notes (optional) with a divider, then medications with a
 * divider, then the connections row (optional). The medications list and the divider after it are
 * always shown.
 */
@Composable
fun profileRepContent(
    showConnections: Boolean,
    showNotes: Boolean,
    showRegContent: Boolean,
    canEdit: Boolean,
    notes: String?,
    connections: List<Person>,
    brandList: List<Brand>,
    onConnectionsClick: (() -> Unit)?,
    onEditNotes: () -> Unit,
    brandClicked: (Brand) -> Unit,
    regulatoryLinkClicked: (Brand, RegLink?) -> Unit,
    onUrlClicked: (String) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // if you can't edit and there are no notes, don't show this field
        if (showNotes && (canEdit || !notes.isNullOrEmpty())) {
            notesSection(text = notes, canEdit = canEdit, onEditClick = onEditNotes)
            Divider(
                color = colorResource(AppResources.ColorIds.sectionDivider),
                thickness = 1.dp,
            )
        }
        // The arguments are passed by position, so their order must match the medicationsList
        // parameters: brands, brand click, regulatory link click, showRegContent, then URL click.
        medicationsList(brandList, brandClicked, regulatoryLinkClicked, showRegContent, onUrlClicked)
        Divider(
            color = colorResource(AppResources.ColorIds.sectionDivider),
            thickness = 1.dp,
        )
        // When shown, the row's clickability depends on the connections list, not on whether
        // onConnectionsClick is null.
        if (showConnections) {
            navigateToSharedConnectionsButton(connections, onConnectionsClick)
        }
    }
}

@Preview(name = "Dark", showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun repProfileEmptyPreview() {
    PreviewTheme {
        // onConnectionsClick is null while six connections exist. The row therefore shows a count
        // and a chevron, but tapping it has no effect.
        profileRepContent(
            showConnections = true,
            showNotes = true,
            showRegContent = false,
            notes = "This person is a heckin rep",
            canEdit = true,
            connections = List(6) { Person.createHcp(id = "hcp$it") },
            brandList = List(1) { Brand.create(id = "brand$it") },
            onConnectionsClick = null,
            onEditNotes = {},
            onUrlClicked = {},
            brandClicked = {},
            regulatoryLinkClicked = { _, _ -> }
        )
    }
}

@Preview(name = "Dark", showBackground = true)
@Composable
private fun repProfilePreview() {
    PreviewTheme {
        // Renders the same content as repProfileEmptyPreview, wrapped in an extra PreviewTheme.
        repProfileEmptyPreview()
    }
}

@Preview(name = "Light, no shared contacts HCP Profile", showBackground = true)
@Composable
private fun sharedConnectionsEmptyHcpPreview() {
    PreviewTheme {
        // An empty list shows only the header bar and the "no shared connections" placeholder.
        sharedConnectionsList(mutableListOf())
    }
}

@Preview(name = "Light, no shared contacts Rep Profile", showBackground = true)
@Composable
private fun sharedConnectionsEmptyRepPreview() {
    PreviewTheme {
        // Uses the same empty input as the HCP variant, so both previews render the same
        // placeholder.
        sharedConnectionsList(mutableListOf())
    }
}

@Preview(name = "Dark with shared contacts listed like hcp profile", showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun sharedConnectionsHcpPreview() {
    PreviewTheme {
        // The same six sample HCPs as the dark rep preview. None of them is a Person.Rep, so every
        // card uses the Engage context.
        sharedConnectionsList(List(6) { Person.createHcp(id = "hcp$it") })
    }
}
