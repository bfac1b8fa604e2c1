/*
 * Holds one office-hours range as start and end time strings.
 */
package app.contactcard

data class OfficeHoursDisplayTime(val start: String, val end: String)
