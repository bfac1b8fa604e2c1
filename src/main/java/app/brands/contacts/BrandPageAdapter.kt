/*
 * Turns a list of brand page items into rows of a RecyclerView: brand header, contact category
 * rows, a contacts summary, a website link, a regulatory card and divider-style rows. Each item
 * subtype maps to a view type in getItemViewType, onCreateViewHolder builds the matching holder,
 * and onBindViewHolder dispatches on the holder's class and casts the item at that position back
 * to the subtype it expects. Those three methods must stay in step, or a bind hits a
 * ClassCastException. submitItems replaces the list and animates the change, and the nullable
 * click callbacks are wired to row views on every bind.
 */
package app.brands.contacts

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.api.model.ContactCategory
import app.databinding.BaseBinding
import app.databinding.BrandItemBinding
import app.databinding.BrandItemBinding2
import app.databinding.CategoryItemBinding
import app.databinding.ContactsItemBinding
import app.databinding.DividerItemBinding
import app.di3.BrandPageDiffCallback
import app.di3.BrandPageItem
import app.di3.BrandPageViewModel
import app.text.ResourceProvider
import app.ui.callbacks.setContentWithLifecycleAndTheme
import chat.messages.BrandRegulatoryText
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.myveeva.shared.AppResources.AppDrawables
import com.velmeria.myveeva.shared.AppResources.ColorIds
import com.velmeria.myveeva.shared.AppResources.Layouts
import com.velmeria.myveeva.shared.AppResources.Plurals
import com.velmeria.myveeva.shared.AppResources.StringKeys
import ui.components.BrandListAdapter
import app.ui.callbacks.dpToPx

/**
 * Every click callback is nullable, so a row still gets a listener when its callback is null, but
 * clicking it does nothing; context is used to resolve strings and plurals at bind time.
 */
