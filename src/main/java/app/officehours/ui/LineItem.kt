/*
 * Holds one row of three text columns, compared and copied by value.
 */
package app.officehours.ui

data class LineItem(
    val col1: String, val col2: String, val col3: String,
)
