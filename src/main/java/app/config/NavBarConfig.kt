/*
 * Wraps one flag; isSearchEnabled exposes the private canSearch.
 */
package app.config

data class NavBarConfig(private val canSearch: Boolean) {
    val isSearchEnabled: Boolean
        get() = canSearch
}
