/*
 * Builds a sectioned list for display out of two brand lists and reports brand profile activity
 * for the signed-in person. setBrands stores both lists and then rebuilds the items at once, so
 * the items always follow the latest pair. Each non-empty list gets a header followed by its
 * brands, and an empty list leaves no trace.
 */
package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.di.ProfileViewModel
import app.text.ResourceProvider
import app.viewmodel2.UiState.BrandState
import app.viewmodel2.UiState.TextState as SectionHeader
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.shared.AppResources
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BrandListViewModel @Inject constructor(private val profileRepository: ProfileViewModel) : ViewModel() {
    val items = MutableLiveData<List<UiState>>()
    val ownBrands = MutableLiveData<List<Brand>>()
    val otherBrands = MutableLiveData<List<Brand>>()

    /**
     * The !! throws if nobody is signed in, so assignBrand needs a current person.
     */
    val profile: Person
        get() = profileRepository.authState.currentPerson()!!

    /**
     * Uses setValue, so it must be called on the main thread, which also lets rebuildItems read
     * the new values straight away.
     */
    fun setBrands(ownBrands: List<Brand>, otherBrands: List<Brand>) {
        this.ownBrands.value = ownBrands
        this.otherBrands.value = otherBrands
        rebuildItems()
    }

    fun assignBrand(brand: Brand) {
        brand.trackBrandProfileActivity(
            Brand.ActionType.COMPANY_BRANDS,
            Brand.ActionType.BRAND_PROFILE,
            profile.id
        )
    }

    /**
     * For example, own = [A, B] and other = [] give [own header, A, B], and two empty or null
     * lists give an empty list; the result goes out through postValue.
     */
    fun rebuildItems() {
        val newItems = mutableListOf<UiState>()
        if (ownBrands.value.orEmpty().isNotEmpty()) {
            newItems += SectionHeader(ResourceProvider.getString(AppResources.Strings.ownBrandsTitle))
            ownBrands.value?.forEach {
                newItems += BrandState(it)
            }
        }
        if (otherBrands.value.orEmpty().isNotEmpty()) {
            newItems += SectionHeader(ResourceProvider.getString(AppResources.Strings.otherBrandsTitle))
            otherBrands.value?.forEach {
                newItems += BrandState(it)
            }
        }
        items.postValue(newItems)
    }

}
