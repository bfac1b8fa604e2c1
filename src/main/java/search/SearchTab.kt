/*
 * Builds a Compose search screen with an action bar, a gradient strip holding a rounded search
 * field, an optional empty-state illustration and an optional results list. searchTab is the entry
 * point. It keeps its own remembered copy of the query text, passes it to searchBar, and forwards
 * every edit to the caller's onQueryChange. searchBar shows a hint only while the text is empty
 * and a clear icon only while it is not. Whether the empty state and the results appear depends
 * only on flags the caller passes in, and two previews render the bar and the whole tab in light
 * and night modes.
 */
package search

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.catalog.ExperienceType
import app.ui.callbacks.AppTypography
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.ContentModel
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.data.model.RegLink
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.AppResources
import ui.components.SearchTabActionBar

/**
 * Emits an image and two texts with no container of its own, so the caller's layout arranges them;
 * in searchTab that is the horizontally centered Column. isDisabled changes only the text colour,
 * never the image.
 */
@Composable
fun emptySearch(isDisabled: Boolean) {
    Image(
        painter = painterResource(id = AppResources.AppDrawables.emptySearchImage),
        contentDescription = null,
        modifier = Modifier
            .padding(top = 30.dp)
    )
    // Chosen once so the title and the message always share the same colour.
    val textColor =
        if (isDisabled) colorResource(id = AppResources.ColorIds.emptySearchTextDisabled) else colorResource(id = AppResources.ColorIds.emptySearchText)
    Text(
        text = stringResource(id = AppResources.StringKeys.emptySearchTitle),
        color = textColor,
        fontSize = 16.sp,
        textAlign = TextAlign.Center,
        style = AppTypography.semiBold()
    )
    Text(
        text = stringResource(id = AppResources.StringKeys.emptySearchMessage),
        modifier = Modifier
            .padding(top = 16.dp)
            .padding(horizontal = 50.dp),
        color = textColor,
        fontSize = 14.sp,
        textAlign = TextAlign.Center,
        style = AppTypography.regular()
    )
}

/**
 * Shows query exactly as given and reports edits through onQueryChange. The caller must pass the
 * new value back in, or the field keeps showing the old text. SpaceBetween puts the search icon
 * and field at the start and the clear icon at the far end.
 */
@Composable
fun searchBar(
    query: String,
    isDisabled: Boolean,
    onQueryChange: (String) -> Unit
) {
    // The padding comes before background, so the 16dp bottom and side insets stay outside the
    // rounded fill and act as margins around the pill.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp)
            .padding(horizontal = 16.dp)
            .background(
                color = colorResource(id = AppResources.ColorIds.searchBarBackground),
                shape = RoundedCornerShape(25.dp)
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(id = AppResources.AppDrawables.searchIcon),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 24.dp, end = 16.dp)
                    .padding(vertical = 10.dp)
                    .size(20.dp),
                colorFilter = ColorFilter.tint(colorResource(id = AppResources.ColorIds.searchHint))
            )
            // When isDisabled is true, enabled is false, which blocks typing and focus. singleLine
            // keeps the field to one line and stops the Enter key from adding line breaks.
            BasicTextField(
                value = query,
                onValueChange = { onQueryChange(it) },
                enabled = !isDisabled,
                textStyle = TextStyle(
                    color = colorResource(id = AppResources.ColorIds.searchText),
                    fontSize = 18.sp,
                    fontFamily = FontFamily(Font(AppResources.Fonts.searchFont))
                ),
                singleLine = true,
                cursorBrush = SolidColor(colorResource(id = AppResources.ColorIds.searchCursor)),
                decorationBox = { innerTextField ->
                    Box {
                        // The hint sits in the same Box beneath innerTextField and is drawn only
                        // for an empty query. Typing "a" makes query non-empty on the next
                        // recomposition, and the hint disappears.
                        if (query.isEmpty()) {
                            Text(
                                text = stringResource(id = AppResources.StringKeys.searchHint),
                                color = colorResource(id = AppResources.ColorIds.searchHint),
                                fontSize = 18.sp,
                                fontFamily = FontFamily(Font(AppResources.Fonts.searchFont))
                            )
                        }
                        innerTextField()
                    }
                }
            )
        }

        // The clear icon exists only while there is text. Clicking it sends an empty string
        // through onQueryChange, the same path as typing. In searchTab that path resets the local
        // copy and notifies the caller.
        if (query.isNotEmpty()) {
            Image(
                painter = painterResource(id = AppResources.AppDrawables.clearIcon),
                contentDescription = "Clear",
                modifier = Modifier
                    .padding(end = 24.dp)
                    .requiredSize(14.dp)
                    .clickable {
                        onQueryChange("")
                    },
                alignment = Alignment.CenterEnd,
                colorFilter = ColorFilter.tint(colorResource(id = AppResources.ColorIds.searchHint))
            )
        }
    }
}