class BrandPageAdapter(
    private val viewModel: BrandPageViewModel,
    private val lifecycleOwner: androidx.lifecycle.LifecycleOwner,
    private var items: List<BrandPageItem>,
    private val categoryClicked: ((String, List<String>, ContactCategory) -> Unit)?,
    private val contactsClicked: (() -> Unit)?,
    private val urlClicked: ((String) -> Unit)?,
    private val regulatoryLinkClicked: ((Brand, String) -> Unit)?,
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun submitItems(newItems: List<BrandPageItem>) {
        // The diff has to be computed against the old list before the field is replaced, because
        // BrandPageDiffCallback compares the two lists passed here.
        val diffCallback = BrandPageDiffCallback(items, newItems)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        // The list is swapped before dispatching so that any onBindViewHolder triggered by the
        // dispatched updates reads the new items; DiffUtil.calculateDiff runs synchronously on the
        // calling thread.
        items = newItems
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // This when is an expression with no else branch, so a new BrandPageItem subtype will not
        // compile until it is mapped here. PatientHubSectionItem maps to VIEW_TYPE_DIVIDER_LAST,
        // which has no branch in onCreateViewHolder and so gets a FallbackViewHolder.
        return when (items[position]) {
            is BrandPageItem.BrandHeaderItem -> VIEW_TYPE_BRAND
            is BrandPageItem.ContactRoleItem -> VIEW_TYPE_CATEGORY
            is BrandPageItem.BrandDetailsItem -> VIEW_TYPE_CONTACTS
            is BrandPageItem.NoRoleSectionsItem -> VIEW_TYPE_SEPARATOR
            is BrandPageItem.NoDetailsItem -> VIEW_TYPE_SPACER
            is BrandPageItem.ContactLinkItem -> VIEW_TYPE_WEBSITE
            is BrandPageItem.SpacerItem -> VIEW_TYPE_DIVIDER
            is BrandPageItem.DividerItem -> VIEW_TYPE_DIVIDER_ALT
            is BrandPageItem.PatientHubSectionItem -> VIEW_TYPE_DIVIDER_LAST
            is BrandPageItem.ContactCardItem -> VIEW_TYPE_REGULATORY
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_BRAND -> {
                val binding = BrandItemBinding2.inflate(inflater, parent, false)
                // The view model and lifecycle owner are set once, when the holder is created, so
                // the header's data-binding expressions can observe lifecycle-aware data for as
                // long as the holder is reused.
                binding.viewModel = viewModel
                binding.lifecycleOwner = lifecycleOwner
                BrandViewHolder(binding)
            }

            VIEW_TYPE_CATEGORY -> {
                val binding = CategoryItemBinding.inflate(inflater, parent, false)
                CategoryViewHolder(binding)
            }

            VIEW_TYPE_CONTACTS -> {
                val binding = ContactsItemBinding.inflate(inflater, parent, false)
                ContactsViewHolder(binding)
            }

            VIEW_TYPE_WEBSITE -> {
                val binding = BaseBinding.inflate(inflater, parent, false)
                WebsiteViewHolder(binding)
            }

            VIEW_TYPE_SEPARATOR -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(Layouts.brand_page_separator_item, parent, false)
                SeparatorViewHolder(view)
            }

            VIEW_TYPE_SPACER -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(Layouts.brand_page_spacer_item, parent, false)
                SpacerViewHolder(view)
            }

            VIEW_TYPE_REGULATORY -> {
                val binding = BrandItemBinding.inflate(inflater, parent, false)

                // Both regulatory views read the statement from viewModel.brand, not from the
                // bound ContactCardItem. They prefer regStatementHtml, fall back to regStatement,
                // and then fall back to an empty string.
                binding.htmlRegStatementInHeader.setContentWithLifecycleAndTheme {
                    BrandRegulatoryText(
                        regText = viewModel.brand.regStatementHtml ?: viewModel.brand.regStatement ?: "",
                        linkify = true,
                        backgroundColor = ColorIds.regulatory_background,
                        textColor = ColorIds.primaryText
                    )
                }
                binding.htmlRegStatementNotInHeader.setContentWithLifecycleAndTheme {
                    BrandRegulatoryText(
                        regText = viewModel.brand.regStatementHtml ?: viewModel.brand.regStatement ?: "",
                        linkify = true,
                        backgroundColor = ColorIds.regulatory_background,
                        textColor = ColorIds.primaryText
                    )
                }
                // The return leaves onCreateViewHolder directly; the holder type comes from
                // BrandListAdapter, so it is matched in onBindViewHolder under that qualified
                // name.
                return BrandListAdapter.BrandViewHolder(binding, parent.context)
            }

            // Both view types share the same layout and holder class, but RecyclerView pools
            // holders by view type, so a holder created for one is never recycled for the other.
            VIEW_TYPE_DIVIDER, VIEW_TYPE_DIVIDER_ALT -> {
                val binding = DividerItemBinding.inflate(inflater, parent, false)
                DividerViewHolder(binding)
            }

            else -> {
                // Any view type without its own branch, currently VIEW_TYPE_DIVIDER_LAST, lands
                // here; FallbackViewHolder, SeparatorViewHolder and SpacerViewHolder are not
                // matched in onBindViewHolder, so nothing is bound into them.
                val view = LayoutInflater.from(parent.context)
                    .inflate(Layouts.brand_page_fallback_item, parent, false)
                FallbackViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {

            is CategoryViewHolder -> {
                // The cast holds only because CategoryViewHolder is created just for
                // VIEW_TYPE_CATEGORY, which only ContactRoleItem returns.
                val role = items[position] as BrandPageItem.ContactRoleItem
                when (role.category) {
                    ContactCategory.HCP -> {
                        // The same localized header text is shown in the row and passed as the
                        // title to categoryClicked.
                        val headerText = context.getString(StringKeys.brand_category_hcp)
                        holder.bindHeader(
                            icon = loadTintedIcon(AppDrawables.ic_brand_category, role.brand),
                            headerText = headerText,
                            bodyText = null,
                            shouldRenderLineSeparator = role.showLineSeparator
                        )
                        bindCategoryClick(holder, headerText, role.resourceIds, role.category)
                    }

                    ContactCategory.CONTACT_US -> {
                        val headerText = context.getString(StringKeys.brand_category_contact_us)
                        holder.bindHeader(
                            icon = loadTintedIcon(AppDrawables.ic_brand_contact_us, role.brand),
                            headerText = headerText,
                            bodyText = null,
                            shouldRenderLineSeparator = role.showLineSeparator
                        )
                        bindCategoryClick(holder, headerText, role.resourceIds, role.category)
                    }

                    ContactCategory.MEDINFO -> {
                        val headerText = context.getString(StringKeys.brand_category_medinfo)
                        // MEDINFO and PATIENT_HUB are the only categories with body text, and they
                        // pass a header margin of -3 dp, which applyHeaderMargin converts to
                        // pixels to pull the header up.
                        holder.bindHeader(
                            icon = loadTintedIcon(AppDrawables.ic_brand_medinfo, role.brand),
                            headerText = headerText,
                            bodyText = context.getString(StringKeys.brand_category_medinfo_body),
                            shouldRenderLineSeparator = role.showLineSeparator,
                            headerMargin = -3,
                        )
                        bindCategoryClick(holder, headerText, role.resourceIds, role.category)
                    }

                    ContactCategory.PATIENT_HUB -> {
                        val headerText = context.getString(StringKeys.brand_category_patient_hub)
                        val bodyText = context.getString(StringKeys.brand_category_patient_hub_body)
                        holder.bindHeader(
                            icon = loadTintedIcon(AppDrawables.ic_brand_patient_hub, role.brand),
                            headerText = headerText,
                            bodyText = bodyText,
                            shouldRenderLineSeparator = role.showLineSeparator,
                            headerMargin = -3,
                        )
                        bindCategoryClick(holder, headerText, role.resourceIds, role.category)
                    }

                    ContactCategory.PATIENT -> {
                        val headerText = context.getString(StringKeys.brand_category_patient)
                        holder.bindHeader(
                            icon = loadTintedIcon(AppDrawables.ic_brand_category, role.brand),
                            headerText = headerText,
                            bodyText = null,
                            shouldRenderLineSeparator = role.showLineSeparator
                        )
                        bindCategoryClick(holder, headerText, role.resourceIds, role.category)
                    }

                    ContactCategory.REIMBURSEMENT -> {
                        val headerText = context.getString(StringKeys.brand_category_reimbursement)
                        // The drawable is fully qualified here but is the same ic_brand_category
                        // that HCP and PATIENT use.
                        holder.bindHeader(
                            icon = loadTintedIcon(com.velmeria.myveeva.shared.AppResources.AppDrawables.ic_brand_category, role.brand),
                            headerText = headerText,
                            bodyText = null,
                            shouldRenderLineSeparator = role.showLineSeparator
                        )
                        bindCategoryClick(holder, headerText, role.resourceIds, role.category)
                    }

                    // The brand parser leaves OTHER out of the categories, so no row carries it.
                    ContactCategory.OTHER -> Unit
                }
            }

            is BrandViewHolder -> {
                val brandHeader = items[position] as BrandPageItem.BrandHeaderItem
                // The header reads brand data from the item, while the row's view model was
                // attached when the holder was created.
                holder.bind(brandHeader.brand)
            }

            is ContactsViewHolder -> {
                val contact = items[position] as BrandPageItem.BrandDetailsItem
                holder.bind(
                    loadTintedIcon(AppDrawables.ic_brand_contacts, contact.brand),
                    contact,
                    context
                )
                // The listener is set on each bind because holders are recycled and must not keep
                // another row's listener.
                bindContactsClick(holder)
            }

            is WebsiteViewHolder -> {
                val link = items[position] as BrandPageItem.ContactLinkItem
                holder.bind(
                    loadTintedIcon(AppDrawables.ic_brand_website, link.brand),
                    link.url
                )
                bindUrlClick(holder, link.url)
            }

            is BrandListAdapter.BrandViewHolder -> {
                val card = items[position] as BrandPageItem.ContactCardItem
                // The card is bound with false as its second argument and with the regulatory link
                // callback, which may be null.
                holder.bind(card.brand, false, regulatoryLinkClicked)
            }

            is DividerViewHolder -> {
                // SpacerItem rows show the bottom line and DividerItem rows hide it. The else
                // branch is needed so a recycled holder does not keep the previous row's line.
                if (items[position] is BrandPageItem.SpacerItem) {
                    holder.setShowBottomLine(true)
                } else {
                    holder.setShowBottomLine(false)
                }
            }
        }
    }

    /**
     * Setting a fresh listener on each bind captures the current row's title, resource ids and
     * category, replacing whatever a recycled holder carried.
     */
    private fun bindCategoryClick(
        holder: RecyclerView.ViewHolder,
        title: String,
        resourceIds: List<String>,
        category: ContactCategory
    ) {
        holder.itemView.setOnClickListener {
            categoryClicked?.invoke(title, resourceIds, category)
        }
    }

    private fun bindContactsClick(holder: RecyclerView.ViewHolder) {
        holder.itemView.setOnClickListener {
            contactsClicked?.invoke()
        }
    }

    private fun bindUrlClick(holder: RecyclerView.ViewHolder, url: String) {
        holder.itemView.setOnClickListener {
            urlClicked?.invoke(url)
        }
    }

    /**
     * With a null brand the drawable comes back untinted; otherwise it is tinted with the brand's
     * primary colour. It is public, so it can be called from outside the adapter.
     */
    fun loadTintedIcon(@DrawableRes iconResId: Int, brand: Brand?): Drawable {
        val icon = ResourceProvider.getDrawable(iconResId)
        brand?.let {
            icon.setTint(it.primaryColorInt)
        }
        return icon
    }

    /**
     * ViewHolder for brand header section
     */
    class BrandViewHolder(val binding: BrandItemBinding2) : RecyclerView.ViewHolder(binding.root) {
        fun bind(brand: Brand) {
            // The header background is built from the brand on every bind, so a recycled header
            // never shows another brand's gradient.
            binding.headerBackground = brand.createGradientDrawable()
            binding.brand = brand

            // Font sizes come from BrandNameScaler and are set directly on the text views, outside
            // the data-binding expressions.
            val titleFontSize = BrandNameScaler.getTitleFontSize(brand, false)
            val subtitleFontSize = BrandNameScaler.getSubtitleFontSize(brand, false)
            binding.brandNameText.textSize = titleFontSize
            binding.subtitleText.textSize = subtitleFontSize

            // executePendingBindings applies the bound values immediately rather than on the next
            // frame, so the row is measured with the current brand.
            binding.executePendingBindings()
        }
    }

    class SeparatorViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class SpacerViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class DividerViewHolder(val binding: DividerItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun setShowBottomLine(showBottomLine: Boolean) {
            binding.showBottomLine = showBottomLine
            binding.executePendingBindings()
        }
    }

    class CategoryViewHolder(val binding: CategoryItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindHeader(
            icon: Drawable?,
            headerText: String,
            bodyText: String?,
            shouldRenderLineSeparator: Boolean,
            headerMargin: Int = 0,
        ) {
            // The margin is applied even when it is 0, which resets a recycled holder that last
            // showed a -3 dp MEDINFO or PATIENT_HUB header.
            applyHeaderMargin(binding.headerLabel, headerMargin)

            // A null icon or body leaves the previous value in the binding. A stale body stays
            // hidden, because bodyVisibility becomes GONE for a null or blank body.
            icon?.let { binding.icon = it }
            bodyText?.let { binding.body = it }

            binding.bodyVisibility = when {
                bodyText.isNullOrBlank() -> View.GONE
                else -> View.VISIBLE
            }

            binding.headerText = headerText
            binding.lineVisibility = if (shouldRenderLineSeparator) View.VISIBLE else View.GONE

            binding.executePendingBindings()
        }

        private fun applyHeaderMargin(header: View, topMargin: Int) {
            val marginInPx = dpToPx(topMargin)
            // The cast requires the header's parent to supply MarginLayoutParams. setMargins
            // replaces all four margins, so left, right and bottom are forced to 0 and only the
            // top is kept.
            header.layoutParams = (header.layoutParams as ViewGroup.MarginLayoutParams).apply {
                setMargins(0, marginInPx, 0, 0)
            }
        }
    }

    class ContactsViewHolder(val binding: ContactsItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(icon: Drawable, contacts: BrandPageItem.BrandDetailsItem, context: Context) {
            // The combined count flag is true only when both counts are positive. For example, 3
            // contacts and 0 connections gives showCounts false, while bindCounts still shows the
            // contacts text and hides the connections text.
            val shouldShowCounts = contacts.contactCount > 0 && contacts.connectionCount > 0
            binding.showCounts = shouldShowCounts
            binding.icon = icon
            binding.executePendingBindings()
            // bindCounts runs after executePendingBindings and writes text and visibility straight
            // onto the views.
            bindCounts(contacts.contactCount, contacts.connectionCount, context)
        }

        fun bindCounts(numContacts: Int, numConnections: Int, context: Context) {
            if (numContacts > 0) {
                // The count is passed twice, once to choose the plural form and once as the format
                // argument, so 1 and 4 can use different wording.
                binding.contactsText.text = context.resources.getQuantityString(
                    Plurals.contacts_count, numContacts, numContacts
                )
                binding.contactsText.visibility = View.VISIBLE
            } else {
                binding.contactsText.visibility = View.GONE
            }

            if (numConnections > 0) {
                binding.connectionsText.text = context.resources.getQuantityString(
                    Plurals.connections_count, numConnections, numConnections
                )
                binding.connectionsText.visibility = View.VISIBLE
            } else {
                binding.connectionsText.visibility = View.GONE
            }
        }
    }

    class FallbackViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class WebsiteViewHolder(val binding: BaseBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(icon: Drawable, websiteURL: String) {
            // Only the displayed text is shortened; bindUrlClick still passes the unmodified URL
            // to urlClicked.
            val cleanUrl = stripScheme(websiteURL)
            binding.icon = icon
            binding.websiteUrl = cleanUrl
            binding.executePendingBindings()
        }

        /**
         * Strip HTTP/HTTPS/WWW scheme from URL for display
         *
         * Examples:
         * - "https://www.example.com" → "example.com"
         * - "http://example.com" → "example.com"
         * - "www.example.com" → "example.com"
         * - "example.com" → "example.com" (no change)
         */
        private fun stripScheme(url: String): String {
            val schemePattern = "^(http[s]?://www\\.|http[s]?://|www\\.)".toRegex()
            val match = schemePattern.find(url)
            val prefix = match?.groups?.first()?.value
            return if (prefix != null) {
                url.removePrefix(prefix)
            } else {
                url
            }
        }
    }

    /**
     * Each value must be distinct, because RecyclerView keys its view pools and getItemViewType
     * results on these numbers.
     */
    companion object {
        const val VIEW_TYPE_BRAND = 1
        const val VIEW_TYPE_CATEGORY = 4
        const val VIEW_TYPE_CONTACTS = 5
        const val VIEW_TYPE_SEPARATOR = 6
        const val VIEW_TYPE_SPACER = 7
        const val VIEW_TYPE_WEBSITE = 8
        const val VIEW_TYPE_DIVIDER = 9
        const val VIEW_TYPE_DIVIDER_ALT = 10
        const val VIEW_TYPE_DIVIDER_LAST = 11
        const val VIEW_TYPE_REGULATORY = 12
    }
}
