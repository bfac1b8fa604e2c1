package app.parsing

/**
 * A label for a time zone
 *
 * @property name The name of the time zone
 * @property label The label shown to the user
 */
data class LabeledTimeZone(
    val name: String,
    val label: String
)
