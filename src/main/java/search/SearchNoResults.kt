/*
 * Compose UI shown when a search finds nothing: two centered lines in the default text color at
 * 17sp, one quoting the search query and one naming the product for the given experience type. Two
 * previews render it inside PreviewTheme, one in night mode under a German locale and one in the
 * default light mode, each with a different experience type.
 */
package search

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.catalog.ExperienceType
import app.contacts.di.productNameUnlocalized
import app.text.ResourceProvider
import app.ui.callbacks.AppTypography
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.AppResources.ColorIds
import com.velmeria.myveeva.shared.AppResources.StringKeys

@Composable @Preview(locale = "de-rDE", uiMode = UI_MODE_NIGHT_YES, showBackground = true) @Suppress("FunctionName")
fun Dark() = PreviewTheme {
  SearchNoResults("searchTerm", ExperienceType.Engage)
}

@Preview(showBackground = true)
@Composable
@Suppress("FunctionName")
fun Light() = PreviewTheme {
  SearchNoResults("searchTerm", ExperienceType.EngageConnect)
}

/**
 * The Column fills the width and places its two texts 16dp apart inside the given padding.
 */
@Composable
fun SearchNoResults(query: String?, product: ExperienceType) = Column(
  Modifier
    .fillMaxWidth()
    .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 8.dp),
  verticalArrangement = Arrangement.spacedBy(16.dp)
) {
  Text(
    ResourceProvider.getString(StringKeys.searchNoResultsQuery, query ?: ""), Modifier.fillMaxWidth(),
    colorResource(ColorIds.defaultText),
    fontSize = 17.sp, textAlign = TextAlign.Center, style = AppTypography.regular()
  )
  Text(
    ResourceProvider.getString(StringKeys.searchNoResultsProduct, product.productNameUnlocalized()), Modifier.fillMaxWidth(),
    colorResource(ColorIds.defaultText), fontSize = 17.sp, textAlign = TextAlign.Center,
    style = AppTypography.regular()
  )
}
