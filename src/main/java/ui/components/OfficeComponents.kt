/*
 * Builds the Compose rows for office lists: a contact's offices with a member count and a join
 * button, the user's own offices with only a name, and a phone row that may have no number. Each
 * list composable loops over its input and emits one item per element, in order, and passes on the
 * callbacks it was given. Tapping a row calls the details callback with that row's Office, and the
 * join button calls the join callback. Rows draw a bottom divider through DividerLineDrawer or
 * SecondDividerLineDrawer. Previews render fixed content from OfficeComposables inside
 * PreviewTheme.
 */
package ui.components

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.text.ResourceProvider
import app.ui.callbacks.AppTypography
import com.velmeria.engage.framework.core.data.model.Office
import com.velmeria.engage.framework.core.data.model.OfficePhone
import com.velmeria.engage.framework.core.data.model.OfficeWithCount
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.AppResources

/**
 * The list of offices associated with a contact.
 */
@Composable
fun ContactOfficeList(officeList: List<OfficeWithCount>, joinOffice: (Office) -> Unit, goToOfficeDetails: (Office) -> Unit) {

    // Items are laid out eagerly in a plain Column, one per entry in list order. An empty list
    // yields an empty Column, and no scrolling is added here.
    Column(verticalArrangement = Arrangement.Top) {
        for (officeItem in officeList) {
            ContactOfficeListItem(officeItem, joinOffice, goToOfficeDetails)
        }
    }
}

/**
 * An item in an office list.
 */
@Composable
fun ContactOfficeListItem(office: OfficeWithCount, joinOffice: (Office) -> Unit, goToOfficeDetails: (Office) -> Unit) {
    // Unwraps the Office once, so the row click and the join button pass the same object to their
    // callbacks.
    val theOffice = office.office
    // The clickable covers the whole Column, including the image, the texts and the button row.
    // The Button handles its own taps, so pressing it calls joinOffice and not goToOfficeDetails.
    Column(verticalArrangement = Arrangement.Top, modifier = Modifier.clickable { goToOfficeDetails(theOffice) }) {
        Row(horizontalArrangement = Arrangement.Start) {
            // The 16 dp start padding, 45 dp image and 16 dp end padding add up to 77 dp. This
            // matches the join button's 77 dp start inset, so the button lines up under the name
            // text.
            OfficeImage(
                modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 0.dp)
                    .size(45.dp)
            )

            // The 10 dp top padding, against the image's 12 dp, starts the name slightly above the
            // top of the image.
            Column(
                verticalArrangement = Arrangement.Top, modifier =
                Modifier.padding(start = 0.dp, top = 10.dp, end = 0.dp, bottom = 0.dp)
                    .fillMaxWidth().align(Alignment.Top)
            ) {

                Text(
                    text = theOffice.nameValue,
                    style = AppTypography.semiBold(),
                    fontSize = 17.sp,
                    modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 16.dp, bottom = 0.dp)
                )

                // The 14 dp bottom padding separates the count line from the join button row below
                // it.
                Row(horizontalArrangement = Arrangement.Start, modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 14.dp)) {
                    Image(
                        painter = painterResource(id = AppResources.AppDrawables.countIcon),
                        modifier = Modifier.padding(start = 0.dp, top = 2.dp, end = 4.dp, bottom = 0.dp)
                            .size(14.dp),
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                    )
                    val context = LocalContext.current
                    val resources = context.getResources()
                    // The first office.count picks the plural form for the current locale, and the
                    // second fills the number into that form's format.
                    val stringResource = resources.getQuantityString(AppResources.PluralIds.officeCount, office.count, office.count)
                    Text(
                        text = stringResource,
                        style = AppTypography.regular(),
                        letterSpacing = 0.sp,
                        fontSize = 13.sp,
                        modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 16.dp, bottom = 0.dp)
                    )
                }
            }
        }
        // drawBehind draws the divider at the bottom of this button row only, so the line runs
        // under the button, which is the last thing in the item.
        Row(horizontalArrangement = Arrangement.Start, modifier = Modifier.fillMaxWidth().drawBehind(DividerLineDrawer)) {
            // Elevation is zero in all three states, so the button stays flat. Its background and
            // content colors are read from ResourceProvider, and its label comes from
            // OfficeComposables.rowButtonLambda.
            Button(
                onClick = { joinOffice(theOffice) }, modifier = Modifier.align(Alignment.CenterVertically)
                    .padding(start = 77.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
                elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp),
                shape = androidx.compose.foundation.shape.RoundedCornerShape(25.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color(ResourceProvider.getColor(AppResources.ColorIds.joinButtonBackground)),
                    contentColor = Color(ResourceProvider.getColor(AppResources.ColorIds.joinButtonContent))
                ),
                content = OfficeComposables.rowButtonLambda
            )
        }
    }
}

/**
 * Uses the same eager one-item-per-entry layout as ContactOfficeList, but the items have no count
 * or join action, only a details callback.
 */
@Composable
fun MyOfficeList(officeList: List<Office>, goToOfficeDetails: (Office) -> Unit) {
    Column(verticalArrangement = Arrangement.Top) {
        for (office in officeList) {
            MyOfficeListItem(office, goToOfficeDetails)
        }
    }
}

/**
 * An item in the user's own office list.
 */
