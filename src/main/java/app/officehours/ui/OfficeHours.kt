/*
 * Renders a list of office-hour days as a table with four columns: day name, start time, a dash,
 * and end time. Each time range becomes one line item, and the day name appears only on a day's
 * first range. A remembered expanded flag limits the table to the first two days until the user
 * taps the toggle row. Each column is its own Column, so rows line up only because every column
 * emits one Text per line item with the same spacing and font size. The preview functions wrap
 * fixtures in PreviewTheme.
 */
package app.officehours.ui

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.contactcard.OfficeHoursDisplayDay as OfficeHoursDay
import app.text.AppLocale
import app.text.ResourceProvider
import app.text.TimeFormatter
import app.ui.callbacks.AppTypography
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.AppResources
import java.util.Locale

/**
 * Shows a table of office hours: one line per time range, with the day name
 * on the first line of each day.
 */
@Composable
fun OfficeHours(list: List<OfficeHoursDay>?, initiallyExpanded: Boolean = false, locale: Locale = AppLocale.getCurrentLocale(), spacing: Dp=16.dp) {
    // remember keeps the toggle state across recompositions. initiallyExpanded is read only when
    // the state is first created, so changing it later has no effect.
    val isExpanded = remember{ mutableStateOf(value = initiallyExpanded)}

    // extract a batch of lineItems that we're currently displaying from the
    // list of OfficeHoursDays:
    val lineItems = list?.flatMapIndexed { index, it ->

        if (index >= 2 && !isExpanded.value)
            // While collapsed, days at index 2 and above add no rows. For example, with four days,
            // only the ranges of days 0 and 1 are shown.
            emptyList()
        else it.times.mapIndexed {no, time ->
            LineItem(
                col1 = if (no == 0) TimeFormatter.dayOfWeekName(it.dayNum, locale) else "",
                col2 = TimeFormatter.formatBaseTime(time.start, locale),
                col3 = TimeFormatter.formatBaseTime(time.end, locale)
            )
        }
    }

    // The same spacing separates the table from the toggle row and separates the rows inside each
    // column.
    Column(modifier = Modifier.fillMaxWidth().background(colorResource(AppResources.ColorIds.officeHoursBackground)),
        verticalArrangement = Arrangement.spacedBy(spacing)) {

        // This branch covers a null list and any list whose shown days have no time ranges; both
        // show the fallback message.
        if (lineItems.isNullOrEmpty())
            Text(text = ResourceProvider.getString(AppResources.StringKeys.noOfficeHours), color = colorResource(AppResources.ColorIds.secondaryText), fontSize = 17.sp,
                style = AppTypography.regular())

        else {
            // SpaceBetween keeps the day names at the start and pushes the time group to the end
            // of the row.
            Row(modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween) {

                // day names
                Column(verticalArrangement = Arrangement.spacedBy(spacing),
                    horizontalAlignment = Alignment.Start) {
                    // Ranges after a day's first one have an empty col1, which keeps a blank slot
                    // so the names stay aligned with their times.
                    lineItems?.forEach { it ->
                        Text(text = it.col1, fontSize = 17.sp, textAlign = TextAlign.End,
                            style = AppTypography.regular())
                    }
                }
                // The 8.dp gap separates the start, dash and end columns, while the outer row's
                // SpaceBetween handles the space before them.
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {

                    // "8:30 am" "8:00 am"
                    Column(verticalArrangement = Arrangement.spacedBy(spacing),
                        horizontalAlignment = Alignment.End){
                        // End alignment lines up start times of different widths at their right
                        // edge.
                        lineItems?.forEach { it ->
                            Text(
                                text = it.col2, fontSize = 17.sp,
                                style = AppTypography.regular()
                            )
                        }
                    }
                    // "-"
                    Column(verticalArrangement = Arrangement.spacedBy(spacing)) {
                        // One dash is drawn per line item so this column has the same row count as
                        // the time columns.
                        lineItems?.forEach {
                            Text(
                                text = "-", color = colorResource(AppResources.ColorIds.secondaryText), fontSize = 17.sp,
                                style = AppTypography.regular()
                            )
                        }
                    }
                    // "4:30 pm" "12:00 Pm"
                    Column(verticalArrangement = Arrangement.spacedBy(spacing),
                        horizontalAlignment = Alignment.End){
                        // End times are also right-aligned, so all rows end at the same edge.
                        lineItems?.forEach { it ->
                            Text(
                                text = it.col3, fontSize = 17.sp,
                                style = AppTypography.regular()
                            )
                        }
                    }
                }
            }
            // only show the [more hours] option if we have more than 2 days of office hours
            if (list != null && list.size > 2)
                // The toggle depends on the number of days, not line items. One day with five
                // ranges shows five rows and no toggle, while three days always show it.
                Row(modifier = Modifier.clickable { isExpanded.value = !isExpanded.value },
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically) {
                    // The icon and label both follow the current state, and the text next to the
                    // icon names the action.
                    Image(painter = painterResource(if (isExpanded.value) AppResources.AppDrawables.collapseIcon else AppResources.AppDrawables.expandIcon),
                        contentDescription = null
                    )
                    // The label reads "show less" when expanded and "show more" when collapsed.
                    Text(text = ResourceProvider.getString(if (isExpanded.value) AppResources.StringKeys.showLess else AppResources.StringKeys.showMore), color = colorResource(
                        AppResources.ColorIds.toggleText), fontSize = 17.sp,
                        style = AppTypography.regular())
                }
        }
        }
    }


/**
 * This preview renders its fixture under the night UI mode.
 */
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
fun Basic() { PreviewTheme(ComposableSingletons.officeHoursPreview1) }

/**
 * This preview covers the null-list branch that shows the message.
 */
@Preview(showBackground = true)
@Composable
fun NullHoursShowsMessage() { PreviewTheme(ComposableSingletons.officeHoursPreviewNoList) }

/**
 * This preview uses night mode with the table starting expanded.
 */
@Preview(showBackground = true, uiMode= UI_MODE_NIGHT_YES)
@Composable
fun InitiallyExpanded() { PreviewTheme(ComposableSingletons.officeHoursPreview3) }

/**
 * This preview shows a single day with many rows, so the toggle is absent.
 */
@Preview(showBackground = true)
@Composable
fun OnlyOneDayButTooManyLineItems() { PreviewTheme(ComposableSingletons.officeHoursPreview4) }

/**
 *  no more button since only 2 days
 */
@Preview(showBackground = true)
@Composable
fun NoMoreIfOnlyTwo() { PreviewTheme(ComposableSingletons.officeHoursPreview2) }

/**
 * This preview covers the empty-list case in night mode.
 */
@Preview(showBackground = true, uiMode= UI_MODE_NIGHT_YES)
@Composable
fun NoHoursShowsMessage() { PreviewTheme(ComposableSingletons.officeHoursPreviewEmpty) }
