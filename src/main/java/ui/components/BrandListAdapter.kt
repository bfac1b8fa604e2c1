/*
 * Fills a RecyclerView with one data-bound row per Brand, and each row holds its own nested list
 * of that brand's regulatory links. The header flag and the link callback pass from the adapter
 * through bind into a new RegLinkListAdapter. A tap on the row itself goes to brandClicked, but
 * only for brands whose hasPage is true.
 */
package ui.components

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BrandItemBinding
import com.velmeria.engage.framework.core.data.model.Brand

class BrandListAdapter(private val brandList: List<Brand>,
                       private val brandClicked: ((brand: Brand) -> Unit)?,
                       private val regulatoryLinkClicked: ((brand: Brand, identifier: String) -> Unit)?,
                       private val showBrandHeader: Boolean) : RecyclerView.Adapter<BrandListAdapter.BrandViewHolder>() {

    class BrandViewHolder(val binding: BrandItemBinding, val context: Context) : RecyclerView.ViewHolder(binding.root) {

        fun bind(brand: Brand, showBrandHeader: Boolean, regulatoryLinkClicked: ((brand: Brand, identifier: String) -> Unit)?) {
            binding.brand = brand
            binding.showBrandHeader = showBrandHeader
            // Each bind replaces the layout manager and the inner adapter, so a recycled row never
            // keeps the previous brand's links. Nested scrolling is off, so the inner list does
            // not scroll on its own inside the outer one.
            binding.regLinkRecycler.apply {
                layoutManager = LinearLayoutManager(context)
                isNestedScrollingEnabled = false
                adapter = RegLinkListAdapter(brand, showBrandHeader, regulatoryLinkClicked)
            }
            // Applies the bound values at once, so the row is laid out with this brand's data
            // rather than on a later frame.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = BrandItemBinding.inflate(layoutInflater, parent, false)
        return BrandViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: BrandViewHolder, position: Int) {
        val brand = brandList[position]
        holder.bind(brand, showBrandHeader, regulatoryLinkClicked)
        // Set on every bind so the listener captures the brand now at this position; a null
        // callback or a brand without a page makes the tap do nothing.
        holder.itemView.setOnClickListener {
            if (brandClicked != null && brand.hasPage) {
                brandClicked.invoke(brand)
            }
        }
    }

    override fun getItemCount(): Int = brandList.size
}
