/*
 * Shows a flat list of contact list items in a RecyclerView with two kinds of row: role-category
 * headers and rep contact rows. getItemViewType maps each item to a view-type constant, and
 * onCreateViewHolder inflates the matching binding. onBindViewHolder then casts the item to the
 * subtype that its view holder implies. Contact rows get a divider flag taken from the item after
 * them, plus a click listener that passes the rep to the callback only if the rep can be edited by
 * currentUserId.
 */
package app.brands.contacts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import actionbar.Avatar as PersonAvatar
import app.catalog.ExperienceType
import app.contactcard.ContactCardModel
import app.contactcard.DetailFormatter
import app.databinding.ContactItemBinding
import app.databinding.HeaderTitleBinding
import app.viewmodels.ContactListItem
import app.format.RoleLabels
import app.ui.callbacks.setContentWithLifecycleAndTheme
import com.velmeria.engage.framework.core.data.model.Person

class BrandContactsAdapter(
    var contactListItems: List<ContactListItem>,
    private val product: ExperienceType,
    private var currentUserId: String,
    private val contactClicked: ((Person.Rep) -> Unit)?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list reference is replaced and every row is redrawn, with no diff computed, so even a
     * one-item change rebinds all visible rows.
     */
    fun setItems(contacts: List<ContactListItem>) {
        this.contactListItems = contacts
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return contactListItems.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (contactListItems[position]) {
            is ContactListItem.RoleCategoryHeader -> VIEW_TYPE_ROLE_HEADER
            is ContactListItem.Rep -> VIEW_TYPE_CONTACT
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RoleHeaderViewHolder) {
            // The cast holds only while the list still matches the view type chosen for this
            // position, so the list must change only through setItems.
            val item = contactListItems[position] as ContactListItem.RoleCategoryHeader
            holder.bindHeader(RoleLabels.getRoleLabel(item.roleCategory))
        } else if (holder is ContactViewHolder) {
            val repCard = contactListItems[position] as ContactListItem.Rep
            // The short-circuit on the last position avoids reading past the end. For example,
            // with [Header, Rep, Rep, Header, Rep], position 1 gets a divider, position 2 gets
            // none because a header follows, and position 4 gets one because it is last.
            val showDividerLine = position >= contactListItems.size - 1
                || contactListItems[position + 1] !is ContactListItem.RoleCategoryHeader
            holder.bind(repCard.rep, showDividerLine)
            bindClickListener(holder, repCard.rep)
        }
    }

    /**
     * The editability check runs at click time, not at bind time. A null callback makes the click
     * do nothing.
     */
    fun bindClickListener(holder: RecyclerView.ViewHolder, person: Person.Rep) {
        holder.itemView.setOnClickListener {
            if (contactClicked != null && person.canBeEditedBy(currentUserId)) {
                contactClicked.invoke(person)
            }
        }
    }

    /**
     * Any view type other than VIEW_TYPE_ROLE_HEADER is inflated as a contact row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_ROLE_HEADER -> RoleHeaderViewHolder(HeaderTitleBinding.inflate(inflater, parent, false))
            else -> ContactViewHolder(ContactItemBinding.inflate(inflater, parent, false), product)
        }
    }

    class RoleHeaderViewHolder(val binding: HeaderTitleBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindHeader(headerTitle: String) {
            binding.headerTitle = headerTitle
            binding.executePendingBindings()
        }
    }

    class ContactViewHolder(val binding: ContactItemBinding, val product: ExperienceType) : RecyclerView.ViewHolder(binding.root) {
        fun bind(person: Person.Rep, showDividerLine: Boolean) {
            binding.showDividerLine = showDividerLine
            // The card shows the rep's name as its first detail and nothing as its second.
            binding.contactCard = ContactCardModel(
                    person,
                    product,
                    repFirstDetail = DetailFormatter.RepNameDetail,
                    repSecondDetail = DetailFormatter.NullDetail)
            // The avatar is drawn with Compose inside the binding's connectionAvatar view, at a
            // fixed 45 dp.
            binding.connectionAvatar.setContentWithLifecycleAndTheme {
                PersonAvatar(
                    person = person,
                    size = 45.dp
                )
            }
            // Pending bindings are applied now rather than on the next frame, so a recycled row
            // does not briefly show the previous item's values.
            binding.executePendingBindings()
        }
    }

    companion object {
        const val VIEW_TYPE_ROLE_HEADER = 1
        const val VIEW_TYPE_CONTACT = 2
    }
}
