/*
 * Shows a scrollable list of people, or a caller-supplied empty state when there are none.
 * Connections wraps ConnectionList and passes an EmptyStateGraphic for the connections tab as that
 * empty state, forwarding both click handlers. Each row shows an avatar, the person's displayTitle
 * and up to two detail lines read from a ContactCardModel built from the person and the product. A
 * row accepts taps only when person.canBeEditedBy(currentUserId) returns true. samplePersons
 * builds a fixed list of three people.
 */
package app.ui.connections

import actionbar.Avatar
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.catalog.ExperienceType
import app.contactcard.ContactCardModel
import app.model.MainTab
import app.ui.callbacks.AppTypography
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.AppResources
import ui.components.EmptyStateGraphic

/**
 * A null list and an empty list are handled the same way, so callers can pass null while data is
 * still missing.
 */
@Composable
fun ConnectionList(
    currentUserId: String,
    persons: List<Person>?,
    product: ExperienceType,
    onPersonClick: (Person) -> Unit = { },
    content: @Composable () -> Unit = { }
) {
    // Without any persons the caller-supplied empty state is shown instead of the list
    if (persons == null || persons.isEmpty()) {
        content()
    } else {
        LazyColumn(
            modifier = Modifier
                .background(
                    colorResource(AppResources.ColorIds.background)
                ),
            verticalArrangement = Arrangement.spacedBy(0.dp)
        ) {
            if (persons.isNotEmpty()) {
                // With no key, Compose identifies each item by its position rather than by person
                // id. Because contentType returns null for every item, all rows count as one type
                // when Compose reuses them.
                items(
                    count = persons.size,
                    key = null,
                    contentType = { _ -> null }
                ) { index: Int ->
                    var person: Person = persons[index]
                    // Setting enabled to false through canBeEditedBy turns off the click handler,
                    // so onPersonClick never fires for people the current user cannot edit. The
                    // Divider sits outside this Column and so is not part of the tappable area.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(IntrinsicSize.Min)
                            .clickable(enabled = person.canBeEditedBy(currentUserId)) {
                                onPersonClick(person)
                            },
                        verticalArrangement = Arrangement.Top
                    ) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(IntrinsicSize.Min),
                            horizontalArrangement = Arrangement.Start
                        ) {
                            // The padding of 16 by 12 dp sets the row's inner margins, and the 16
                            // dp spacing separates the 45 dp avatar from the text column.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(IntrinsicSize.Min)
                                    .padding(
                                        horizontal = 16.dp,
                                        vertical = 12.dp
                                    ),
                                horizontalArrangement = Arrangement.spacedBy(16.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Avatar(
                                    person = person,
                                    size = 45.dp,
                                    showAvatarBadge = true
                                )
                                // weight(1f) gives the text column all the width left after the
                                // avatar and spacing, so long titles and details stay inside the
                                // row.
                                Column(
                                    modifier = Modifier.weight(1f),
                                    verticalArrangement = Arrangement.Top
                                ) {
                                    // The model is rebuilt from person and product each time this
                                    // row is composed, and it supplies both detail lines.
                                    var contactCard = ContactCardModel(person, product)
                                    Row(
                                        horizontalArrangement = Arrangement.spacedBy(
                                            12.dp
                                        )
                                    ) {
                                        // The title gets the whole width of its Row through
                                        // weight(1f).
                                        Text(
                                            text = person.displayTitle,
                                            modifier = Modifier.weight(1f),
                                            fontSize = 17.sp,
                                            style = AppTypography.semiBold()
                                        )
                                    }
                                    // Each detail line is drawn only when it is non-null. A person
                                    // with neither detail shows just the title, and the row's
                                    // height shrinks to match.
                                    var detail1: String? = contactCard.firstDetail
                                    if (detail1 != null) {
                                        Text(
                                            text = detail1,
                                            fontSize = 13.sp,
                                            style = AppTypography.regular()
                                        )
                                    }
                                    var detail2: String? = contactCard.secondDetail
                                    if (detail2 != null) {
                                        Text(
                                            text = detail2,
                                            fontSize = 13.sp,
                                            style = AppTypography.regular()
                                        )
                                    }
                                }
                            }
                        }
                    }
                    // The divider is drawn after every item, including the last one.
                    Divider(
                        color = colorResource(AppResources.ColorIds.divider),
                        thickness = 1.dp
                    )
                }
            }
        }
    }
}

/**
 * The preview draws only the theme wrapper and shows no list content.
 */
@Preview
@Composable
fun ConnectionListPreview() {
    PreviewTheme {
    }
}

/**
 * Connects the connections screen to ConnectionList: the empty state is an EmptyStateGraphic for
 * MainTab.CONNECTIONS built from user, and onEmptyClick goes to that graphic.
 */
@Composable
fun Connections(
    currentUserId: String,
    list: List<Person>?,
    user: Person,
    product: ExperienceType,
    onPersonClick: (Person) -> Unit = { },
    onEmptyClick: () -> Unit = { }
) {
    ConnectionList(
        currentUserId = currentUserId,
        persons = list,
        product = product,
        onPersonClick = onPersonClick,
        content = {
            EmptyStateGraphic(
                tab = MainTab.CONNECTIONS,
                user = user,
                onClick = onEmptyClick
            )
        }
    )
}

/**
 * Two entries share the id "Name One", one created with createRep and one with createHcp. Because
 * ConnectionList passes no item key, the repeated id causes no key clash in the list.
 */
internal fun samplePersons(): List<Person> {
    return listOf(
        Person.createRep(
            id = "Name One",
            firstName = "Person"
        ),
        Person.createRep(
            id = "Name Two"
        ),
        Person.createHcp(
            id = "Name One",
            firstName = "Person"
        )
    )
}
