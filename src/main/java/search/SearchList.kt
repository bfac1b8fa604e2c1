/*
 * Shows search results as one lazy vertical list, with a card for each kind of content item, or a
 * single empty-state item when the search found nothing. SearchList receives results that are
 * already computed, plus click callbacks, and passes each callback to the card that raises it. It
 * keeps no state except the list's scroll state. The preview functions at the end call it with
 * sample data in light and dark themes.
 */
package search

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.catalog.ExperienceType
import app.contactcard.ContactCardModel
import app.contactcard.DetailFormatter

import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.ContentModel
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.data.model.RegLink
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.AppResources

import ui.cards.MedicationCard
import ui.cards.PersonCard
import ui.components.GenericListHeader

/**
 * noResults wins over content: when it is true, only the no-results item appears, even if content
 * has entries. When noResults is false and content is null or empty, the list has no items. A
 * ContentModel subtype other than the three checked below takes a slot but draws nothing.
 */
@Composable
fun SearchList(
    currentUserId: String,
    content: List<ContentModel>?,
    noResults: Boolean,
    query: String?,
    product: ExperienceType,
    onScrolled: () -> Unit = {},
    onPersonClick: (Person) -> Unit = {},
    onBrandClick: (Brand) -> Unit = {},
    onBrandLinkClick: (Brand, RegLink) -> Unit = { _, _ -> },
    onTextClick: (String) -> Unit = {},
) {
    // Remembered so the scroll position lasts across recompositions. It is also read below to
    // detect scrolling.
    val listState = rememberLazyListState()

    LazyColumn(
        state = listState,
        contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        modifier = Modifier.background(colorResource(AppResources.ColorIds.listBackground))
    ) {
        // The check runs while the list content is being built, not from a scroll listener. So
        // onScrolled is called only when that building happens during a scroll in progress.
        if (listState.isScrollInProgress) {
            onScrolled()
        }
        // The query and product are passed on so the empty-state message can use them.
        if (noResults) {
            item {
                SearchNoResults(
                    query, product
                )
            }
        } else
            if (content != null && content.isNotEmpty())
                // Items are addressed by index into content. contentType returns null for every
                // index, so person, header and brand cards all share one content type.
                items(
                    content.size,
                    contentType = { null }
                ) { index ->
                    content[index].let { item ->
                        if (item is ContentModel.RepContent) {
                            // hideCompany selects the rep's first detail line. For example, the
                            // third preview item, built with true, gets NullDetail, and the other
                            // items get DefaultRepDetail.
                            PersonCard(
                                currentUserId,
                                Modifier,
                                ContactCardModel(
                                    person = item.rep,
                                    product = product,
                                    repFirstDetail = if (item.hideCompany) DetailFormatter.NullDetail else DetailFormatter.DefaultRepDetail,
                                )

                            ) {
                                // Trailing lambda, used as the card's click handler. It passes the
                                // rep, not the whole content item.
                                onPersonClick(item.rep)
                            }
                        } else if (item is ContentModel.TextContent) {
                            // This padding adds to the list's 16dp horizontal content padding. The
                            // header text therefore starts 24dp from the list edge, set apart from
                            // the cards.
                            GenericListHeader(
                                text = item.text,
                                modifier = Modifier
                                    .padding(start = 8.dp, top = 8.dp)
                                    .fillMaxWidth()
                            )
                        } else if (item is ContentModel.BrandRepsContent) {
                            // Only the brand click is wrapped, to bind this item's brand. The
                            // reg-link, person and text callbacks are passed through unchanged.
                            MedicationCard(
                                brand = item.brand,
                                product = product, reps = item.reps, onBrandClick = {
                                    onBrandClick(item.brand)
                                }, onRegLinkClick = onBrandLinkClick, onPersonClick = onPersonClick, onTextClick = onTextClick
                            )
                        }
                    }
                }
    }
}

/**
 * Three rep cards. The last sets hideCompany to true, so the DefaultRepDetail and NullDetail
 * variants appear side by side.
 */
@Preview(showBackground = true)
@Composable
fun PeopleLight() {
    PreviewTheme {
        SearchList(
            "user", listOf(
                ContentModel.RepContent(Person.getSampleRep("My Liaisons"), false),
                ContentModel.RepContent(Person.getSampleRep("Call Management"), false),
                ContentModel.RepContent(Person.getSampleRep("Call Management"), true),
            ), false, "", ExperienceType.Engage,
        )
    }
}

/**
 * Dark theme, with TextContent headers interleaved between the rep cards.
 */
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
fun PeopleDark() {
    PreviewTheme {
        SearchList(
            "user", listOf(
                ContentModel.TextContent("Recent Meetings"),
                ContentModel.RepContent(Person.getSampleRep("My Liaisons"), false),
                ContentModel.TextContent("Recent Messages"),
                ContentModel.RepContent(Person.getSampleRep("Call Management"), false),
                ContentModel.RepContent(Person.getSampleRep("Call Management"), true),
            ), false, "", ExperienceType.Engage,
        )
    }
}

/**
 * One brand card built from Brand.create() with two sample reps.
 */
@Preview(showBackground = true)
@Composable
fun MedicationsLight() {
    PreviewTheme {
        SearchList(
            "user", listOf(
                ContentModel.BrandRepsContent(
                    Brand.create(),
                    listOf(
                        Person.getSampleRep("My Liaisons"),
                        Person.getSampleRep("Call Management")
                    )
                ),
            ), false, "", ExperienceType.Engage,
        )
    }
}

/**
 * Adds a second brand created with longer strings next to the default one.
 */
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
fun MedicationsDark() {
    PreviewTheme {
        SearchList(
            "user", listOf(
                ContentModel.BrandRepsContent(
                    Brand.create(),
                    listOf(
                        Person.getSampleRep("My Liaisons"),
                        Person.getSampleRep("Call Management")
                    )
                ),
                ContentModel.BrandRepsContent(
                    Brand.create("Foo", "Bar", "A Really Long Name"),
                    listOf(
                        Person.getSampleRep("Simple Name"),
                        Person.getSampleRep("Call Management", "Robin")
                    )
                ),
            ), false, "", ExperienceType.Engage,
        )
    }
}

/**
 * noResults is true with an empty list and an empty query, so only the empty-state item renders.
 */
@Preview(showBackground = true)
@Composable
fun NoResultsLight() {
    PreviewTheme {
        SearchList("user", listOf(), true, "", ExperienceType.Engage,)
    }
}

/**
 * The same empty state as NoResultsLight, shown in night mode.
 */
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
fun NoResultsDark() {
    PreviewTheme {
        SearchList("user", listOf(), true, "",  ExperienceType.Engage,)
    }
}
