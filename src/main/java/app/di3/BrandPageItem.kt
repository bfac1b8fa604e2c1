package app.di3

import app.api.model.ContactCategory
import com.velmeria.engage.framework.core.data.model.Brand

/**
 * One row of the brand page list that [BrandPageViewModel] builds: the brand header, its
 * regulatory card, the resource categories, the contacts summary, the website link and the
 * separators between them.
 */
sealed class BrandPageItem {
  /**
   * Data class rows are equal when their fields are equal, so two rows built from the same brand
   * compare equal.
   */
  data class BrandHeaderItem(val brand: Brand) : BrandPageItem()

  data class ContactCardItem(val brand: Brand) : BrandPageItem()

  /** A resource category of the brand and the ids of its resources. */
  data class ContactRoleItem(
    val brand: Brand,
    val category: ContactCategory,
    val resourceIds: List<String>,
    val showLineSeparator: Boolean,
  ) : BrandPageItem()

  data class BrandDetailsItem(
    val brand: Brand,
    val contactCount: Int,
    val connectionCount: Int,
  ) : BrandPageItem()

  /**
   * Rows without data are single objects, so every use is the same instance and compares equal.
   */
  object NoDetailsItem : BrandPageItem()

  object NoRoleSectionsItem : BrandPageItem()

  data class ContactLinkItem(val brand: Brand, val url: String) : BrandPageItem()

  object SpacerItem : BrandPageItem()

  object DividerItem : BrandPageItem()

  object PatientHubSectionItem : BrandPageItem()
}
