/*
 * Maps a category name to its ContactCategory constant, or OTHER when no constant matches exactly.
 */
package brand.parse

import app.api.model.ContactCategory

internal object CategoryLookup : (String) -> ContactCategory {
    override fun invoke(category: String): ContactCategory = try {
        ContactCategory.valueOf(category)
    }
    catch (e: IllegalArgumentException) {
        ContactCategory.OTHER
    }
}
