/*
 * Lowercases a nullable string in the app's current locale; null stays null.
 */
package app.text

internal fun String?.toLowerCaseOrNull() = this?.lowercase(AppLocale.getCurrentLocale())
