/*
 * Pairs a Brand with its contents: the brand's id picks an array in the wrapped JSON object, and
 * the injected mapper turns each element into a Content, kept in array order.
 */
package app.parsing

import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Content
import org.json.JSONObject

class BrandContentsMapper(
    private val json: JSONObject,
    private val mapper: (JSONObject) -> Content,
) : (Brand) -> Pair<Brand, List<Content>> {
    override fun invoke(b: Brand): Pair<Brand, List<Content>> {
        // getJSONArray throws JSONException when no key matches the brand id or the value is not
        // an array, so every brand passed in needs an entry.
        val contentArray = json.getJSONArray(b.id)
        val items = ArrayList<Content>(contentArray.length())
        (0 until contentArray.length()).forEach { i ->
            items.add(mapper(contentArray.getJSONObject(i)))
        }
        return b to items
    }
}
