/*
 * Produces localized display strings for scheduling details, using ResourceProvider string keys.
 * describeLocation labels each meeting type. When details are present, it appends the formatted
 * phone number with any extension, or the office name, after a bullet. timeSlotLabel maps each
 * time slot to its own string.
 */
package app.contactcard

import app.text.AppLocale
import app.text.ResourceProvider
import com.velmeria.engage.framework.core.data.model.ScheduleAdvDetails
import com.velmeria.engage.framework.core.data.model.ScheduleDetails
import com.velmeria.myveeva.shared.AppResources.StringKeys
import app.text.formatPhoneNumber

object ScheduleTextFormatter {

    fun describeLocation(scheduleAdvDetails: ScheduleAdvDetails): String {
        return when (scheduleAdvDetails.meetingType) {
            ScheduleAdvDetails.MeetingType.VIRTUAL -> ResourceProvider.getString(StringKeys.VIRTUAL_MEETING)
            ScheduleAdvDetails.MeetingType.PHONE -> {
                // The number is formatted for the current locale's country. An extension is
                // appended only when a number exists, and an extension without a number is
                // ignored.
                val suffix = scheduleAdvDetails.phoneNumber?.let { phoneNumber ->
                    scheduleAdvDetails.phoneExtension?.let { ext ->
                        "${formatPhoneNumber(phoneNumber, AppLocale.getCurrentLocale().country)}, ${ResourceProvider.getString(StringKeys.PHONE_EXTENSION)} $ext"
                    } ?: run {
                        formatPhoneNumber(phoneNumber, AppLocale.getCurrentLocale().country)
                    }
                }
                // Without a phone number the label is the phone meeting string alone. With number
                // N and extension 12 the result reads as the phone meeting label, " • ", formatted
                // N, ", ", the extension label and 12.
                suffix?.let {
                    "${ResourceProvider.getString(StringKeys.PHONE_MEETING)} • $suffix"
                } ?: ResourceProvider.getString(StringKeys.PHONE_MEETING)
            }
            ScheduleAdvDetails.MeetingType.IN_PERSON -> {
                val officeName = scheduleAdvDetails.officeName
                // Here the bullet is part of the suffix, while the phone case puts it in the
                // template; both give "label • value".
                val suffix = officeName?.let {
                    "• $it"
                }
                suffix?.let {
                    "${ResourceProvider.getString(StringKeys.IN_PERSON_MEETING)} $it"
                } ?: ResourceProvider.getString(StringKeys.IN_PERSON_MEETING)
            }
        }
    }

    /**
     * Each time slot has its own string key, and there is no fallback branch.
     */
    fun timeSlotLabel(timeSlot: ScheduleDetails.Timeslot): String = when (timeSlot) {
        ScheduleDetails.Timeslot.MORNING -> ResourceProvider.getString(StringKeys.MORNING)
        ScheduleDetails.Timeslot.MIDDAY -> ResourceProvider.getString(StringKeys.MIDDAY)
        ScheduleDetails.Timeslot.AFTERNOON -> ResourceProvider.getString(StringKeys.AFTERNOON)
        ScheduleDetails.Timeslot.EVENING -> ResourceProvider.getString(StringKeys.EVENING)
        ScheduleDetails.Timeslot.ANY -> ResourceProvider.getString(StringKeys.ANY_TIME)
    }
}
