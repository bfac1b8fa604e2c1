/*
 * Builds an Office from one JSON object, sending the phone and hour arrays to DossierParser and
 * reading the other fields directly.
 */
package app.parsing

import com.velmeria.engage.framework.core.data.model.Office
import org.json.JSONObject

/**
 * Parses a single office entry, including its phones and hours.
 */
object OfficeParser : (JSONObject) -> Office? {
    /**
     * Although the declared type allows null, this returns an Office or throws: a missing phones,
     * hours, id, name, countryCode or timezone key raises JSONException.
     */
    override fun invoke(j: JSONObject) = Office(
        phones = DossierParser.parseOfficePhones(j.getJSONArray("phones")),
        hours = DossierParser.parseOfficeHours(j.getJSONArray("hours")),
        id = j.getString("id"),
        name = j.getString("name"),
        description = j.optStringOrNull("description"),
        postalCode = j.optStringOrNull("postalCode"),
        countryCode = j.getString("countryCode"),
        timezone = j.getString("timezone"),
    )
}
