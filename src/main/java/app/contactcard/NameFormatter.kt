/*
 * Builds a display name from nullable first and last names: a null part adds nothing, and a
 * present last name is prefixed with one space.
 */
package app.contactcard

fun fullName(firstName: String?, lastName: String?): String = (firstName ?: "") + (lastName?.let { " $it" } ?: "")
