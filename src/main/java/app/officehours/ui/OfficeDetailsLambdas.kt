/*
 * Supplies reusable Compose content: two button slots that each draw an icon followed by a styled
 * label, and six sample OfficePage renderings. The two slots are identical except for their
 * resources and the gap between icon and text. The six samples build Office and Person data from
 * create factories. They differ only in that data, the ExperienceType and the flag arguments. No
 * state is shared, so each lambda rebuilds its sample objects whenever it composes.
 */
package app.officehours.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.catalog.ExperienceType
import app.ui.callbacks.AppTypography
import com.velmeria.engage.framework.core.data.model.Office
import com.velmeria.engage.framework.core.data.model.OfficeHours
import com.velmeria.engage.framework.core.data.model.OfficePhone
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.shared.AppResources

/** Composable lambdas used by the office details screen, its buttons and its previews. */
object OfficeDetailsLambdas {

    /**
     * Its RowScope receiver means this can only be invoked where a RowScope is in scope. The inner
     * Row centers the icon and the label on each other.
     */
    val buttonIconTextLambda: @Composable RowScope.() -> Unit = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A null contentDescription marks the image as decorative, so accessibility services
            // skip it and rely on the label that follows.
            Image(painterResource(id = AppResources.drawable.firstActionIcon), contentDescription = null)
            // Text, color and icon are resolved through resource lookups during composition, so
            // they follow the current configuration such as locale and theme. The 6.dp start
            // padding is the only gap between the icon and the text.
            Text(
                modifier = Modifier.padding(start = 6.dp),
                text = stringResource(id = AppResources.string.firstActionLabel),
                color = colorResource(id = AppResources.colorMap.firstActionColor),
                style = AppTypography.regular(),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                letterSpacing = (0.5).sp,
                lineHeight = 1.sp
            )
        }
    }

    /**
     * Same layout as buttonIconTextLambda but with the second action's resources and a 5.dp gap.
     * Edits to one slot do not carry over to the other.
     */
    val buttonLabelLambda: @Composable RowScope.() -> Unit = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(painterResource(id = AppResources.drawable.secondActionIcon), contentDescription = null)
            Text(
                modifier = Modifier.padding(start = 5.dp),
                text = stringResource(id = AppResources.string.secondActionLabel),
                color = colorResource(id = AppResources.colorMap.secondActionColor),
                style = AppTypography.regular(),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                letterSpacing = (0.5).sp,
                lineHeight = 1.sp
            )
        }
    }

    /**
     * Full sample: an office with postal code, description, two phones and two hours entries,
     * three HCPs, EngageConnect, and all three named flags false.
     */
    val officeHcpsPreviewLambda = @Composable {
        // The two unnamed arguments after product are positional. Kotlin accepts them after named
        // arguments only while they stay in their declared positions, so reordering OfficePage's
        // parameters would change what they bind to. The subtitle is a literal and does not follow
        // the office's postalCode.
        OfficePage(
            office = Office.create(
                name = "Sample Medical Office",
                postalCode = "45241",
                description = "Very fancy office, expensive marble floors, free coat check and shoe shine",
                phones = arrayOf(
                    OfficePhone.create(), OfficePhone.create()
                ).asList(),
                hours = arrayOf(
                    OfficeHours.create(0, "13:00", 45), OfficeHours.create(1, "9:00", 90)
                ).asList()
            ),
            hcps = arrayOf(
                Person.createHcp(), Person.createHcp(),
                Person.createHcp()
            ).asList(),
            product = ExperienceType.EngageConnect, false, "",
            subtitle = "Postal Code: 45241",
            showIconButton = false, isLoading = false, showLabelButton = false
        )
    }

    /**
     * Passes an empty hcps list and an office built from only a name and one phone, so every other
     * Office.create parameter takes its default.
     */
    val officeNoHcpsPreviewLambda = @Composable {
        OfficePage(
            office = Office.create(
                name = "Sample Medical Office",
                phones = listOf(OfficePhone.create())
            ),
            hcps = listOf(), product = ExperienceType.EngageConnect, false, "",
            subtitle = "Postal Code: 45241",
            showIconButton = false, isLoading = false, showLabelButton = false
        )
    }

    /**
     * Same data as officeHcpsPreviewLambda, but with ExperienceType.Engage, true in the first
     * positional slot and showLabelButton enabled.
     */
    val officeHcpsEngageLambda = @Composable {
        OfficePage(
            office = Office.create(
                name = "Sample Medical Office",
                postalCode = "45241",
                description = "Very fancy office, expensive marble floors, free coat check and shoe shine",
                phones = arrayOf(
                    OfficePhone.create(), OfficePhone.create()
                ).asList(),
                hours = arrayOf(
                    OfficeHours.create(0, "13:00", 45), OfficeHours.create(1, "9:00", 90)
                ).asList()
            ),
            hcps = arrayOf(
                Person.createHcp(), Person.createHcp(),
                Person.createHcp()
            ).asList(),
            product = ExperienceType.Engage, true, "",
            subtitle = "Postal Code: 45241",
            showIconButton = false, isLoading = false, showLabelButton = true
        )
    }

    /**
     * Differs from officeHcpsEngageLambda in two ways: the first positional argument is false, and
     * showIconButton is enabled in place of showLabelButton.
     */
    val officeHcpsToggledLambda = @Composable {
        OfficePage(
            office = Office.create(
                name = "Sample Medical Office",
                postalCode = "45241",
                description = "Very fancy office, expensive marble floors, free coat check and shoe shine",
                phones = arrayOf(
                    OfficePhone.create(), OfficePhone.create()
                ).asList(),
                hours = arrayOf(
                    OfficeHours.create(0, "13:00", 45), OfficeHours.create(1, "9:00", 90)
                ).asList()
            ),
            hcps = arrayOf(
                Person.createHcp(), Person.createHcp(),
                Person.createHcp()
            ).asList(),
            product = ExperienceType.Engage, false, "",
            subtitle = "Postal Code: 45241",
            showIconButton = true, isLoading = false, showLabelButton = false
        )
    }

    /**
     * Minimal office and no HCPs under Engage with showIconButton enabled, matching
     * officeNoHcpsPreviewLambda apart from the type and that flag.
     */
    val officeEmptyEngageLambda = @Composable {
        OfficePage(
            office = Office.create(
                name = "Sample Medical Office",
                phones = listOf(OfficePhone.create())
            ),
            hcps = listOf(), product = ExperienceType.Engage, false, "",
            subtitle = "Postal Code: 45241",
            showIconButton = true, isLoading = false, showLabelButton = false
        )
    }

    /**
     * Same arguments as officeEmptyEngageLambda except for the flags: isLoading is true and
     * showIconButton is false.
     */
    val officeEmptyEngageAltLambda = @Composable {
        OfficePage(
            office = Office.create(
                name = "Sample Medical Office",
                phones = listOf(OfficePhone.create())
            ),
            hcps = listOf(), product = ExperienceType.Engage, false, "",
            subtitle = "Postal Code: 45241",
            showIconButton = false, isLoading = true, showLabelButton = false
        )
    }
}
