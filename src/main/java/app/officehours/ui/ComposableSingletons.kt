/*
 * Holds ready-made composable lambdas that each build a fixed list of OfficeHoursDay values and
 * pass it, with a fixed Locale, to OfficeHours. The cases cover several days, one day with many
 * blocks, an empty list and a null list. Each day is made by OfficeHoursDay.create from an integer
 * index and a list of OfficeHoursTime start/end pairs. Times are hour:minute strings, some with a
 * single-digit hour such as "1:00".
 */
package app.officehours.ui

import androidx.compose.runtime.Composable
import app.contactcard.OfficeHoursDisplayDay as OfficeHoursDay
import app.contactcard.OfficeHoursDisplayTime as OfficeHoursTime
import java.util.Locale

internal object ComposableSingletons {
    /**
     * Four days, one with two time blocks
     */
    val officeHoursPreview1 = @Composable {
        // The indices are not contiguous: there are no entries for 1, 4 or 5, only for 0, 2, 3 and
        // 6.
        val days = listOf(
            OfficeHoursDay.create(
                0,
                listOf(
                    OfficeHoursTime("1:00", "23:00"),
                )
            ),
            OfficeHoursDay.create(
                2,
                listOf(
                    OfficeHoursTime("10:00", "14:00"),
                    OfficeHoursTime("16:00", "19:00"),
                )
            ),
            OfficeHoursDay.create(
                3,
                listOf(
                    OfficeHoursTime("11:00", "23:00"),
                )
            ),
            OfficeHoursDay.create(
                6,
                listOf(
                    OfficeHoursTime("13:11", "14:07"),
                )
            ),
        )
        // The locale is given explicitly here rather than read from the device, so this case
        // passes the same input every time.
        OfficeHours(
            days,
            locale = Locale.US
        )
    }

    /**
     * Two days only, single time block
     */
    val officeHoursPreview2 = @Composable {
        val days = listOf(
            OfficeHoursDay.create(
                0,
                listOf(
                    OfficeHoursTime("1:00", "23:00"),
                )
            ),
            OfficeHoursDay.create(
                2,
                listOf(
                    OfficeHoursTime("10:00", "14:00"),
                )
            ),
        )
        OfficeHours(
            days,
            locale = Locale.US
        )
    }

    /**
     * Four days, one with two time blocks, 24-hour format, week starting on Monday
     */
    val officeHoursPreview3 = @Composable {
        // Same data as officeHoursPreview1 except that the last index is 5 instead of 6 and the
        // locale differs.
        val days = listOf(
            OfficeHoursDay.create(
                0,
                listOf(
                    OfficeHoursTime("1:00", "23:00"),
                )
            ),
            OfficeHoursDay.create(
                2,
                listOf(
                    OfficeHoursTime("10:00", "14:00"),
                    OfficeHoursTime("16:00", "19:00"),
                )
            ),
            OfficeHoursDay.create(
                3,
                listOf(
                    OfficeHoursTime("11:00", "23:00"),
                )
            ),
            OfficeHoursDay.create(
                5,
                listOf(
                    OfficeHoursTime("13:11", "14:07"),
                )
            ),
        )
        OfficeHours(
            days,
            // Monday first
            locale = Locale.GERMANY
        )
    }

    /**
     * One day with three time blocks
     */
    val officeHoursPreview4 = @Composable {
        // Three blocks on one day, with gaps of one hour (11:00 to 12:00) and three hours (16:00
        // to 19:00) between them.
        val days = listOf(
            OfficeHoursDay.create(
                0,
                listOf(
                    OfficeHoursTime("1:00", "11:00"),
                    OfficeHoursTime("12:00", "16:00"),
                    OfficeHoursTime("19:00", "23:00"),
                )
            )
        )
        OfficeHours(
            days,
            locale = Locale.US
        )
    }

    /**
     * Empty list
     */
    val officeHoursPreviewEmpty = @Composable {
        // An empty list, kept apart from the null case below so both inputs are exercised.
        val days = listOf<OfficeHoursDay>()
        OfficeHours(
            days,
            locale = Locale.US
        )
    }

    /**
     * No list
     */
    val officeHoursPreviewNoList = @Composable {
        // Passing null shows that OfficeHours accepts a nullable list of days.
        OfficeHours(
            null,
            locale = Locale.US
        )
    }
}
