package app.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.account.ConfigRepository
import app.account.OfficeRepository
import app.api.ContactRepository as ConnectionService
import app.api.LoggingService
import app.config.factory.RecentSearchStore
import app.di.ContactRepository
import app.livedata.RxNonNullLiveData
import app.livedata.UpdateMode
import app.livedata.combine2Merged
import app.livedata.combine3Merged
import app.sync.BrandRepository
import app.text.ResourceProvider
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.ContentModel
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.shared.AppResources
import com.velmeria.myveeva.shared.data.model.RecentSearch
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import java.time.Instant
import javax.inject.Inject

@HiltViewModel
class SearchViewModel @Inject constructor(
        private val connectionService: ConnectionService,
        private val contactRepository: ContactRepository,
        officeRepository: OfficeRepository,
        configRepository: ConfigRepository,
        private val recentSearchState: RecentSearchStore,
        private val brandTransactions: BrandRepository
) : ViewModel() {
    val disposables = CompositeDisposable()
    private val searchDisposables = CompositeDisposable()

    val searchReady: LiveData<Boolean>

    val recentResults = MutableLiveData<List<ContentModel>>(listOf())
    val searchResults = MutableLiveData<List<ContentModel>>(listOf())
    val searchTerm = MutableLiveData("")
    val searchTermLiveData: LiveData<String> = searchTerm
    val noResults = MutableLiveData(false)
    val showEmptyState: LiveData<Boolean>

    init {
        val hasNoOffices = RxNonNullLiveData(false)
        // Emissions are moved to the main thread before being set, since UpdateMode.SET writes the
        // value directly rather than posting it.
        hasNoOffices.subscribe(
                officeRepository.officesObservable.map { it.isEmpty() }
                        .observeOn(AndroidSchedulers.mainThread()),
                UpdateMode.SET
        ).addTo(disposables)

        // True only when office search is on, general search is off and the user has no offices.
        // hasNoOffices starts at false, so this stays false until the offices stream first emits.
        searchReady = combine3Merged(
                configRepository.officeSearchEnabledLive,
                configRepository.searchEnabledLive,
                hasNoOffices
        ) { officeSearchEnabled, searchEnabled, hasNoOffices ->
            officeSearchEnabled!! && !searchEnabled!! && hasNoOffices!!
        }
        // The empty state shows only when there is no term and no recent entries. Once any recent
        // entry resolves, the list holds at least the header, so it is no longer empty.
        showEmptyState = combine2Merged(searchTermLiveData, recentResults) { term, results ->
            term.isEmpty() && results.isEmpty()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // searchDisposables is not disposed here. In-flight people searches are cancelled only
        // when a new term arrives.
        disposables.dispose()
    }

    private fun clearSearchSubscriptions() = searchDisposables.clear()

    fun loadRecentSearches() {
        val searches = recentSearchState.loadSearches()
        val brandSearches = searches?.filter { it.objectType == "BRAND" }

        // If there are no recent searches, just go with the defaults
        if (searches.isNullOrEmpty()) {
            // Returns without posting, so recentResults keeps whatever it already holds, which at
            // first is the empty initial list.
            return
        }

        // We don't have any brands to look up
        if (brandSearches.isNullOrEmpty()) {
            // With no BRAND entries, the brand list is never loaded and only REP entries can
            // resolve.
            buildSearchResults(searches, null)
        } else {
            // The recent list is posted only after the brands load. If loading fails, only a log
            // line is written and recentResults keeps its previous value.
            brandTransactions.getBrands()
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            { brands -> buildSearchResults(searches, brands) }
                    ) {
                        LoggingService.info("Could not find Recent Search brand in cache, hiding")
                    }
                    .addTo(disposables)
        }
    }

    /** Tracks a brand profile opened from search */
    fun openBrandProfile(brand: Brand) = brand.trackBrandProfileActivity(
            Brand.ActionType.SEARCH,
            Brand.ActionType.BRAND_PROFILE,
            brand.id)

    /**
     *  Tracks a regulatory link opened from a searched brand
     */
    fun openRegulatoryLink(brand: Brand, linkId: String) = brand.trackBrandProfileActivity(
            Brand.ActionType.SEARCH,
            Brand.ActionType.REGULATORY_LINK,
            linkId)

    /**
     * Retrieves a list of people that match a particular search term
     */
    fun searchPeople(searchTerm: String) {
        LoggingService.info("User searched for $searchTerm")
        connectionService.searchReps(searchTerm)
                .subscribeOn(Schedulers.computation())
                .doOnNext { results ->
                    val reps = results.filterIsInstance<ContentModel.RepContent>().map { it.rep }
                    // Matching reps are cached so that a rep picked from these results can later
                    // be resolved by findRepById when recent searches are rebuilt.
                    contactRepository.updateAll(reps)
                }
                .doOnError {
                    LoggingService.error("Error searching people: ${it.localizedMessage}", it)
                }
                .onErrorReturn { listOf() }
                .subscribe(
                        {
                            searchResults.postValue(it)
                            noResults.postValue(it.isEmpty())
                        },  // OnNext

                        { }  // OnError
                )
                .addTo(searchDisposables)
    }

    /**
     * A null or empty term both count as no search, which selects the recent searches mode.
     */
    fun getSearchMode() = when {
        !searchTermLiveData.value.isNullOrEmpty() -> "SEARCH_RESULTS"
        else -> "RECENT_SEARCHES"
    }

    /**
     * Binds to an observable that has listeners recording search text.
     * If the search text changes, any previous work (if any) is cancelled, and a fresh search is
     * performed and the results re-published
     */
    fun bindSearchText(searchTextObservable: Observable<String>) {
        searchTextObservable
                .observeOn(Schedulers.computation())
                .doOnNext { searchTerm ->
                    this.searchTerm.postValue(searchTerm)
                    noResults.postValue(false)
                }
                .subscribe(
                        {
                            // Cancels any in-flight people search before starting the next one, so
                            // results from an older term can never overwrite results for the
                            // current term.
                            clearSearchSubscriptions()
                            // Posting happens from the computation thread, so the searchTerm and
                            // noResults updates reach observers asynchronously; only the latest
                            // search's results survive because earlier requests are disposed
                            // first.
                            searchPeople(it)
                        },

                        { LoggingService.error("Error occurred in search text listener", it) }
                )
                .addTo(disposables)
    }

    fun addBrandToRecentSearches(brand: Brand) {
        val recentSearch = RecentSearch.create(
                id = brand.id,
                objectType = "BRAND",
                timeStamp = Instant.now().epochSecond)
        val matches = recentSearchState.getCachedSearches()
        // If anything is in our list, add the search to the end of the list, everything else stays the same
        val savedSearches = if (!matches.isNullOrEmpty()) {
            // Appends without removing an earlier entry with the same id, so reopening an item
            // adds a duplicate. Order on display comes from the timestamp, not from list position.
            matches + recentSearch  // Add the item we want to add to the end of the current array
        } else {
            listOf(recentSearch)
        }
        recentSearchState.saveSearches(savedSearches)
    }

    fun addPersonToRecentSearches(person: Person) {
        val recentSearch = RecentSearch.create(
                id = person.id,
                objectType = when (person) {
                    is Person.HCP -> "HCP"
                    else -> "REP"
                },
                timeStamp = Instant.now().epochSecond)
        val matches = recentSearchState.getCachedSearches()
        // If anything is in our list, add the search to the end of the list, everything else stays the same
        val savedSearches = if (!matches.isNullOrEmpty()) {
            matches + recentSearch  // Add the item we want to add to the end of the current array
        } else {
            listOf(recentSearch)
        }
        recentSearchState.saveSearches(savedSearches)
    }

    // Connect the recent searches with information from the current database
    private fun buildSearchResults(searches: List<RecentSearch>, listOfBrands: List<Brand>?) {
        val orderedResults = ArrayList<Pair<ContentModel, Long>>()
        searches.forEach { search ->
            var repsContent: Pair<ContentModel, Long>? = null
            // A brand entry is dropped when the brand list is null or empty, the same as when no
            // brand with that id is found.
            if (search.objectType == "BRAND" && !listOfBrands.isNullOrEmpty()) {
                val matchingBrand = listOfBrands.find { it.id == search.id }
                if (matchingBrand != null) {
                    repsContent = Pair(ContentModel.BrandRepsContent(matchingBrand, listOf()), search.timeStamp)
                } else {
                    LoggingService.info("Could not find Recent Search brand in cache, hiding")
                }
            } else if (search.objectType == "REP") {
                contactRepository.getRep(search.id)?.let { rep ->
                    repsContent = Pair(
                            ContentModel.RepContent(rep, !rep.groupName.isNullOrEmpty()),
                            search.timeStamp)
                } ?: LoggingService.info("Could not find Recent Search rep in cache, hiding")
            }

            // If we were able to get a matching object for the search, add it to the result push
            if (repsContent != null) {
                orderedResults.add(repsContent!!)
            }
        }

        // There should be no header if there are no results to have a header over
        val headerList = if (orderedResults.isEmpty()) listOf() else {
            // Add that header as the first item in the results
            listOf(ContentModel.TextContent(ResourceProvider.getString(AppResources.StringKeys.recentSearchesHeader)))
        }
        // The header is placed before the sorted entries. For example, timestamps 100, 300 and 200
        // come out in the order 300, 200, 100 below the header.
        recentResults.postValue(headerList +
                // Return the final list, but with search results sorted by time so most recent is on top
                orderedResults.sortedByDescending { it.second }.map { it.first })
    }
}
