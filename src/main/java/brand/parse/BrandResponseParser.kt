package brand.parse

import app.api.model.ContactCategory
import app.deeplink.AssociatedBrands
import app.parsing.DossierParser
import app.parsing.mapObjectEntries
import app.parsing.toStringList
import com.velmeria.engage.framework.core.data.model.BrandResponse
import org.json.JSONObject

/**
 * Json parsing helpers for associated brands and brand dossier responses
 */
internal object BrandResponseParser {
    /**
     * Parses a json response into [AssociatedBrands] using provided utility functions
     * @param [responseJSON] json response holding a dossier and the own and other brand ids
     * @return [AssociatedBrands]
     */
    fun parseAssociatedBrands(responseJSON: JSONObject): AssociatedBrands {
        val dossier = DossierParser.parseDossier(responseJSON)
        // Both id arrays are required; getJSONArray throws if either key is missing.
        val ownBrandIds = responseJSON.getJSONArray("ownBrandIds").toStringList()
        val otherBrandIds = responseJSON.getJSONArray("otherBrandIds").toStringList()
        return AssociatedBrands(dossier, ownBrandIds, otherBrandIds)
    }
    /**
     * Parses a brand information json response into [BrandResponse] object using provided utility functions
     * @param [responseJSON] json response holding the brand dossier
     * @return [BrandResponse]
     */
    fun parseBrandDossier(responseJSON: JSONObject): BrandResponse {
        // getString throws JSONException when "brandId" is absent, so a response without it fails
        // before the dossier is parsed.
        val brandId = responseJSON.getString("brandId")
        val dossier = DossierParser.parseDossier(responseJSON)
        // getValue throws NoSuchElementException when the dossier has no brand under brandId; the
        // requested brand must be in the dossier.
        val brand = dossier.brands.getValue(brandId)
        val resources = dossier.resources
        // Flattens the map values into a list, in the map's iteration order; the keys are dropped.
        val resourceListMap = dossier.reps.values.toList()
        // Any category name the enum doesn't know is mapped to OTHER and then removed, so unknown
        // categories never reach the response.
        val categories = parseCategories(
            responseJSON.getJSONObject("categories"),
        )
        val contacts = parseContacts(
            responseJSON.getJSONObject("contacts"),
        )
        // getInt throws when either count is missing or not numeric; there is no default of zero.
        val noOfConnections = responseJSON.getInt("connectionCount")
        val noOfContacts = responseJSON.getInt("contactCount")
        // The two counts go in as contacts then connections, the reverse of the order they are
        // read in.
        return BrandResponse(brand, resources, resourceListMap, categories, contacts, noOfContacts, noOfConnections)
    }
    /**
     * Parses json response for categories into a map of ContactCategory to its associated resource ids,
     * leaving out [ContactCategory.OTHER]
     * @param [categories] json response for categories
     * @return [Map]
     */
    private fun parseCategories(
        categories: JSONObject
    ): Map<ContactCategory, List<String>> = categories.mapObjectEntries(
        keyMapper = CategoryLookup,
        valueMapper = { category ->
            categories.getJSONArray(category).toStringList()
        },
    ) - ContactCategory.OTHER

    /**
     * Parses json response for contacts into a map of JobFunction to its associated contact ids
     * @param [contacts] json response for contacts
     * @return [Map]
     */
    private fun parseContacts(
        contacts: JSONObject
    ) = contacts.mapObjectEntries(
        keyMapper = ContactRoleLookup,
        valueMapper = { roleCategory -> contacts.getJSONArray(roleCategory).toStringList() },
    )
}
