/*
 * Builds the office details screen in Compose. OfficePage puts OfficeHeader and, when an office is
 * present, OfficeDetails into one LazyColumn item, and passes its callbacks straight through so
 * the caller handles every click. The header draws a gradient banner, the office name and an
 * optional subtitle. For HCP experiences only, it also shows one of an icon button, a progress
 * spinner or a label button. The details stack the description, hours, phones and HCP cards with
 * dividers between them; sections fall back to placeholders or are left out when their data is
 * null or empty. The private previews at the end hand prepared content lambdas to PreviewTheme.
 */
package app.officehours.ui

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.catalog.ExperienceType
import app.contactcard.ContactCardModel
import app.contactcard.OfficeHoursDisplayDay as OfficeHoursDay
import app.text.ResourceProvider
import app.ui.callbacks.AppTypography
import com.velmeria.engage.framework.core.data.model.Office
import com.velmeria.engage.framework.core.data.model.OfficePhone
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.AppResources
import ui.cards.PersonCardContent
import ui.components.ListHeader
import ui.components.OfficePhoneListItem

/**
 * # Feature: [Office Details]
 * ## User Interface
 * Component responsible for rendering an office's details.
 *
 * # Component: [Office details]
 *
 * ## Scope
 * An Office's details page, containing office details, phones, hours,
 * and the office's HCPs.
 */

@Composable
fun OfficePage(
    office: Office?,
    hcps: List<Person.HCP>?,
    product: ExperienceType,
    showHoursToggle: Boolean,
    userId: String,
    subtitle: String? = null,
    showIconButton: Boolean? = null,
    isLoading: Boolean? = null,
    showLabelButton: Boolean? = null,
    onHoursClick: () -> Unit = {},
    onPhoneSelected: (OfficePhone) -> Unit = {},
    onPersonSelected: (Person) -> Unit = {},
    onIconButtonClick: () -> Unit = {},
    onLabelButtonClick: () -> Unit = {}
) {
    // The whole page is a single lazy entry, so the header and every section compose together. The
    // LazyColumn mainly supplies scrolling; the sections are not composed lazily one by one.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(AppResources.ColorIds.sectionBackground))
    ) {
        item {
            // The header is drawn even when office is null. In that case the name shows as an
            // empty string and the subtitle line is hidden.
            OfficeHeader(
                office = office,
                subtitle = subtitle,
                experience = product,
                showIconButton = showIconButton,
                isLoading = isLoading,
                showLabelButton = showLabelButton,
                onIconButtonClick = onIconButtonClick,
                onLabelButtonClick = onLabelButtonClick
            )
            // The details need a non-null office because its hours are read right here, so a null
            // office leaves only the header on screen.
            if (office != null) {
                // The hours are converted to display days before the call. That same list later
                // decides whether the hours section appears and which toggle label it uses.
                OfficeDetails(
                    office,
                    hcps,
                    OfficeHoursDay.fromOfficeHours(office.hoursValue),
                    product,
                    onPhoneSelected,
                    showHoursToggle,
                    onHoursClick,
                    userId = userId,
                    onPersonSelected = onPersonSelected
                )
            }
        }
    }
}

/**
 * Null Boolean flags behave like false, since each one is only ever compared with == true.
 */
