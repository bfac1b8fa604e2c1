/*
 * Shows a list of people in a RecyclerView with one ContactItemBinding row each. Each row binds a
 * ContactCardModel and a Compose avatar, and tapping a row passes its person to the optional click
 * callback.
 */
package app.ui.connections

import actionbar.Avatar
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import app.catalog.ExperienceType
import app.contactcard.ContactCardModel
import app.databinding.ContactItemBinding
import app.ui.callbacks.setContentWithLifecycleAndTheme
import com.velmeria.engage.framework.core.data.model.Person

class PersonAdapter(
    private val personList: List<Person>,
    private val personClicked: ((Person) -> Unit)?,
    val product: ExperienceType,
    val isContactBadgeVisible: Boolean = true,
    val currentUser: Person? = null,
    val showBriefcase: Boolean = false
) : RecyclerView.Adapter<PersonAdapter.PersonHolder>() {

    override fun getItemCount() = personList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonHolder {
        val binding = ContactItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // showBriefcase is fixed per holder when the holder is created, not on each bind.
        return PersonHolder(binding, showBriefcase)
    }

    override fun onBindViewHolder(holder: PersonHolder, position: Int) {
        val person = personList[position]
        // Only the current user's id reaches the row model, and it is null when no currentUser was
        // given.
        val currentUserId = currentUser?.id
        holder.bind(person, product, currentUserId, isContactBadgeVisible)
        // The listener is reset on every bind, so a recycled row reports its new person. When the
        // callback is null, a tap does nothing.
        holder.itemView.setOnClickListener { personClicked?.invoke(person) }
    }

    class PersonHolder(
        val binding: ContactItemBinding,
        val showBriefcase: Boolean
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            person: Person,
            product: ExperienceType,
            userId: String?,
            isContactBadgeVisible: Boolean
        ) {
            binding.registered = true

            binding.model = ContactCardModel(person, product, userId, isContactBadgeVisible)
            binding.connectionAvatar.setContentWithLifecycleAndTheme {
                Avatar(
                    person = person,
                    size = 45.dp,
                    showAvatarBadge = true,
                    isSelectedRep = showBriefcase
                )
            }
            // Running pending bindings now shows the new model at once instead of on a later
            // frame.
            binding.executePendingBindings()
        }
    }
}
