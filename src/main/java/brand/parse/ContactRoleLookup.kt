/*
 * Turns a role name into its same-named JobFunction, or OTHER when none matches.
 */
package brand.parse

import app.api.model.JobFunction

internal object ContactRoleLookup : (String) -> JobFunction {
    override fun invoke(it: String): JobFunction = try {
        JobFunction.valueOf(it)
    }
    catch (e: IllegalArgumentException) {
        JobFunction.OTHER
    }
}
