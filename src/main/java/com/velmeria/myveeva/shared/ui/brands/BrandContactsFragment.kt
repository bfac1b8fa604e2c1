/*
 * Shows a brand's contacts as a list and opens a rep's profile when one is tapped. The Config
 * carries the brand and its reps grouped by job function. onCreate passes these to the view model,
 * and onCreateView binds a RecyclerView whose adapter is refilled each time the view model's
 * contacts LiveData emits. onResume asks the view model to refresh, and a tap records the
 * selection in the view model before navigating by deep link.
 */
package com.velmeria.myveeva.shared.ui.brands

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics2.ContactEntryPoint
import app.di3.BrandContactsViewModel2
import app.brands.contacts.BrandContactsFragmentBase
import app.brands.contacts.BrandContactsAdapter as ContactListAdapter
import app.databinding.ContactsListBinding
import app.api.LoggingService
import app.api.model.JobFunction
import app.navigation.PushAnimation
import app.navigation.navigateToUri
import app.chat.ToolbarConfig
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.shared.AppResources
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class BrandContactsFragment : BrandContactsFragmentBase<BrandContactsFragment.Config>() {

    /**
     * Scoped to this fragment through viewModels(), so it survives configuration changes along
     * with the fragment.
     */
    val viewModel: BrandContactsViewModel2 by viewModels()

    @Parcelize
    data class Config(
        val brand: Brand,
        val contacts: Map<JobFunction, List<Person.Rep>>
    ) : Parcelable

    override fun createToolbarConfig(context: Context): ToolbarConfig {
        // The toolbar background is a gradient built from the brand held in config.
        return ToolbarConfig(
            centerTitle = getString(AppResources.string.brand_contacts_title),
            customBackground = config.brand.createGradientDrawable()
        )
    }

    fun contactClicked(person: Person.Rep) {
        viewModel.selectContact(person)
        // The URI carries the rep id, the entry point and the brand id as ref. For example, rep 42
        // of brand 7 gives profileRep/42?from=...&ref=7.
        findNavController().navigateToUri(
            "veevaengage://home/profileRep/${person.id}?from=${ContactEntryPoint.BRAND_PROFILE_CONTACTS}&ref=${config.brand.id}",
            PushAnimation
        )
    }

    fun setupContactsList(binding: ContactsListBinding) {
        with(binding.contactsList) {
            layoutManager = LinearLayoutManager(requireContext())
            // The adapter starts with no items and is filled only by the observer below.
            // currentUserId falls back to an empty string when there is no current person.
            adapter = ContactListAdapter(
                contactListItems = emptyList(),
                product = mainViewModel.mvConfig.currentUser,
                currentUserId = mainViewModel.profileRepository.getCurrentPerson()?.id ?: "",
                ::contactClicked
            )
        }
        // Observing with viewLifecycleOwner stops updates once the view is destroyed. The cast
        // relies on the adapter set just above.
        viewModel.contacts.observe(viewLifecycleOwner) { items ->
            (binding.contactsList.adapter as ContactListAdapter).setItems(items)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, before onCreateView starts observing contacts.
        viewModel.setup(config.brand, config.contacts)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        LoggingService.info("Brand contacts screen shown")
        val binding = ContactsListBinding.inflate(inflater, container, false)
        setupContactsList(binding)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Refreshes every time the screen returns to the foreground, such as after coming back
        // from a profile.
        viewModel.refresh()
    }
}