@Composable
fun OfficeHeader(
    office: Office?,
    subtitle: String? = null,
    experience: ExperienceType,
    showIconButton: Boolean? = null,
    isLoading: Boolean? = null,
    showLabelButton: Boolean? = null,
    onIconButtonClick: () -> Unit = {},
    onLabelButtonClick: () -> Unit = {}
) {
    // The horizontal gradient runs from the start color to the end color across the full width.
    // The 28dp bottom padding keeps the gradient going below the name and subtitle.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                brush = Brush.horizontalGradient(
                    colors = listOf(
                        colorResource(AppResources.ColorIds.headerGradientStart),
                        colorResource(AppResources.ColorIds.headerGradientEnd)
                    )
                )
            )
            .padding(bottom = 28.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // BottomCenter alignment places the button or spinner over the lower edge of the image.
        // The image's 18dp bottom padding means a 32dp button overlaps the picture by 14dp and
        // fills the 18dp gap below it.
        Box(
            contentAlignment = Alignment.BottomCenter
        ) {
            Image(
                painter = painterResource(AppResources.AppDrawables.officeHeaderImage),
                contentDescription = null,
                modifier = Modifier.padding(bottom = 18.dp)
            )
            
            // Non-HCP experiences never get a button or spinner here, whatever the three flags
            // say.
            if (experience.isHCPUser()) {
                // The when takes the first true branch, so the icon button outranks the spinner,
                // which outranks the label button. For example, showIconButton = true with
                // isLoading = true shows only the icon button. All three flags null or false shows
                // nothing.
                when {
                    showIconButton == true -> {
                        // A 16dp corner radius on a 32dp-high button makes it fully rounded. This
                        // variant adds a 1dp accent border around a fill in the header content
                        // color.
                        Button(
                            onClick = onIconButtonClick,
                            modifier = Modifier.height(32.dp),
                            shape = RoundedCornerShape(16.dp),
                            border = BorderStroke(
                                1.dp,
                                colorResource(AppResources.ColorIds.headerAccent)
                            ),
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = colorResource(AppResources.ColorIds.headerContent)
                            ),
                            content = OfficeDetailsLambdas.buttonIconTextLambda
                        )
                    }
                    isLoading == true -> {
                        CircularProgressIndicator(
                            color = colorResource(AppResources.ColorIds.headerContent),
                            strokeWidth = 2.dp
                        )
                    }
                    showLabelButton == true -> {
                        // Same pill shape as the icon button, but filled with the accent color and
                        // without a border, so the two states look different.
                        Button(
                            onClick = onLabelButtonClick,
                            modifier = Modifier.height(32.dp),
                            shape = RoundedCornerShape(16.dp),
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = colorResource(AppResources.ColorIds.headerAccent)
                            ),
                            content = OfficeDetailsLambdas.buttonLabelLambda
                        )
                    }
                }
            }
        }
        // Safe call plus elvis means a null office or a null name both render as an empty, still
        // padded line.
        Text(
            text = office?.nameValue ?: "",
            modifier = Modifier
                .padding(top = 9.dp)
                .padding(horizontal = 16.dp),
            color = colorResource(AppResources.ColorIds.headerContent),
            fontSize = 22.sp,
            style = AppTypography.semiBold(),
            textAlign = TextAlign.Center
        )
        // Visibility depends on the office's postal code, not on subtitle. A null office, or a
        // null or empty postal code, hides the line. A present postal code shows subtitle, or
        // empty text when subtitle is null.
        if(!office?.postalCodeValue.isNullOrEmpty()) {
            Text(
                text = subtitle ?: "",
                modifier = Modifier.padding(horizontal = 16.dp),
                color = colorResource(AppResources.ColorIds.headerContent),
                fontSize = 17.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * office is nullable here even though OfficePage passes a non-null one, so every read of it below
 * goes through a safe call.
 */
@Composable
fun OfficeDetails(
    office: Office?,
    hcps: List<Person.HCP>?,
    officeHours: List<OfficeHoursDay>?,
    experience: ExperienceType,
    onPhoneSelected: (OfficePhone) -> Unit,
    showHoursToggle: Boolean,
    onHoursClick: () -> Unit,
    userId: String,
    onPersonSelected: (Person) -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(AppResources.ColorIds.detailsBackground)),
        verticalArrangement = Arrangement.Top
    ) {
        Column(
            modifier = Modifier
                .background(colorResource(AppResources.ColorIds.sectionBackground))
                .padding(16.dp),
            verticalArrangement = spacedBy(16.dp)
        ) {
            // The description header goes through the formatted-string lookup, with an empty
            // string as its argument.
            ListHeader(
                label = ResourceProvider.getFormattedStringResource(AppResources.StringKeys.descriptionHeader, "")
            )
            // Only null triggers the fallback text. An empty description string is shown as is, in
            // the normal text color, and the color choice below uses the same null test.
            Text(
                text = office?.descriptionValue ?:
                    ResourceProvider.getStringResource(AppResources.StringKeys.noDescription),
                color = colorResource(
                    if (office?.descriptionValue != null){
                        AppResources.ColorIds.descriptionText
                    }
                    else {
                        AppResources.ColorIds.placeholderText
                    }
                ),
                fontSize = 17.sp,
                style = AppTypography.regular(),
            )
        }
        Divider(color = colorResource(AppResources.ColorIds.divider), thickness = 1.dp)
        // The hours section appears when the toggle is enabled or there is at least one display
        // day. With the toggle off and hours null or empty, both the section and its trailing
        // divider are skipped.
        if( showHoursToggle || officeHours?.isNotEmpty() == true){
            Column(
                modifier = Modifier
                    .background(colorResource(AppResources.ColorIds.sectionBackground))
                    .padding(16.dp),
                verticalArrangement = spacedBy(16.dp)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // weight(1f) gives the title the remaining width, so the toggle stays at the
                    // end of the row and a long title wraps instead of pushing the toggle out.
                    Text(
                        text = ResourceProvider.getStringResource(
                            if (experience.isHCPUser()) AppResources.StringKeys.hoursHeaderHcp
                            else AppResources.StringKeys.hoursHeader
                        ),
                        modifier = Modifier.weight(1f),
                        fontSize = 20.sp,
                        style = AppTypography.semiBold(),
                    )
                    if (showHoursToggle) {
                        // Padding is applied before clickable, so the 16dp start gap is outside
                        // the tap target; only the label and icon respond to taps.
                        Row(
                            modifier = Modifier
                                .padding(start = 16.dp)
                                .clickable(onClick = onHoursClick),
                            horizontalArrangement = spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The toggle label depends on whether any display days exist, so the
                            // same control reads differently for filled and empty hours.
                            Text(
                                text = ResourceProvider.getStringResource(
                                    if (officeHours?.isNotEmpty() == true) AppResources.StringKeys.hoursToggleFilled
                                    else AppResources.StringKeys.hoursToggleEmpty
                                ),
                                fontSize = 17.sp,
                                color = colorResource(AppResources.ColorIds.hoursToggleText),
                                style = AppTypography.regular(),
                            )
                            Image(
                                painter = painterResource(AppResources.AppDrawables.hoursToggleIcon),
                                contentDescription = null
                            )
                        }
                    }

                }
                // OfficeHours receives the list unchanged. It may be null or empty when only the
                // toggle brought this section in.
                OfficeHours(officeHours)
            }
            Divider(color = colorResource(AppResources.ColorIds.divider), thickness = 1.dp)
        }
        ListHeader(
            label = ResourceProvider.getStringResource(AppResources.StringKeys.phonesHeader),
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
        )
        // An empty phone list shows one placeholder row with a null phone and a no-op click. A
        // null list, or a null office, renders nothing in either branch, so only the phones header
        // appears.
        if(office?.phonesValue?.isEmpty() == true){
            OfficePhoneListItem(null, { })
            Divider(color = colorResource(AppResources.ColorIds.divider), thickness = 1.dp)
        } else {
            // Each phone row forwards its own phone to onPhoneSelected, and every row is followed
            // by a divider.
            office?.phonesValue?.forEach { phone ->
                OfficePhoneListItem(phone, onPhoneSelected)
                Divider(color = colorResource(AppResources.ColorIds.divider), thickness = 1.dp)
            }
        }
        val activeHcps = hcps
        // The isNullOrEmpty contract lets the compiler treat activeHcps as non-null inside this
        // branch, which allows .size and forEach without safe calls. No HCPs means no header and
        // no cards.
        if(!activeHcps.isNullOrEmpty()) {
            // The header string is formatted with the HCP count; for example, three HCPs pass 3 as
            // the argument.
            ListHeader(
                label = ResourceProvider.getFormattedStringResource(AppResources.StringKeys.hcpsHeader, activeHcps.size),
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
            )
            // Each card builds a ContactCardModel from the HCP, the experience and userId. The
            // click lambda captures that card's HCP. Because clickable follows the padding, taps
            // on the 16dp and 12dp margins do nothing.
            activeHcps.forEach { hcp ->
                PersonCardContent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colorResource(AppResources.ColorIds.sectionBackground))
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                        .clickable { onPersonSelected(hcp) },
                    personDisplay = ContactCardModel(
                        hcp,
                        experience,
                        userId
                    )
                )
                Divider(color = colorResource(AppResources.ColorIds.divider), thickness = 1.dp)
            }
        }
    }
}


