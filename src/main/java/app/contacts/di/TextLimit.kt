/*
 * Wraps a setter so input over maxLength is cut before it is set.
 */
package app.contacts.di

fun limitLength(maxLength: Int, setter: (String) -> Unit): (String) -> Unit = { it: String -> setter(if (it.length > maxLength) it.substring(0, maxLength) else it) }
