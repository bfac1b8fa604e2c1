/*
 * Runs a search screen as Compose content inside a fragment. Typed queries go to the view model,
 * and the UI observes its results, recent searches, empty-state and no-results flags as state.
 * Choosing a person, brand, regulatory link or URL either navigates, opens an external link or
 * records a recent search. While the view model's searchReady flag is true, a scrim and a
 * join-office dialog cover the content, and the dialog's action leads to the offices tab. onResume
 * re-runs a saved non-blank query so results are fresh when the user returns.
 */
package com.velmeria.myveeva.shared.ui.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.api.LoggingService
import app.chat.ToolbarConfig
import app.contacts.di.IntentUtils
import app.contacts.di.KeyboardInsetHandler
import app.navigation.FadeAnimation
import app.navigation.navigateToUri
import app.search.SearchViewModel
import app.ui.callbacks.setContentWithLifecycleAndTheme
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.data.model.RegLink
import com.velmeria.myveeva.shared.AppResources
import com.velmeria.myveeva.shared.HomeActivity
import com.velmeria.myveeva.shared.ui.ConfigurableFragment
import com.velmeria.myveeva.shared.ui.brands.BrandPageFragment
import search.HiltSearchBaseFragment
import search.SearchEventListener
import search.JoinOfficeDialog
import search.searchTab
import dagger.hilt.android.AndroidEntryPoint
import app.ui.callbacks.hideKeyboard

@AndroidEntryPoint
class SearchFragment : HiltSearchBaseFragment<ConfigurableFragment.NoConfig>(), SearchEventListener {

    /**
     * Scoped to this fragment, so the search term outlives view recreation; onResume depends on
     * that to repeat the query.
     */
    private val viewModel: SearchViewModel by viewModels()

    /**
     * Assigned in onCreateView each time the view is built; reading it earlier throws.
     */
    private lateinit var screenHelper: KeyboardInsetHandler

    override fun createToolbarConfig(context: Context): ToolbarConfig {
        return ToolbarConfig(hidden = true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        LoggingService.logEvent("Search screen shown")
        // Loaded before composition so the recent list is ready to show while the search term is
        // empty.
        viewModel.loadRecentSearches()

        val modal = ComposeView(requireContext())
        modal.setContentWithLifecycleAndTheme {
            // Each LiveData is collected as Compose state. The boolean flags default to false, so
            // the first frame has no scrim or dialog, while results and the term may still be
            // null.
            val results by viewModel.searchResults.observeAsState()
            val recent_results by viewModel.recentResults.observeAsState()
            val noResults by viewModel.noResults.observeAsState(false)
            val searchTerm by viewModel.searchTermLiveData.observeAsState()
            val searchEnabled by viewModel.showEmptyState.observeAsState(false)
            val activateSearch by viewModel.searchReady.observeAsState(false)

            Box(modifier = Modifier.fillMaxWidth()) {
                // An empty or null term shows recent searches and forces noResults to false, so ""
                // never shows a no-results message. currentUserId falls back to an empty string
                // when there is no current person. searchPeople receives the term directly because
                // postValue only updates searchTerm later on the main thread.
                searchTab(
                    isDisabled = viewModel.searchReady.value == true,
                    onQueryChange = { term ->
                        viewModel.searchTerm.postValue(term)
                        viewModel.searchPeople(term)
                    },
                    currentUserId = mainViewModel.profileRepository.getCurrentPerson()?.id ?: "",
                    results = if (searchTerm.isNullOrEmpty()) recent_results else results,
                    isResultsVisible = true,
                    showEmptySearch = searchEnabled,
                    query = searchTerm,
                    product = mainViewModel.mvConfig.currentUser,
                    noResults = if (searchTerm.isNullOrEmpty()) false else noResults,
                    onPersonSelected = {
                        personClicked(it)
                    },
                    onBrandSelected = { brandClicked(it) },
                    onBrandLinkSelected = { product, link ->
                        regLinkClicked(product, link)
                    },
                    onSubmit = { url -> onUrlClicked(url) })

                if (activateSearch) {
                    // Scrim over the search content while the join-office dialog is shown
                    Box(
                        modifier = Modifier
                            .background(colorResource(AppResources.ColorIds.scrim))
                            .matchParentSize()
                    ) {
                    }
                }
            }

            // Uses the same flag as the scrim above, so the dialog and the dimmed background
            // always appear together.
            if (activateSearch) {
                JoinOfficeDialog {
                    onRetry()
                }
            }
        }

        // Built after the ComposeView exists because it needs that view and the view lifecycle
        // owner.
        screenHelper = KeyboardInsetHandler(modal, viewLifecycleOwner, homeActivity())
        return modal
    }

    override fun onResume() {
        super.onResume()
        val search = viewModel.searchTermLiveData.value
        // A blank term such as "  " is skipped, so returning to an empty search keeps the recent
        // list.
        if (!search.isNullOrBlank()) {
            viewModel.searchPeople(search.toString())
        }
    }

    private fun regLinkClicked(brand: Brand, regLink: RegLink) {
        // Records the open in the view model before handing the URL to the system.
        viewModel.openRegulatoryLink(brand, regLink.id)
        IntentUtils.openLink(
            requireContext(),
            regLink.url
        )
    }

    private fun onUrlClicked(url: String) {
        val safeUrl = if (url.startsWith("http://") || url.startsWith("https://")) {
            url
        } else {
            "https://$url"
        }

        val intent = Intent(Intent.ACTION_VIEW, android.net.Uri.parse(safeUrl))
        // When the fragment is detached, activity is null and nothing is launched.
        activity?.startActivity(intent)
    }

    private fun personClicked(person: Person) {
        // Only reps lead to another screen; any other person type is just added to recent
        // searches.
        when (person) {
            is Person.Rep -> {
                LoggingService.logEvent("Search rep clicked")
                val from = viewModel.getSearchMode()
                viewModel.addPersonToRecentSearches(person)
                // The from parameter carries the current search mode, and ref is left empty.
                val uri = "veevaengage://home/profileRep/${person.id}?from=${from}&ref="
                findNavController().navigateToUri(uri, FadeAnimation)
            }

            else -> {
                LoggingService.logEvent("Search non-rep clicked")
                viewModel.addPersonToRecentSearches(person)
            }
        }
    }

    private fun brandClicked(brand: Brand) {
        viewModel.openBrandProfile(brand)

        LoggingService.logEvent("Search brand clicked")
        // The keyboard is hidden before navigating so it doesn't stay open over the brand page.
        hideKeyboard(requireContext(), requireView())
        viewModel.addBrandToRecentSearches(brand)
        findNavController().navigate(
            AppResources.ViewIds.brandPageFragment,
            ConfigurableFragment.createArguments(BrandPageFragment.Config(brand))
        )
    }

    override fun onRetry() {
        LoggingService.logEvent("Search modal-like Join an Office button tapped")
        (activity as? HomeActivity)?.selectTab(AppResources.ViewIds.officesTab)
        // Tab selection is skipped when the host is not HomeActivity, but this navigation still
        // runs.
        val uri = "veevaengage://home/offices"
        findNavController().navigateToUri(uri)
    }

    override fun onDismiss() {
        LoggingService.logEvent("Search invite button tapped")
        // An empty Bundle is passed, so the invite screen gets no arguments.
        findNavController().navigate(AppResources.ViewIds.inviteFragment, Bundle())
    }
}
