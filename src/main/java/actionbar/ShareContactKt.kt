/*
 * Builds the rows of a lazy list for picking a contact to share: an optional no-results message
 * when the list is empty, otherwise one tappable row per Person. The row whose id matches the
 * selected contact gets the selected background, and tapping any row reports that Person through
 * selectContact. Each row is drawn by shareContactPersonListItem, which fills ContactListItem with
 * an avatar, title, display name and, for reps only, an optional group subtitle. The previews
 * render fixed sample states through PreviewTheme.
 */
package actionbar

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.text.ResourceProvider

import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.utilities.ui.MessagesTextStyles
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme

import com.velmeria.myveeva.shared.AppResources
import app.text.displayName

/**
 * Defines items for LazyColumn
 */
fun LazyListScope.shareContactItems(
    contacts: List<Person>?,
    selectedContact: Person?,
    hideEmptyState: Boolean,

    hideRepDetails: Boolean = false,

    // only used in the empty state
    isQueryPopulated: Boolean = true,

    selectContact: (Person) -> Unit
) {
    // Nothing is rendered while the contacts are null.
    if (contacts == null) return

    // An empty list always returns after this block, whether or not the message is shown, so the
    // code below never runs on an empty list and contacts[0] cannot go out of bounds.
    if (contacts.isEmpty()) {
        if (!hideEmptyState) {
            item {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp),
                    horizontalArrangement = Arrangement.Center // Center horizontally
                ) {
                    // isQueryPopulated picks the message: true gives the populated-query text and
                    // false gives the empty-query text.
                    Text(
                        text = ResourceProvider.getStringResource(
                            if (isQueryPopulated) AppResources.StringResources.noResultsPopulatedQuery
                            else AppResources.StringResources.noResultsEmptyQuery
                        ),
                        style = MessagesTextStyles.regular(),
                        color = colorResource(id = AppResources.ColorResources.colorActivationText),
                        fontSize = 17.sp,
                    )
                }
            }
        }
        return
    }

    // Selection is matched by id rather than by object, so a different Person instance with the
    // same id as selectedContact is still highlighted.
    val selectedId = selectedContact?.id

    // Item keys combine each contact's id with the hash of the first contact
    val listHash = contacts[0].hashCode()

    // Keys must be unique within the list, so contacts are expected to have distinct ids. For
    // example, id 42 with a first-contact hash of 123 gives the key "42123". If the first contact
    // changes, every key changes, and Compose treats all rows as new items, dropping state
    // remembered per row.
    items(
        count = contacts.size,
        key = { contact: Int ->
            val person: Person = contacts[contact]
            "${person.id}$listHash"
        }
    ) {
        // it is the row index, which is the same index the key lambda used.
        val person: Person = contacts[it]

        // Both colours come from resources, so the highlight follows the current day or night
        // theme.
        val backgroundColor = if (selectedId == person.id) {
            colorResource(id = AppResources.ColorResources.colorListItemSelected)
        } else {
            colorResource(id = AppResources.ColorResources.colorListItemUnselected)
        }

        val boxModifier = Modifier.background(backgroundColor)
        // This is remembered inside the item scope, so each row keeps its own interaction source
        // for as long as its key stays the same.
        val interactionSource = remember { MutableInteractionSource() }

        // showSubtitle is true when either flag is set. With hideEmptyState and hideRepDetails
        // both false, no rep gets a group-name subtitle.
        shareContactPersonListItem(
            person,
            modifier = boxModifier
                .selectable(
                    selected = true,
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = {
                        selectContact(person)
                    }
                )
                .selectableGroup(),
            showSubtitle = hideEmptyState || hideRepDetails
        )
    }
}

/**
 * Each preview passes one fixed sample from ShareContactSingletonsKt to PreviewTheme. The two
 * previews named "Multiple Share Contacts" differ only in the night uiMode and the sample they
 * use.
 */
@Composable
@Preview(name = "HCP Share Contact Cards in EC", showBackground = true)
private fun previewHcpCardsEc() {
    PreviewTheme(ShareContactSingletonsKt.hcpListPreview)
}

@Composable
@Preview(name = "HCP Share Contact Cards in Engage", showBackground = true)
private fun previewHcpCardsEngage() {
    PreviewTheme(ShareContactSingletonsKt.threeHcpPreview)
}

@Composable
@Preview(name = "Multiple Share Contacts", showBackground = true)
private fun previewMultipleShareContactList() {
    PreviewTheme(ShareContactSingletonsKt.twoRepsPreview)
}

@Composable
@Preview(name = "Multiple Share Contacts", uiMode = UI_MODE_NIGHT_YES, showBackground = true)
private fun previewMultipleShareContactListNightMode() {
    PreviewTheme(ShareContactSingletonsKt.twoRepsListPreview)
}

@Composable
@Preview(name = "Long share contact name", showBackground = true)
private fun previewLongShareContactListItem() {
    PreviewTheme(ShareContactSingletonsKt.longNameRepPreview)
}

@Composable
@Preview(name = "Multiple contacts with second one selected", showBackground = true)
private fun previewMultipleSecondSelected() {
    PreviewTheme(ShareContactSingletonsKt.twoRepIdsPreview)
}

@Composable
@Preview(name = "No Results When Search Is Not Populated", showBackground = true)
private fun previewNoResultsOnEmptyQuery() {
    PreviewTheme(ShareContactSingletonsKt.emptyListPreview)
}

@Composable
@Preview(name = "No Results When Search Is Populated", showBackground = true)
private fun previewNoResultsOnPopulatedQuery() {
    PreviewTheme(ShareContactSingletonsKt.emptyListPreviewAlt)
}

@Composable
@Preview(name = "Selected contact", showBackground = true)
private fun previewSelected() {
    PreviewTheme(ShareContactSingletonsKt.repIdPreview)
}

@Composable
@Preview(name = "Short share contact name", showBackground = true)
private fun previewShortShareContactListItem() {
    PreviewTheme(ShareContactSingletonsKt.defaultRepPreview)
}

@Composable
@Preview(name = "Rep Share Contact Cards in EC", showBackground = true)
private fun previewRepCardsWithCompanyEc() {
    PreviewTheme(ShareContactSingletonsKt.threeNamedRepsPreview)
}

@Composable
@Preview(name = "Rep Share Contact Cards in Engage", showBackground = true)
private fun previewRepCardsWithCompanyEngage() {
    PreviewTheme(ShareContactSingletonsKt.threeRepIdsPreview)
}

@Composable
private fun shareContactPersonListItem(person: Person, modifier: Modifier, showSubtitle: Boolean) {
    ContactListItem(
        modifier,
        {
            Avatar(
                person = person,
                size = 45.dp,
                showAvatarBadge = true
            )
        },
        person.displayTitle,
        displayName(person),
        if (person is Person.Rep && showSubtitle) {
            person.groupName
        } else {
            null
        }
    )
}
