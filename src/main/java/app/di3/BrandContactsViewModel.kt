package app.di3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import android.text.Spanned
import androidx.core.text.HtmlCompat
import app.api.model.ContactCategory
import app.contactcard.ResourceMapper
import app.di.ContactRepository
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.BrandResource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * View model of a brand's resource category: the brand, the category's resources, and the state of
 * the list's sticky header that the category screen and its scroll listener share.
 */
@HiltViewModel
class BrandContactsViewModel @Inject constructor(
    private val contactRepository: ContactRepository,
) : ViewModel() {

    private val brandData = MutableLiveData<Brand>()
    val brandLiveData: LiveData<Brand> = brandData

    private val resourcesData = MutableLiveData<List<BrandResource>>()
    val resourcesLiveData: LiveData<List<BrandResource>> = resourcesData

    /**
     * Set only by loadCategory; calling trackResource before the first loadCategory throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var category: ContactCategory

    /** Posted when a category is loaded; the screen then resets its loading state. */
    val resetSignal = MutableLiveData<Boolean>()

    /**
     * Starts hidden, matching a list that has not been scrolled.
     */
    val stickyHeaderVisible = MutableLiveData(false)
    val headerAtTop = MutableLiveData(true)

    /** True while the list of a newly shown category has not set up its sticky header. */
    var isFirstLoad = true
    var headerScrolled = false
    var stickyHeaderInitialized = false

    /**
     * category is set before any value is posted, so an observer reacting to the brand or
     * resources can already call trackResource. Setting value needs the main thread.
     */
    fun loadCategory(brand: Brand, resources: List<BrandResource>, category: ContactCategory) {
        this.category = category
        brandData.value = brand
        resourcesData.value = resources
        // Set last, so when the screen resets its loading state the brand and resources are
        // already in place.
        resetSignal.value = true
    }

    /** A newly shown list sets up its sticky header again. */
    fun resetLoading() {
        isFirstLoad = true
        headerScrolled = false
        stickyHeaderInitialized = false
    }

    /** Logs the opening of a resource of this category. */
    fun trackResource(resource: BrandResource) {
        // Nothing is logged while no brand is loaded.
        brandData.value?.trackBrandProfileActivity(
            actionCategory = ResourceMapper.brandForCategory(category),
            actionType = ResourceMapper.brandForResource(resource.type),
            referenceId = resource.id,
        )
    }

    /** The brand's regulatory title, shown in the sticky header. */
    val regulatoryHeader: String? get() = brandData.value?.regTitle

    /** The brand's regulatory text, shown under the sticky header. */
    val regulatoryBody: Spanned?
        get() = brandData.value?.regText?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
}
