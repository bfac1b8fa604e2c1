/*
 * Builds a RepCard from JSON. The card copies the id, name and primary colour of the Group found
 * by groupId, and resolves brand ids index by index through BrandIndexLookup and mapIndexed. A
 * role category that matches no JobFunction name falls back to OTHER.
 */
package app.parsing

import app.api.model.JobFunction
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Group
import com.velmeria.engage.framework.core.data.model.RepCard
import org.json.JSONObject

class RepCardParser(
    private val groupById: Map<String, Group>,
    private val brandById: Map<String, Brand>,
) : (JSONObject) -> RepCard? {
    override fun invoke(j: JSONObject): RepCard? {
        // brandIds is required; getJSONArray throws JSONException when it is absent.
        val brandIds = j.getJSONArray("brandIds")
        // The cast throws when groupId has no entry in groupById, so the group map must already
        // hold every group the cards refer to.
        val group = groupById[j.getString("groupId")] as Group
        return RepCard(
            id = j.getString("id"),
            firstName = j.getString("firstName"),
            lastName = j.getString("lastName"),
            displayName = j.getString("displayName"),
            rawDisplayName = j.optStringOrNull("rawDisplayName"),
            title = j.getString("title"),
            photoUrl = j.optStringOrNull("photoUrl"),
            groupId = group.id,
            groupName = group.name,
            primaryColor_ = group.primaryColorHex,

            brands = BrandIndexLookup(brandById, brandIds).let { lookup ->
                mapIndexed(brandIds, lookup::brandAt)
            },

            roleCategory = j.getString("roleCategory")?.let { jobFunctionStr ->
                try {
                    // The match is exact and case-sensitive; for example, a lowercase name matches
                    // no constant and ends up as OTHER.
                    JobFunction.valueOf(jobFunctionStr)
                } catch (e: IllegalArgumentException) {
                    // Null here makes the elvis below pick JobFunction.OTHER.
                    null
                }
            } ?: JobFunction.OTHER,
        )
    }
}
