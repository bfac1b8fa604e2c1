/*
 * Shows the connections shared with one rep. onCreate asks ContactListViewModel to load the
 * contacts for repId. Once the view exists, the contacts LiveData is observed, and each emission
 * is sorted and shown through a new PersonAdapter. The toolbar takes its title from string
 * resources and its background from the rep's image.
 */
package com.velmeria.myveeva.shared.ui.profiles

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.AppLogger
import app.chat.ToolbarConfig
import app.databinding.SharedConnectionsBinding
import app.di5.ContactListViewModel
import app.lambdas.SharedConnectionsFragmentBase
import app.text.ListSorter
import app.ui.connections.PersonAdapter
import com.velmeria.myveeva.shared.AppResources
import com.velmeria.myveeva.shared.ui.ConfigurableFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SharedConnectionsFragment : SharedConnectionsFragmentBase<ConfigurableFragment.NoConfig>() {

    lateinit var binding: SharedConnectionsBinding
    val viewModel: ContactListViewModel by viewModels()

    // Required argument: the rep whose shared connections are listed
    val repId: String by lazy {
        // Without a "repId" argument, the first access throws a NullPointerException.
        arguments?.getString("repId")!!
    }

    override fun createToolbarConfig(context: Context): ToolbarConfig {
        return ToolbarConfig(
            centerTitle = getString(AppResources.StringKeys.sharedConnectionsTitle),
            customBackground = viewModel.getRepImage(repId)
        )
    }

    fun setupPersonList() {
        val recyclerView = binding.personList
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed. Each
        // emission replaces the whole adapter rather than updating the existing one.
        viewModel.contacts.observe(viewLifecycleOwner) {
            recyclerView.adapter = PersonAdapter(ListSorter.sortPeople(it!!), null, mainViewModel.mvConfig.currentUser, false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading in onCreate rather than onCreateView keeps the load from running again when only
        // the view is recreated, such as on back navigation.
        viewModel.loadContacts(repId)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        AppLogger.logEvent("Shared Connections screen shown")
        binding = SharedConnectionsBinding.inflate(inflater, container, false)

        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            executePendingBindings()
        }
        setupPersonList()

        return binding.root
    }
}
