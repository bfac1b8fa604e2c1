/*
 * Maps the domain Brand to and from a row of the brands table. fromBrand copies each scalar field
 * one to one. The brand's regulatory links are not part of this row; BrandWithDetails reads them
 * back from their own rows by brandId and joins them with this row to rebuild a full Brand.
 */
package app.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import app.text.ExperimentalTextApi
import com.velmeria.engage.framework.core.data.model.Brand

/**
 * A brand as stored; its regulatory links are kept in regulatory_links.
 */
@Entity(tableName = "brands")
@ExperimentalTextApi
data class Brand2(
    @PrimaryKey val id: String,
    val name: String,
    val nonProprietaryName: String?,
    val website: String?,
    val regTitle: String?,
    val regText: String?,
    val brandCompanyName: String?,
    val brandCompanyLogo: String?,
    val primaryColor: String,
    val secondaryColor: String,
    val hasPage: Boolean,
    val cardVisible: Boolean,
    val regStatement: String?,
    val regStatementHtml: String?
) {
    /**
     * Named companion, so Java callers reach it as Brand2.Factory.
     */
    companion object Factory {
        /**
         * Copies every field by name but leaves out the regLinks that Brand carries, so links
         * survive only if they are stored as their own rows.
         */
        fun fromBrand(brand: Brand): Brand2 = Brand2(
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
            regStatement = brand.regStatement,
            regStatementHtml = brand.regStatementHtml
        )
    }
}
