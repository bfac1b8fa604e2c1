/*
 * Builds the brand page as a flat list of BrandPageItem rows and publishes it through
 * itemsSubject. selectBrand must run first: it stores the brand, emits a header-only list,
 * subscribes buildItems to loadingSubject and responseSubject, and then calls loadBrandPage. The
 * loaded response arrives on the main thread and triggers a rebuild. buildItems orders the rows as
 * header, contact card, role sections, details, patient hub sections, website link and the
 * contact-us section, separated by dividers. Two LiveData flags combine the selected brand with a
 * refresh trigger, and the open* methods only record tracking events.
 */
package app.di3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics.BrandRepository
import app.api.LoggingService
import app.api.model.ContactCategory
import app.api.model.JobFunction
import app.contactcard.ResourceMapper
import app.livedata.combine2Merged
import app.livedata.combine3Merged
import app.text.ExperimentalTextApi
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.BrandResource
import com.velmeria.engage.framework.core.data.model.BrandResponse
import com.velmeria.engage.framework.core.data.model.Person
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject

/**
 * ViewModel for the brand page.
 *
 * Loads brand contacts, categories and reps and transforms the data into a flat list
 * of [BrandPageItem]s, with categories sorted by their sorting order.
 */
@HiltViewModel
class BrandPageViewModel @Inject constructor(private val brandPageService: BrandRepository) :
  ViewModel() {

  /**
   * Holds the load request and every subscription made in selectBrand, all of which onCleared
   * disposes.
   */
  val disposables = CompositeDisposable()

  /**
   * Set by selectBrand; because it is lateinit, any method that reads it before that call throws.
   */
  lateinit var brand: Brand
  val loadingSubject = BehaviorSubject.createDefault(false)
  val responseSubject = BehaviorSubject.create<BrandResponse>()
  val itemsSubject = BehaviorSubject.createDefault<List<BrandPageItem>>(listOf())

  val loadingLiveData = MutableLiveData(true)

  /** Refresh flag combined into [canEditBrand] and [canViewBrand]. */
  private val refreshTrigger = MutableLiveData(false)

  private val selectedBrand = MutableLiveData<Brand>()
  /**
   * True only when loading is true, no refresh has been requested and the brand has a company
   * logo, so calling requestRefresh turns it false.
   */
  val canEditBrand = combine3Merged(
    selectedBrand,
    refreshTrigger,
    loadingLiveData,
  ) { brand, refresh, loading ->
    loading!! && !refresh && brand.hasBrandCompanyLogo()
  }

  /**
   * True when the brand has a company name and either has no logo or a refresh was requested. For
   * a brand with a logo, it flips from false to true after requestRefresh.
   */
  val canViewBrand = combine2Merged(
    selectedBrand,
    refreshTrigger,
  ) { brand, refresh ->
    brand.hasBrandCompanyName() && (!brand.hasBrandCompanyLogo() || refresh!!)
  }

  fun loadBrandPage() {
    // On success the response goes into responseSubject, which buildItems is subscribed to. On
    // failure the error is only logged, and the header-only list stays in place.
    brandPageService.getBrand(brand.id)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        { responseSubject.onNext(it) },
        { error ->
          LoggingService.logError("Failed to load brand in brand page", error)
        }
      )
      .addTo(disposables)
  }

  /** Sets the refresh flag, re-evaluating canEditBrand and canViewBrand. */
  fun requestRefresh() {
    // postValue allows calls from any thread. No method of this class sets the flag back to false.
    refreshTrigger.postValue(true)
  }

  @ExperimentalTextApi
  override fun onCleared() {
    super.onCleared()
    disposables.clear()
  }

  fun selectBrand(brand: Brand) {
    this.brand = brand
    selectedBrand.value = brand
    // Shows the header at once, before the response arrives.
    itemsSubject.onNext(listOf(BrandPageItem.BrandHeaderItem(brand)))
    // loadingSubject replays its current value on subscribe, so buildItems runs immediately. With
    // no response yet, it returns before emitting and keeps the header-only list.
    loadingSubject.subscribe({
      buildItems()
    }) {}.addTo(disposables)
    responseSubject.subscribe({
      buildItems()
    }) {}.addTo(disposables)

    // Called last so that both subscriptions above already exist when the response arrives.
    loadBrandPage()
  }

  fun openCategory(category: ContactCategory) {
    val resource = ResourceMapper.brandForCategory(category)
    brand.trackBrandProfileActivity(
      actionCategory = Brand.ActionType.BRAND_PROFILE,
      actionType = resource,
      referenceId = brand.id
    )
  }

  fun openContacts() {
    brand.trackBrandProfileActivity(
      actionCategory = Brand.ActionType.BRAND_PROFILE,
      actionType = Brand.ActionType.CONTACTS,
      referenceId = brand.id
    )
  }

  /**
   * Uses the brand passed in rather than the selected one, and tags the event with linkId instead
   * of the brand id.
   */
  fun openRegulatoryLink(brand: Brand, linkId: String) {
    brand.trackBrandProfileActivity(
      actionCategory = Brand.ActionType.BRAND_PROFILE,
      actionType = Brand.ActionType.REGULATORY_LINK,
      referenceId = linkId
    )
  }

  fun openWebsite() {
    brand.trackBrandProfileActivity(
      actionCategory = Brand.ActionType.BRAND_PROFILE,
      actionType = Brand.ActionType.WEBSITE,
      referenceId = brand.id
    )
  }

  /**
   * Resolves a list of resource IDs into BrandResource items using the response's resource map.
   */
  fun resolveResources(resourceIds: List<String>): List<BrandResource> {
    // Returns an empty list until a response has arrived.
    val resources = responseSubject.value?.resources ?: return emptyList()
    // The result follows the map's order, not the order of resourceIds. Ids missing from the map
    // are skipped, and repeated ids add nothing extra.
    return resources.filter { it.key in resourceIds }.map { it.value }
  }

  private fun buildItems() {
    val items = mutableListOf<BrandPageItem>()
    items.add(BrandPageItem.BrandHeaderItem(brand))
    // Without a response the list built so far is dropped, and itemsSubject keeps its last value.
    val response = responseSubject.value ?: return

    if (response.brand.hasRegContent()) {
      items.add(BrandPageItem.ContactCardItem(response.brand))
    }

    // sortedWith is stable, so categories with equal sortingOrder keep their map order.
    val categories = response.categories.keys.sortedWith(CategorySortingOrderComparator())

    val roleCategories = categories
      .filter {
        when (it) {
          ContactCategory.HCP, ContactCategory.REIMBURSEMENT, ContactCategory.PATIENT -> true
          else -> false
        }
      }
    val roleItemsList = roleCategories
      .mapIndexed { index, category ->
        val hasDivider = index != roleCategories.size - 1
        BrandPageItem.ContactRoleItem(
          response.brand,
          category,
          response.categories[category] ?: emptyList(),
          hasDivider
        )
      }

    if (roleItemsList.isNotEmpty()) {
      items.addAll(roleItemsList)
    } else {
      items.add(BrandPageItem.NoRoleSectionsItem)
    }

    items.add(BrandPageItem.DividerItem)

    // The sorted map compares keys by sortingOrder alone. Two roles that share a sortingOrder
    // therefore count as one key, and only one of their contact lists is kept.
    val contacts = response.contacts.toSortedMap(RoleSortingOrderComparator())
    if (contacts.isNotEmpty()) {
      // Assigned only when contacts exist, so a response with no contacts leaves any earlier
      // grouping in place.
      contactsByRole = ResourceMapper.groupRepsByContact(
        ResourceMapper.mergeAccountManager(contacts),
        response.reps
      )
      items.add(
        BrandPageItem.BrandDetailsItem(
          brand = response.brand,
          contactCount = response.contactCount,
          connectionCount = response.connectionCount
        )
      )
    } else {
      items.add(BrandPageItem.NoDetailsItem)
    }

    val patientHubCategories = categories
      .filter {
        when (it) {
          ContactCategory.PATIENT_HUB, ContactCategory.MEDINFO -> true
          else -> false
        }
      }
    val patientHubItems = patientHubCategories
      .mapIndexed { index, category ->
        val hasDivider = index != patientHubCategories.size - 1
        BrandPageItem.ContactRoleItem(
          response.brand,
          category,
          response.categories[category] ?: emptyList(),
          hasDivider
        )
      }
    if (patientHubItems.isNotEmpty()) {
      // The section heading is added only when at least one PATIENT_HUB or MEDINFO category is
      // present.
      items.add(BrandPageItem.PatientHubSectionItem)
    }
    items.addAll(patientHubItems)

    // The website is read from the selected brand, while the link row carries the response's
    // brand.
    brand.website?.let {
      items.add(BrandPageItem.DividerItem)
      items.add(
        BrandPageItem.ContactLinkItem(
          response.brand,
          it
        )
      )
    }

    // CONTACT_US always comes after the other sections with its divider flag set to false, because
    // the trailing DividerItem follows it.
    val lastContactCategory = categories.find { it == ContactCategory.CONTACT_US }
    lastContactCategory?.let {
      items.add(BrandPageItem.DividerItem)
      items.add(
        BrandPageItem.ContactRoleItem(
          response.brand,
          it,
          response.categories[it] ?: emptyList(),
          false
        )
      )
    }

    items.add(BrandPageItem.DividerItem)
    // Emits a new list on every rebuild, so subscribers receive a list for each loading or
    // response emission, even when its rows are unchanged.
    itemsSubject.onNext(items)
  }

  private class CategorySortingOrderComparator : Comparator<ContactCategory> {
    override fun compare(x: ContactCategory, y: ContactCategory): Int {
      // compareValues orders a null sortingOrder before any non-null value.
      return compareValues(x.sortingOrder, y.sortingOrder)
    }
  }

  private class RoleSortingOrderComparator : Comparator<JobFunction> {
    override fun compare(x: JobFunction, y: JobFunction): Int {
      return compareValues(x.sortingOrder, y.sortingOrder)
    }
  }

  /**
   * Reps grouped by role from the latest response that had contacts; stays null until such a
   * response has been built.
   */
  var contactsByRole: Map<JobFunction, List<Person.Rep>>? = null
}
