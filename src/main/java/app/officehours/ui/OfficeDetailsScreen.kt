/*
 * Maps the screen's own terms (membership, join, leave, hours editing) onto the generic parameters
 * of OfficePage.
 */
package app.officehours.ui

import androidx.compose.runtime.Composable
import app.catalog.ExperienceType
import com.velmeria.engage.framework.core.data.model.Office
import com.velmeria.engage.framework.core.data.model.OfficePhone
import com.velmeria.engage.framework.core.data.model.Person

/**
 * The office details screen: the [OfficePage] of an office with its members. The header's icon
 * button joins the office while [showJoin] is set; the label button, shown to a member, leaves it.
 * Members may edit the office hours.
 */
@Composable
fun OfficeDetailsScreen(
    office: Office?,
    members: List<Person.HCP>?,
    experienceType: ExperienceType,
    isCurrentMember: Boolean,
    isCurrentUserId: String,
    officeSubtitle: String?,
    showJoin: Boolean?,
    busy: Boolean?,
    leaveButtonEnabled: Boolean?,
    editOfficeHoursClick: () -> Unit,
    officePhoneClick: (OfficePhone) -> Unit,
    userClick: (Person) -> Unit,
    joinOffice: () -> Unit,
    leaveOffice: () -> Unit,
) {
    // Each nullable flag is passed through unchanged, so OfficePage decides what a null showJoin,
    // busy or leaveButtonEnabled means; isCurrentUserId carries the user id string, not a boolean.
    OfficePage(
        office = office,
        hcps = members,
        product = experienceType,
        showHoursToggle = isCurrentMember,
        userId = isCurrentUserId,
        subtitle = officeSubtitle,
        showIconButton = showJoin,
        isLoading = busy,
        showLabelButton = leaveButtonEnabled,
        onHoursClick = editOfficeHoursClick,
        onPhoneSelected = officePhoneClick,
        onPersonSelected = userClick,
        onIconButtonClick = joinOffice,
        onLabelButtonClick = leaveOffice,
    )
}
