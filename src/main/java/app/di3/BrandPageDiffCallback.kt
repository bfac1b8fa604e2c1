/*
 * Compares two snapshots of brand page rows so DiffUtil can work out list updates. areItemsTheSame
 * matches rows by their concrete class alone. areContentsTheSame then decides whether a matched
 * row changed by comparing its key field: brand for contact cards, category for role rows and url
 * for link rows. All other row types count as unchanged whenever their classes match.
 */
package app.di3

import androidx.recyclerview.widget.DiffUtil

/**
 * DiffUtil callback for brand page items.
 *
 * Items are the same when they have the same class; [areContentsTheSame] compares the data
 * that identifies an item within matched types.
 */
internal class BrandPageDiffCallback(
  private val oldItems: List<BrandPageItem>,
  private val newItems: List<BrandPageItem>
) : DiffUtil.Callback() {

  override fun getOldListSize() = oldItems.size

  override fun getNewListSize() = newItems.size

  /**
   * Two role rows of different categories still count as the same item here, so DiffUtil reports a
   * content change for them rather than a move or an insert.
   */
  override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
    oldItems[oldItemPosition].javaClass == newItems[newItemPosition].javaClass

  override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
    val old = oldItems[oldItemPosition]
    val new = newItems[newItemPosition]
    // This when is used as an expression with no else branch, so adding a BrandPageItem subtype
    // without a branch here stops the code from compiling.
    return when (old) {
      is BrandPageItem.BrandHeaderItem -> new is BrandPageItem.BrandHeaderItem
      is BrandPageItem.ContactCardItem -> new is BrandPageItem.ContactCardItem && new.brand ==
        old.brand
      is BrandPageItem.ContactRoleItem -> new is BrandPageItem.ContactRoleItem && new.category ==
        old.category
      is BrandPageItem.BrandDetailsItem -> new is BrandPageItem.BrandDetailsItem
      is BrandPageItem.NoDetailsItem -> new is BrandPageItem.NoDetailsItem
      is BrandPageItem.NoRoleSectionsItem -> new is BrandPageItem.NoRoleSectionsItem
      is BrandPageItem.ContactLinkItem -> new is BrandPageItem.ContactLinkItem && new.url ==
        old.url
      is BrandPageItem.SpacerItem -> new is BrandPageItem.SpacerItem
      is BrandPageItem.DividerItem -> new is BrandPageItem.DividerItem
      is BrandPageItem.PatientHubSectionItem -> new is BrandPageItem.PatientHubSectionItem
    }
  }
}