//region Previews


@Preview(showBackground = true)
@Composable
private fun FullOfficePageForInHCP(){
    // Each preview passes a prepared content lambda from OfficeDetailsLambdas to PreviewTheme
    // instead of building the page inline.
    PreviewTheme(OfficeDetailsLambdas.officeHcpsEngageLambda)
}

@Preview(showBackground = true)
@Composable
private fun FullOfficePageForOutHCP(){
    PreviewTheme(OfficeDetailsLambdas.officeHcpsToggledLambda)
}

/**
 * This preview renders in night mode, as does the empty HCP preview below, so the color resources
 * are checked in the dark theme.
 */
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun FullOfficePageForRep(){
    PreviewTheme(OfficeDetailsLambdas.officeHcpsPreviewLambda)
}

@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun EmptyOfficePageForHCP(){
    PreviewTheme(OfficeDetailsLambdas.officeEmptyEngageLambda)
}

@Preview(showBackground = true)
@Composable
private fun EmptyOfficePageForRep(){
    PreviewTheme(OfficeDetailsLambdas.officeNoHcpsPreviewLambda)
}

@Preview(showBackground = true)
@Composable
private fun HCPJoiningOffice(){
    PreviewTheme(OfficeDetailsLambdas.officeEmptyEngageAltLambda)
}

//endregion