@Composable
fun MyOfficeListItem(office: Office, goToOfficeDetails: (Office) -> Unit) {
    // The divider and the clickable both apply to the whole Row, so tapping the image or the name
    // opens the details for this office.
    Row(
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .drawBehind(SecondDividerLineDrawer).clickable { goToOfficeDetails(office) }
    ) {
        OfficeImage(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp).size(45.dp)
        )

        // The 45 dp minimum height matches the image size, so a short name still centers
        // vertically against the image. The text's own 12 dp top and bottom padding adds to the
        // height.
        Column(
            verticalArrangement = Arrangement.Top, modifier =
            Modifier.defaultMinSize(minHeight = 45.dp).padding(0.dp).fillMaxWidth()
                .align(Alignment.CenterVertically)
        ) {

            Text(
                text = office.nameValue,
                style = AppTypography.semiBold(),
                fontSize = 17.sp,
                modifier = Modifier.padding(start = 0.dp, top = 12.dp, end = 16.dp, bottom = 12.dp)
            )
        }
    }
}

@Composable
fun OfficeImage(modifier: Modifier) {
    // The modifier is passed straight through, so callers set size and padding. A null
    // contentDescription leaves the image out of accessibility announcements.
    Image(
        painter = painterResource(id = AppResources.AppDrawables.officeImage),
        modifier = modifier,
        contentDescription = null,
        contentScale = ContentScale.Crop,
    )
}

@Composable
fun OfficePhoneListItem(officePhone: OfficePhone?, callOffice: (OfficePhone) -> Unit) {
    // The background is applied before the padding, so it fills the padded area. The clickable
    // comes after the padding, so its touch area is the inner content only.
    Row(
        horizontalArrangement = Arrangement.spacedBy(16.dp), modifier = Modifier
            .background(colorResource(AppResources.ColorIds.officePhoneBackground))
            .padding(horizontal = 16.dp, vertical = 12.dp).run {
            // run lets the chain add clickable only when a phone exists. A null officePhone still
            // renders a row, but the row has no tap handler.
            if (officePhone == null) {
                this
            }
            else {
                this.clickable { callOffice(officePhone) }
            }
        }
    ) {
        Image(
            painter = painterResource(id = AppResources.AppDrawables.officePhoneImage),
            modifier = Modifier.size(45.dp),
            contentDescription = null,
            contentScale = ContentScale.Crop,
        )

        Column(verticalArrangement = Arrangement.Top, modifier = Modifier.fillMaxWidth().align(Alignment.CenterVertically)) {
            // A phone shows two lines: its label at 17 sp, then the formatted number with
            // extension at 14 sp.
            if (officePhone != null) { //If we have a valid office phone number, show it
                Text(text = officePhone.labelValue, style = AppTypography.semiBold(), fontSize = 17.sp)
                Text(text = officePhone.getFormattedNumberWithExtension(), style = AppTypography.regular(), fontSize = 14.sp)
            }
            else { //Otherwise, show that there is no number
                // The placeholder is a single 17 sp line in the noPhoneText color, with no number
                // line under it.
                Text(text = ResourceProvider.getString(AppResources.StringKeys.noOfficePhone), color = colorResource(AppResources.ColorIds.noPhoneText), style = AppTypography.regular(), fontSize = 17.sp)
            }
        }
    }
}

/**
 * Shows the contact office list item in Dark mode
 */
@Preview(
    name = "Dark mode contact office name",
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    showBackground = true
)
@Composable
fun PreviewDarkContactOfficeListItem() {
    // Differs from the light previews only in uiMode. The content comes entirely from
    // OfficeComposables.officeDetailsLambda.
    PreviewTheme(OfficeComposables.officeDetailsLambda)
}

/**
 * Shows the contact office list item
 */
@Preview(name = "Short contact office name", showBackground = true)
@Composable
private fun PreviewShortContactOfficeListItem() {
    PreviewTheme(OfficeComposables.officeDetailsCountLambda)
}

/**
 * Shows the contact office list item with longer names
 */
@Preview(name = "Long contact office name", showBackground = true)
@Composable
fun PreviewLongContactOfficeListItem() {
    PreviewTheme(OfficeComposables.longOfficeDetailsLambda)
}

/**
 * Shows the my office list item in Dark mode
 */
@Preview(
    name = "Dark Mode office name",
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    showBackground = true
)
@Composable
private fun PreviewDarkMyOfficeListItem() {
    // Sets the night uiMode so the my-office content is checked against dark theme colors.
    PreviewTheme(OfficeComposables.officeTitleRepeatLambda)
}

/**
 * Shows the my office list item
 */
@Preview(name = "Short office name", showBackground = true)
@Composable
private fun PreviewShortMyOfficeListItem() {
    PreviewTheme(OfficeComposables.officeNameLambda)
}

/**
 * Shows the my office list item with longer names
 */
@Preview(name = "Long office name", showBackground = true)
@Composable
private fun PreviewLongMyOfficeListItem() {
    PreviewTheme(OfficeComposables.longOfficeNameLambda)
}

@Preview(name = "Office phone", showBackground = true)
@Composable
private fun PreviewOfficePhoneListItem() {
    // Renders the row variant that has a phone, as built by OfficeComposables.officePhoneLambda.
    PreviewTheme(OfficeComposables.officePhoneLambda)
}

@Preview(name = "No Office phone", showBackground = true)
@Composable
private fun PreviewNoOfficePhone() {
    // Renders the null-phone branch, which shows the noOfficePhone string and no click handler.
    PreviewTheme(OfficeComposables.emptyPhoneLambda)
}
