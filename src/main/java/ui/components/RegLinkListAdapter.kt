/*
 * Lists one brand's regulatory links as rows and passes each row's data binding its name, a
 * last-row flag and the brand header flag. Tapping a row opens the link's url through the Context
 * openLink extension. Then, if a callback was given, it reports the brand and the link's id.
 */
package ui.components

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.contacts.di.openLink
import app.databinding.RegLinkItemBinding
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.RegLink

class RegLinkListAdapter(private val brand: Brand,
                            private val showBrandHeader: Boolean,
                            private val regulatoryLinkClicked: ((brand: Brand, identifier: String) -> Unit)?) : RecyclerView.Adapter<RegLinkListAdapter.RegLinkViewHolder>() {

    val regLinks: List<RegLink> = brand.regLinks

    class RegLinkViewHolder(val binding: RegLinkItemBinding, val context: Context) : RecyclerView.ViewHolder(binding.root) {

        fun bind(regLink: RegLink, lastRegLink: Boolean, showBrandHeader: Boolean) {
            binding.headerTitle = regLink.name
            binding.lastRegLink = lastRegLink
            binding.showBrandHeader = showBrandHeader
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RegLinkViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = RegLinkItemBinding.inflate(layoutInflater, parent, false)
        return RegLinkViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: RegLinkViewHolder, position: Int) {
        val regLink = regLinks[position]
        // With three links, only position 2 equals lastIndex and gets lastRegLink true; an empty
        // list has lastIndex -1 and binds no rows.
        holder.bind(regLink, position == regLinks.lastIndex, showBrandHeader)
        holder.itemView.setOnClickListener {
            // The link opens before the callback runs, and it opens even when
            // regulatoryLinkClicked is null.
            holder.context.openLink(regLink.url)
            regulatoryLinkClicked?.invoke(brand, regLink.id)
        }
    }

    override fun getItemCount(): Int = regLinks.size
}
