/*
 * Renders two stateless Compose forms, one for an office's details and one for its weekly hours,
 * plus two helpers that prepare and check hours data. Neither screen keeps state of its own: each
 * keystroke builds a new copy (an OfficeForm, or the whole list of days) and passes it to the
 * change callback, so a field only changes when the caller feeds the new value back in.
 * weekOfHours fills in all seven days for editing. checkHours drops cleared ranges, marks bad days
 * and pads good times. Both save buttons are disabled only while busy is true.
 */
package app.officehours.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.contactcard.OfficeHoursDisplayDay
import app.contactcard.OfficeHoursDisplayTime
import app.text.ResourceProvider
import app.text.TimeFormatter
import app.ui.callbacks.AppTypography
import com.velmeria.myveeva.shared.AppResources
import com.velmeria.myveeva.shared.R
import ui.components.ListHeader
import ui.components.UnderlinedEditText

/**
 * The fields of the edit-office form, as typed; blank optional fields are sent as null.
 */
data class OfficeForm(
    val name: String = "",
    val postalCode: String = "",
    val description: String = "",
    val phoneNumber: String = "",
    val phoneLabel: String = "",
    val phoneExtension: String = "",
) {
    /** An office must have a name. */
    val hasName: Boolean get() = name.isNotBlank()
}

/**
 * Create or edit an office: its name, postal code, description and phone. Save is refused while
 * the name is blank, and the name field then shows why.
 */
@Composable
fun EditOfficeScreen(
    form: OfficeForm,
    showNameError: Boolean,
    busy: Boolean,
    onFormChange: (OfficeForm) -> Unit,
    onSave: () -> Unit,
) {
    // The background is applied before verticalScroll, so it fills the whole screen. The padding
    // comes after it, so the padding belongs to the scrolled content and moves with it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(AppResources.ColorIds.sectionBackground))
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The error shows only while the caller sets showNameError and the name is still blank.
        // Typing any non-blank name hides it at once, without the caller resetting the flag.
        FormField(
            label = R.string.office_edit_name,
            value = form.name,
            error = if (showNameError && !form.hasName) ResourceProvider.getString(R.string.office_edit_name_required) else null,
        ) { onFormChange(form.copy(name = it)) }
        // Each field copies the form with just its own property replaced. Text is passed on as
        // typed, with no trimming.
        FormField(R.string.office_edit_postal_code, form.postalCode) { onFormChange(form.copy(postalCode = it)) }
        FormField(R.string.office_edit_description, form.description, multiline = true) { onFormChange(form.copy(description = it)) }
        // The keyboard type here only chooses the soft keyboard. The value reaching onFormChange
        // is not filtered, so non-digits can still arrive.
        FormField(R.string.office_edit_phone_number, form.phoneNumber, keyboardType = KeyboardType.Phone) { onFormChange(form.copy(phoneNumber = it)) }
        FormField(R.string.office_edit_phone_extension, form.phoneExtension, keyboardType = KeyboardType.Number) { onFormChange(form.copy(phoneExtension = it)) }
        FormField(R.string.office_edit_phone_label, form.phoneLabel) { onFormChange(form.copy(phoneLabel = it)) }
        // Save stays enabled even with a blank name. Refusing a nameless save is left to the
        // onSave handler, together with the showNameError flag.
        SaveButton(enabled = !busy, onSave = onSave)
    }
}

/**
 * Edit an office's hours: each weekday with its time ranges ("H:mm" to "H:mm"). A range whose
 * start and end are both cleared is dropped on save; a day with a time that does not read as one
 * is marked, and save is refused until it is mended.
 */
