/*
 * Renders a list of UiState items in a RecyclerView, drawing TextState entries as header rows and
 * every other entry as a brand row. getItemViewType picks the row type, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder casts the item to the type its holder
 * expects. Brand rows get an oval tinted with the brand's color, a divider that depends on the
 * next item, and a click handler that forwards only brands that have a page.
 */
package app.ui.me

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BrandItemBinding
import app.databinding.SalesforceHeader
import app.viewmodel2.UiState
import com.velmeria.engage.framework.core.data.model.Brand

class BrandsListAdapter(
    val brandsList: List<UiState>,
    private val brandClicked: ((Brand) -> Unit)?
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_BRAND = 1
    }

    /**
     * Any element other than TextState is treated as a brand, and onBindViewHolder then casts it
     * to BrandState.
     */
    override fun getItemViewType(position: Int): Int {
        return when (brandsList[position]) {
            is UiState.TextState -> VIEW_TYPE_HEADER
            else -> VIEW_TYPE_BRAND
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                val binding = SalesforceHeader.inflate(inflater, parent, false)
                HeaderViewHolder(binding)
            }
            VIEW_TYPE_BRAND -> {
                val binding = BrandItemBinding.inflate(inflater, parent, false)
                BrandViewHolder(binding)
            }
            else -> {
                val binding = BrandItemBinding.inflate(inflater, parent, false)
                BrandViewHolder(binding)
            }
        }
    }

    override fun getItemCount() = brandsList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> holder.bindTitle((brandsList[position] as UiState.TextState).text)
            is BrandViewHolder -> {
                // The cast succeeds only if every non-header element is a BrandState; any other
                // UiState would throw here.
                val brand = (brandsList[position] as UiState.BrandState).brand
                // A divider is drawn unless this is the last row or the next row is a header. For
                // example, in [header, A, B, header, C], only A gets a divider.
                val showDivider = position < brandsList.size - 1 && brandsList[position + 1] !is UiState.TextState
                holder.bindBrand(brand, showDivider)
                holder.itemView.setOnClickListener {
                    onBrandClick(brand, it)
                }
            }
        }
    }

    private fun onBrandClick(brand: Brand, view: View) {
        // Clicks do nothing when no callback was supplied or the brand has no page.
        if (brandClicked != null && brand.hasPage) {
            brandClicked.invoke(brand)
        }
    }

    class BrandViewHolder(val binding: BrandItemBinding): RecyclerView.ViewHolder(binding.root) {
        fun bindBrand(brand: Brand, showDividerLine: Boolean) {
            binding.brand = brand

            val accentColor = brand.primaryColorInt
            // The oval is filled with the brand's primary color; the zero corner radius has no
            // visible effect on an oval.
            val backgroundDrawable = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                cornerRadius = 0f
                setColor(accentColor)
            }
            binding.backgroundDrawable = backgroundDrawable
            // A null or blank non-proprietary name counts as absent.
            binding.hasNonProprietaryName = !brand.nonProprietaryName.isNullOrBlank()
            binding.showDivider = showDividerLine
            binding.executePendingBindings()
        }
    }

    class HeaderViewHolder(val binding: SalesforceHeader): RecyclerView.ViewHolder(binding.root) {
        fun bindTitle(title: String) {
            binding.title = title
            binding.executePendingBindings()
        }
    }
}
