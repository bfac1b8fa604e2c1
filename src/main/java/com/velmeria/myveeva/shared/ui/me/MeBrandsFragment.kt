/*
 * Shows a list of brands and opens a brand's page when one is tapped. onCreate passes the own and
 * other brand lists from the config to BrandListViewModel. onCreateView inflates the layout and
 * binds the RecyclerView to the view model's items. A tap records the chosen brand in the view
 * model and then navigates to the brand page. The toolbar title is built from the profile's
 * display name.
 */
package com.velmeria.myveeva.shared.ui.me

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.myveeva.shared.AppResources
import com.velmeria.myveeva.shared.ui.ConfigurableFragment
import com.velmeria.myveeva.shared.ui.brands.BrandPageFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.BrandsBinding
import kotlinx.parcelize.Parcelize
import app.viewmodel2.BrandListViewModel
import app.api.LoggingService
import app.ui.me.BrandsListAdapter
import app.ui.me.MeBrandsFragmentBase
import app.chat.ToolbarConfig

@AndroidEntryPoint
class MeBrandsFragment : MeBrandsFragmentBase<MeBrandsFragment.Config>() {

    @Parcelize
    data class Config(val ownBrands: List<Brand>, val otherBrands: List<Brand>) : Parcelable

    val viewModel by viewModels<BrandListViewModel>()

    override fun createToolbarConfig(context: Context) = ToolbarConfig(
        centerTitle = viewModel.profile.displayName.let { context.getString(AppResources.StringKeys.brandsTitleFormat, it) }
            ?: context.getString(AppResources.StringKeys.brandsTitle)
    )

    /**
     * The brand is stored in the view model first, then the brand page opens with a config that
     * wraps the same brand.
     */
    fun brandClicked(brand: Brand) {
        viewModel.assignBrand(brand)
        findNavController().navigate(
            AppResources.ViewIds.brandPageFragment,
            ConfigurableFragment.createArguments(BrandPageFragment.Config(brand))
        )
    }

    fun setupBrandsList(binding: BrandsBinding) {
        binding.brandsList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Observing with the view lifecycle owner ends the observer when the view is
            // destroyed, so a recreated view registers anew. Each emission replaces the adapter
            // with one built over the full list.
            viewModel.items.observe(getViewLifecycleOwner()) { brands ->
                adapter = BrandsListAdapter(brands, ::brandClicked)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs once per fragment instance, before any view exists, so the brands are loaded
        // before setupBrandsList starts observing.
        viewModel.setBrands(config.ownBrands, config.otherBrands)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        LoggingService.log("More tab brands list shown")
        val binding = BrandsBinding.inflate(inflater, container, false)
        setupBrandsList(binding)
        return binding.root
    }
}