@Composable
fun EditOfficeHoursScreen(
    days: List<OfficeHoursDisplayDay>,
    busy: Boolean,
    onDaysChange: (List<OfficeHoursDisplayDay>) -> Unit,
    onSave: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(AppResources.ColorIds.sectionBackground))
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // update copies the list and replaces the entry at this position in days, not at dayNum.
        // The days list passed in is never mutated.
        days.forEachIndexed { index, day ->
            fun update(changed: OfficeHoursDisplayDay) =
                onDaysChange(days.toMutableList().also { it[index] = changed })

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                ListHeader(label = TimeFormatter.dayOfWeekName(day.dayNum))
                Text(
                    text = ResourceProvider.getString(R.string.office_edit_hours_add),
                    modifier = Modifier.clickable {
                        // Adding a range appends the default 9:00 to 17:00 range and sets editing.
                        // It leaves errors as they were, whereas editing a range clears it.
                        update(day.copy(times = day.times + OfficeHoursDisplayTime(DEFAULT_START, DEFAULT_END), editing = true))
                    },
                    color = colorResource(AppResources.ColorIds.hoursToggleText),
                    fontSize = 15.sp,
                    style = AppTypography.regular(),
                )
            }
            // A day with no ranges reads as closed. Adding a range replaces this text with the new
            // range's fields.
            if (day.times.isEmpty()) {
                Text(
                    text = ResourceProvider.getString(R.string.office_edit_hours_closed),
                    color = colorResource(AppResources.ColorIds.secondaryText),
                    fontSize = 15.sp,
                    style = AppTypography.regular(),
                )
            }
            // updateTime sets errors to false, so a day's mark and message vanish at the first
            // keystroke in any of its ranges. They come back only when checkHours runs again.
            day.times.forEachIndexed { timeIndex, time ->
                fun updateTime(changed: OfficeHoursDisplayTime) =
                    update(day.copy(times = day.times.toMutableList().also { it[timeIndex] = changed }, editing = true, errors = false))

                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The placeholders show the same defaults that the add action inserts.
                    UnderlinedEditText(
                        modifier = Modifier.weight(1f),
                        value = time.start,
                        onValueChange = { updateTime(time.copy(start = it)) },
                        placeholder = DEFAULT_START,
                        supportingText = if (day.errors) "" else null,
                    )
                    Text(text = "-", color = colorResource(AppResources.ColorIds.secondaryText), fontSize = 17.sp)
                    UnderlinedEditText(
                        modifier = Modifier.weight(1f),
                        value = time.end,
                        onValueChange = { updateTime(time.copy(end = it)) },
                        placeholder = DEFAULT_END,
                        supportingText = if (day.errors) "" else null,
                    )
                }
            }
            // A day carries one message below all its ranges, however many of them are wrong.
            if (day.errors) {
                Text(
                    text = ResourceProvider.getString(R.string.office_edit_hours_invalid),
                    color = colorResource(AppResources.ColorIds.noPhoneText),
                    fontSize = 13.sp,
                    style = AppTypography.regular(),
                )
            }
            // A divider follows every day, including the last one before the save button.
            Divider(color = colorResource(AppResources.ColorIds.divider), thickness = 1.dp)
        }
        // Errors do not disable this button. Whether hours may be saved is decided from what
        // checkHours returns.
        SaveButton(enabled = !busy, onSave = onSave)
    }
}

/**
 * Every weekday of [hours] in week order, days without hours included; each day's ranges keep
 * their order.
 */
fun weekOfHours(hours: List<OfficeHoursDisplayDay>): List<OfficeHoursDisplayDay> =
    (0 until 7).map { day -> hours.firstOrNull { it.dayNum == day } ?: OfficeHoursDisplayDay(day, emptyList()) }

/**
 * The days with their cleared ranges dropped, each day marked when a time in it does not read as
 * "H:mm" or ends where it starts.
 */
fun checkHours(days: List<OfficeHoursDisplayDay>): List<OfficeHoursDisplayDay> = days.map { day ->
    val times = day.times.filterNot { it.start.isBlank() && it.end.isBlank() }
        .map { OfficeHoursDisplayTime(it.start.trim(), it.end.trim()) }
    // A range is wrong when durationMinutes throws, when it yields null, or when it yields zero or
    // less. A range with only one side blank survives the filter above and is checked here. One
    // wrong range marks the whole day. A marked day keeps its trimmed text unpadded, so the user
    // sees what they typed. A day with no ranges is never marked.
    val errors = times.any { time ->
        runCatching { TimeFormatter.durationMinutes(time.start, time.end) }.getOrNull()?.let { it <= 0 } ?: true
    }
    // Valid times are sent as "HH:mm".
    day.copy(
        times = if (errors) times else times.map { OfficeHoursDisplayTime(TimeFormatter.padTimeFields(it.start), TimeFormatter.padTimeFields(it.end)) },
        errors = errors,
    )
}

/**
 * Used both as the start of a newly added range and as the placeholder of every start field.
 */
private const val DEFAULT_START = "9:00"
/**
 * The end counterpart of DEFAULT_START, used for new ranges and for end-field placeholders.
 */
private const val DEFAULT_END = "17:00"

/**
 * label is a string resource id, resolved through ResourceProvider. A null error shows no
 * supporting text, and any other value is shown under the field.
 */
@Composable
private fun FormField(
    label: Int,
    value: String,
    error: String? = null,
    multiline: Boolean = false,
    keyboardType: KeyboardType = KeyboardType.Text,
    onValueChange: (String) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        ListHeader(label = ResourceProvider.getString(label))
        UnderlinedEditText(
            modifier = Modifier.fillMaxWidth(),
            value = value,
            onValueChange = onValueChange,
            supportingText = error,
            multiline = multiline,
            keyboardType = keyboardType,
        )
    }
}

/**
 * Shared by both screens. It calls onSave directly and leaves all checks to the caller.
 */
@Composable
private fun SaveButton(enabled: Boolean, onSave: () -> Unit) {
    Button(
        onClick = onSave,
        enabled = enabled,
        modifier = Modifier.fillMaxWidth(),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(AppResources.ColorIds.joinButtonBackground),
            contentColor = colorResource(AppResources.ColorIds.joinButtonContent)
        ),
    ) {
        Text(text = ResourceProvider.getString(R.string.office_edit_save), fontSize = 17.sp, style = AppTypography.semiBold())
    }
}
