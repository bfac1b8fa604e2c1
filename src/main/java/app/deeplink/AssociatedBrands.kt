package app.deeplink

import com.google.gson.annotations.SerializedName
import com.velmeria.engage.framework.core.data.model.BrandWithLinks

/**
 * Data object holding a dossier together with the ids of its own and other associated brands
 */
data class AssociatedBrands(
    var dossier: BrandWithLinks?,
    @SerializedName("ownBrandIds")
    val ownBrandIds: List<String>,
    @SerializedName("otherBrandIds")
    val otherBrandIds: List<String>,
)
