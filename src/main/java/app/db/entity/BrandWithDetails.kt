/*
 * Loads a stored brand together with the regulatory_links rows whose brandId matches its id, and
 * turns the pair back into the domain Brand.
 */
package app.db.entity

import androidx.room.Embedded
import androidx.room.Relation
import app.text.DbModel
import com.velmeria.engage.framework.core.data.model.Brand

/**
 * A brand with its regulatory links.
 */
@DbModel
data class BrandWithDetails(
    @Embedded val brand: Brand2,
    @Relation(
        parentColumn = "id",
        entityColumn = "brandId"
    )
    val regulatoryLinks: List<RegLinkEntity>
) {
    /**
     * Copies every Brand2 column and fills regLinks by converting each link row in the order Room
     * returns them; with no link rows, regLinks is an empty list.
     */
    fun toBrand(): Brand = Brand(
        id = brand.id,
        name = brand.name,
        nonProprietaryName = brand.nonProprietaryName,
        website = brand.website,
        regTitle = brand.regTitle,
        regText = brand.regText,
        brandCompanyName = brand.brandCompanyName,
        brandCompanyLogo = brand.brandCompanyLogo,
        primaryColor = brand.primaryColor,
        secondaryColor = brand.secondaryColor,
        hasPage = brand.hasPage,
        cardVisible = brand.cardVisible,
        regLinks = regulatoryLinks.map { it.toRegLink() },
        regStatement = brand.regStatement,
        regStatementHtml = brand.regStatementHtml
    )

    /**
     * Same result as toBrand, under the toModel name that HcpWithChannel also offers.
     */
    fun toModel(): Brand = toBrand()
}
