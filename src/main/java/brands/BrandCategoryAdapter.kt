/*
 * Builds the row list by turning each resource into a row and appending the regulatory header and
 * body, so the last two positions are always those two rows; updateItems rebuilds the whole list.
 * The view type comes from the row kind, each type inflates its own binding, and binding attaches
 * the click callbacks given to the constructor. Resource rows format phone values for the current
 * locale's country, and they take the rep flag from whether the current person is a rep.
 */
package brands

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import app.api.model.ContactType
import app.databinding.ContactInfoBinding
import app.databinding.MessageEnvelopeListKt
import app.databinding.RegulatoryTextBinding
import app.text.AppLocale
import app.text.IconLabelMapper
import app.text.formatPhoneNumber
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.BrandResource
import com.velmeria.engage.framework.core.data.model.Person

/**
 * The resources of a brand category, followed by the brand's regulatory header (second from the
 * end) and regulatory body (last). A tap on a resource row opens it, the send button sends it, and
 * a tap on the header scrolls to the regulatory section.
 */
class BrandCategoryAdapter(
    resourceList: List<BrandResource>,
    private val onEmailClicked: (BrandResource) -> Unit,
    private val onSendEmailClicked: (BrandResource) -> Unit,
    private val onHeaderClicked: () -> Unit,
    private val currentPerson: Person?,
    private val brand: Brand? = null,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Row kinds. The header and body are singleton objects, so a when expression matches them by
     * identity.
     */
    sealed class Item {
        data class Resource(val resource: BrandResource) : Item()
        object RegulatoryHeader : Item()
        object RegulatoryBody : Item()
    }

    var items: List<Item> = buildItems(resourceList)
        private set

    /** Replaces the resources; the regulatory header and body stay at the end. */
    fun updateItems(resources: List<BrandResource>) {
        items = buildItems(resources)
        // Every row is redrawn because the list is replaced as a whole, with no diff.
        notifyDataSetChanged()
    }

    /**
     * Example: three resources give five rows, with resources at 0 to 2, the header at 3 and the
     * body at 4. An empty list gives only the header and body.
     */
    private fun buildItems(resources: List<BrandResource>): List<Item> =
        resources.map { Item.Resource(it) } + Item.RegulatoryHeader + Item.RegulatoryBody

    override fun getItemCount(): Int = items.size

    /**
     * The when is exhaustive over the sealed Item class, so a new row kind has to get a view type
     * here.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is Item.Resource -> VIEW_TYPE_RESOURCE
        Item.RegulatoryHeader -> VIEW_TYPE_REGULATORY_HEADER
        Item.RegulatoryBody -> VIEW_TYPE_REGULATORY_BODY
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_REGULATORY_HEADER -> HeaderViewHolder(MessageEnvelopeListKt.inflate(inflater, parent, false))
            VIEW_TYPE_REGULATORY_BODY -> BodyViewHolder(RegulatoryTextBinding.inflateView(inflater, parent, false))
            else -> ResourceViewHolder(ContactInfoBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ResourceViewHolder -> {
                // The cast holds because only Item.Resource rows get a ResourceViewHolder. With
                // five rows, positions 0 and 1 show a divider and position 2 does not, since 2 < 5
                // - 3 is false.
                val resource = (items[position] as Item.Resource).resource
                // The last resource row sits right above the regulatory header and shows no divider.
                holder.bind(resource, currentPerson is Person.Rep, position < items.size - 3)
                holder.itemView.setOnClickListener { onEmailClicked(resource) }
                holder.binding.sendButton.setOnClickListener { onSendEmailClicked(resource) }
            }
            is HeaderViewHolder -> {
                // With no brand, both the title here and the body text below are null.
                holder.binding.title = brand?.regTitle
                holder.binding.executePendingBindings()
                holder.itemView.setOnClickListener { onHeaderClicked() }
            }
            is BodyViewHolder -> {
                // The regulatory text is HTML, parsed in legacy mode so that its tags and entities
                // show as styled text.
                holder.binding.setText(
                    brand?.regText?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
                )
                holder.binding.executePendingBindings()
            }
        }
    }

    class ResourceViewHolder(val binding: ContactInfoBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(resource: BrandResource, isRep: Boolean, showDividerLine: Boolean) {
            binding.resource = resource
            binding.iconDrawable = IconLabelMapper.iconLabelRes(resource.icon)
            binding.formattedValue = when (resource.type) {
                // Only phone values are reformatted, using the country of the current app locale;
                // every other type shows its raw value.
                ContactType.PHONE -> formatPhoneNumber(resource.value, AppLocale.getCurrentLocale().country)
                else -> resource.value
            }
            binding.isRep = isRep
            binding.showDividerLine = showDividerLine
            // Applies the bound values immediately, so a recycled row does not show the previous
            // row's data for a frame.
            binding.executePendingBindings()
        }
    }

    class HeaderViewHolder(val binding: MessageEnvelopeListKt) : RecyclerView.ViewHolder(binding.root)

    class BodyViewHolder(val binding: RegulatoryTextBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        const val VIEW_TYPE_RESOURCE = 1
        /** The fragment's sticky header decoration recognises the header row by this type. */
        const val VIEW_TYPE_REGULATORY_HEADER = 2
        const val VIEW_TYPE_REGULATORY_BODY = 3
    }
}
