/*
 * Shows the signed-in user's connections as a Compose screen inside a Hilt fragment and routes
 * taps to profile or invite screens. onCreate starts the view model's contact observation, and
 * onCreateView renders its persons LiveData through the Connections composable. A boolean argument
 * sets the toolbar and decides whether an action bar row sits above the list. Tapping a person
 * opens a deep link to an HCP or Rep profile, while both add buttons open the invite destination.
 */
package com.velmeria.myveeva.shared.ui.connections

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.analytics2.ContactEntryPoint
import app.api.Logger
import app.chat.ToolbarConfig
import app.config.AppConfig
import app.contacts.viewmodel.ContactListViewModel
import app.navigation.FadeAnimation
import app.navigation.navigateToUri
import app.text.ResourceProvider
import app.ui.connections.Connections
import app.ui.connections.HiltFragment
import app.ui.callbacks.setContentWithLifecycleAndTheme
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.shared.AppResources
import com.velmeria.myveeva.shared.ui.ConfigurableFragment
import com.velmeria.myveeva.shared.ui.connect.InviteFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ui.components.ConnectionsTabActionBar

@AndroidEntryPoint
class ConnectionsFragment : HiltFragment<ConfigurableFragment.NoConfig>() {

    companion object {
        const val fromMeTabKey = "isFromMeTab"
    }

    @Inject
    lateinit var mvConfig: AppConfig

    private val viewModel: ContactListViewModel by viewModels()

    /**
     * Read once on first use; a missing arguments bundle or absent key both give false.
     */
    private val fromMeTab : Boolean by lazy {
        arguments?.getBoolean(fromMeTabKey) ?: false
    }

    override fun createToolbarConfig(context: Context): ToolbarConfig {
        // From the Me tab the toolbar gets a centered title and keeps its back button; otherwise
        // there is no title and the back button is hidden.
        val title = if (isFromMeTab()) ResourceProvider.getString(AppResources.StringKeys.connectionsTitle) else null
        return ToolbarConfig(centerTitle = title, hideBackButton = !isFromMeTab())
    }

    fun isFromMeTab(): Boolean {
        return fromMeTab
    }

    fun personClicked(person: Person) {
        Logger.info("Connections list item tapped")
        // Only the HCP and Rep cases navigate, each to its own profile route built from the
        // person's id.
        when (person) {
            is Person.HCP -> {
                // The query marks the entry point as CONNECTIONS and leaves ref empty.
                findNavController().navigateToUri("veevaengage://home/profileHCP/${person.id}?from=${ContactEntryPoint.CONNECTIONS}&ref=", FadeAnimation)
            }
            is Person.Rep -> {
                findNavController().navigateToUri("veevaengage://home/profileRep/${person.id}?from=${ContactEntryPoint.CONNECTIONS}&ref=", FadeAnimation)
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate rather than onCreateView, so it happens once per fragment instance and
        // not on each view recreation.
        viewModel.observeContactUpdates()
    }

    private fun goToAddConnection() {
        Logger.info("Add connection button tapped")
        findNavController().navigate(
            AppResources.ViewIds.actionInvite,
            createArguments(InviteFragment.Config(false))
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Logger.info("Connections list screen shown")
        return ComposeView(requireContext()).apply {
            setContentWithLifecycleAndTheme {
                // Null until the LiveData first emits; the null is passed on to Connections
                // unchanged.
                val state by viewModel.persons.observeAsState()
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top
                ) {
                    // The action bar row appears only when the screen is not opened from the Me
                    // tab.
                    if(!isFromMeTab()){
                        val showAdd = mvConfig.currentUser.isHCPUser()
                        // Elvis binds tighter than &&, so this is (flag ?: false) && isHCPUser();
                        // a null flag counts as disabled, and the value is read once per
                        // composition, not observed.
                        val showSearch = mainViewModel.configRepository.searchEnabledLive.value ?: false && mvConfig.currentUser.isHCPUser()
                        ConnectionsTabActionBar(showAdd, showSearch) {
                                goToAddConnection()
                            }
                    }
                    // With no current person the Column returns early, leaving at most the action
                    // bar and no list.
                    val user = mainViewModel.profileRepository.getCurrentPerson() ?: return@Column
                    Connections(
                        user.id,
                        state,
                        user,
                        mvConfig.currentUser,
                        { personClicked(it) },
                        { goToAddConnection() }
                    )
                }
            }
        }
    }

}