/**
 * Keeps the query in remembered state so typing in the preview updates the field. The disabled
 * flag stays false.
 */
@Preview(showBackground = true)
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun searchBarPreview() {
    PreviewTheme {
        val isDisabledState = remember { mutableStateOf(false) }
        val queryState = remember { mutableStateOf("") }

        searchBar(
            query = queryState.value,
            onQueryChange = { newQuery ->
                queryState.value = newQuery
            },
            isDisabled = isDisabledState.value
        )
    }
}

/**
 * Passes null results and false for both visibility flags, so only the action bar and the search
 * bar render.
 */
@Composable
@Preview(showBackground = true)
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
private fun searchTabPreview() {
    PreviewTheme {
        val isDisable = false
        val experienceType = ExperienceType.Engage

        val query = remember { mutableStateOf("") }

        searchTab(
            product = experienceType,
            isDisabled = isDisable,
            showEmptySearch = false,
            onQueryChange = { newQuery ->
                query.value = newQuery
            },
            onClearClick = {},
            onPersonSelected = {},
            onBrandSelected = {},
            onBrandLinkSelected = { _, _ -> },
            onSubmit = {},
            results = null,
            isResultsVisible = false,
            currentUserId = "",
            query = query.value
        )
    }
}

/**
 * A null query is shown as an empty field. The empty state and the results list are controlled
 * separately by showEmptySearch and isResultsVisible, so both, either or neither can appear.
 */
@Composable
fun searchTab(
    isDisabled: Boolean,
    onQueryChange: (String) -> Unit,
    currentUserId: String,
    results: List<ContentModel>?,
    isResultsVisible: Boolean,
    showEmptySearch: Boolean,
    query: String?,
    product: ExperienceType,
    onClearClick: () -> Unit = {},
    onPersonSelected: (Person) -> Unit = {},
    onBrandSelected: (Brand) -> Unit = {},
    onBrandLinkSelected: (Brand, RegLink) -> Unit = { _, _ -> },
    onSubmit: (String) -> Unit = {},
    noResults: Boolean = false
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SearchTabActionBar()

        // Seeded from query only on first composition. remember has no key, so a later change to
        // the query parameter does not reset what the field shows.
        var _query by remember { mutableStateOf(query) }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    brush = Brush.horizontalGradient(
                        .0f to colorResource(id = AppResources.ColorIds.gradientStart),
                        1f to colorResource(id = AppResources.ColorIds.gradientEnd)
                    )
                ),
            horizontalArrangement = Arrangement.Start
        ) {
            // The local copy is updated before the caller is told, so the field shows the new text
            // even if the caller ignores the change.
            searchBar(
                query = _query ?: "",
                isDisabled = isDisabled,
                onQueryChange = {
                    _query = it
                    onQueryChange(it)
                }
            )
        }

        // Checked separately from isResultsVisible, so this block can render above the results
        // list at the same time.
        if (showEmptySearch) {
            emptySearch(isDisabled)
        }

        // SearchList receives the query parameter rather than the local _query, so it works from
        // the caller's value, which may differ from the text in the field. results may be null
        // here, and onSubmit is passed in as onTextClick.
        if (isResultsVisible) SearchList(
            currentUserId = currentUserId,
            content = results,
            noResults = noResults,
            query = query,
            product = product,
            onPersonClick = onPersonSelected,
            onBrandClick = onBrandSelected,
            onBrandLinkClick = onBrandLinkSelected,
            onTextClick = onSubmit
        )
    }
}
