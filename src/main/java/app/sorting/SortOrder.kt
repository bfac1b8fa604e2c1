/*
 * Two sort choices, each tied to a direction string held in dir.
 */
package app.sorting

enum class SortOrder(val dir: String) {
    OLDER("desc"),
    NEWER("asc")
}
