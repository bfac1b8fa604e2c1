/*
 * Shows a brand's page. It has a list fed by the view model's items stream, a toolbar header with
 * the brand gradient and logo, and links to category, contacts and website screens. Both onCreate
 * and onCreateView select the configured brand in the view model. onCreateView also records
 * chat-link tracking when the config carries both a resource and a message id. View-bound
 * subscriptions go into viewDisposables and are cleared in onDestroyView, while the logo load goes
 * into disposables. Adapter clicks go to private handlers, most of which report the action to the
 * view model before navigating or opening a URL.
 */
package com.velmeria.myveeva.shared.ui.brands

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.brands.contacts.BrandPageFragmentBase
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Brand.ActionType.BRAND_PROFILE
import com.velmeria.engage.framework.core.data.model.Brand.ActionType.BRAND_RESOURCE_CHAT
import app.api.model.ContactCategory
import com.velmeria.myveeva.shared.AppResources
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.BrandHeaderBinding
import databinding.BrandPageBinding
import app.ui.callbacks.createImageLoadCompletable
import app.contacts.di.openUrl
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import kotlinx.parcelize.Parcelize
import app.api.LoggingService
import app.text.toDisposable
import app.chat.ToolbarConfig
import app.di3.BrandPageViewModel
import app.brands.contacts.BrandPageAdapter

@AndroidEntryPoint
class BrandPageFragment : BrandPageFragmentBase<BrandPageFragment.Config>() {
  /**
   * resourceId and messageId default to null, and tracking in trackBrand runs only when both are
   * set.
   */
  @Parcelize
  data class Config(
    val brand: Brand,
    val resourceId: String? = null,
    val messageId: String? = null,
  ) : Parcelable

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewModel.selectBrand(config.brand)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    LoggingService.info("Brand page screen shown")
    // This repeats on every view creation, so a view recreated from the back stack selects the
    // configured brand again.
    viewModel.selectBrand(config.brand)
    // Runs each time the view is created, so returning to this page from the back stack tracks
    // again.
    trackBrand(config.resourceId, config.brand, config.messageId)
    return BrandPageBinding.inflate(inflater, container, false)
      .apply {
        viewModel = this@BrandPageFragment.viewModel
        setupRecyclerView(this)
      }.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    viewDisposables.clear()
  }

  override fun onDestroy() {
    super.onDestroy()
    // Cleared only on fragment destroy; the items subscription made in setupRecyclerView is
    // held separately and cleared when the view is destroyed.
    viewModel.disposables.clear()
  }

  /**
   * The header is bound to the view model with viewLifecycleOwner so its LiveData bindings follow
   * the view, and executePendingBindings applies them before the view is returned.
   */
  override fun createToolbarConfig(context: Context): ToolbarConfig =
    ToolbarConfig(
      elevation = 0f,
      customBackground = config.brand.createGradientDrawable(),
      inflateCustomView = { inflater, parent ->
        BrandHeaderBinding.inflateView(inflater, parent, true).apply {
          viewModel = this@BrandPageFragment.viewModel
          lifecycleOwner = viewLifecycleOwner
          executePendingBindings()

          // With no logo URL no load starts; a failed load is logged and asks the view model to
          // refresh, while success needs no further action.
          config.brand.brandCompanyLogoUrl?.let { logoUrl ->
            createImageLoadCompletable(this@BrandPageFragment, logoUrl, brandLogo)
              .subscribe(
                {},
                {
                  LoggingService.error("Brand logo download failed", it)
                  this@BrandPageFragment.viewModel.requestRefresh()
                },
              ).addTo(disposables)
          }
        }.root
      },
    )

  private fun setupRecyclerView(binding: BrandPageBinding) {
    binding.brandPageList.run {
      layoutManager = LinearLayoutManager(requireContext())

      // The adapter starts empty; its content arrives only through itemsSubject below.
      adapter =
        BrandPageAdapter(
          viewModel,
          viewLifecycleOwner,
          emptyList(),
          { title, resourceIds, category -> categoryClicked(title, resourceIds, category) },
          { contactsClicked() },
          { websiteClicked(it) },
          { brand, url -> viewModel.openRegulatoryLink(brand, url) },
          requireContext(),
        )

      // Errors from the stream are ignored; because the subscription is cleared in onDestroyView,
      // a recreated view subscribes again with its new adapter.
      viewModel.itemsSubject.subscribe(
        {
          (this.adapter as BrandPageAdapter).submitItems(it)
        },
        {},
      ).addTo(viewDisposables)

      // Reports whether the first child of the list is the tall brand header.
      addOnScrollListener(
        object : RecyclerView.OnScrollListener() {
          override fun onScrolled(
            recyclerView: RecyclerView,
            dx: Int,
            dy: Int,
          ) {
            val firstVisibleItemView = recyclerView.children.first()
            val headerIsDisplayed = isTallHeader(firstVisibleItemView)
            // Posts true while the first attached child carries the tall-header tag, and false
            // once it has scrolled away.
            viewModel.loadingLiveData.postValue(headerIsDisplayed)
          }

          private fun isTallHeader(view: View?) = view?.tag == "brand_tall_header"
        },
      )
    }
  }

  private fun categoryClicked(
    title: String,
    resourceIds: List<String>,
    category: ContactCategory,
  ) {
    // Ids are resolved before navigating, so the category screen receives resources rather than
    // ids, along with title, brand and category.
    val resources = viewModel.resolveResources(resourceIds)
    viewModel.openCategory(category)
    findNavController().navigate(
      AppResources.ViewIds.brandCategory,
      BrandCategoryFragment
        .Config(title, resources, config.brand, category)
        .wrap(),
    )
  }

  private fun contactsClicked() {
    viewModel.openContacts()

    // When contactsByRole is null nothing opens, although openContacts has already been reported.
    viewModel.contactsByRole?.let {
      findNavController().navigate(
        AppResources.ViewIds.brandContacts,
        BrandContactsFragment.Config(viewModel.brand, it).wrap(),
      )
    }
  }

  private fun websiteClicked(url: String) {
    viewModel.openWebsite()
    requireContext().openUrl(url)
  }

  // Several reg links toggle the link list; otherwise the first link is opened directly.
  fun handleRegLinks() {
    viewModel.responseSubject.value?.brand?.regLinks?.let {
      if (it.size > 1) {
        // Flips the current boolean in loadingSubject; if the subject has no value yet, nothing is
        // emitted.
        viewModel.loadingSubject.value?.let { value -> viewModel.loadingSubject.onNext(!value) }
      } else {
        // Reached for a list of zero or one links; an empty list opens nothing.
        it.firstOrNull()?.url?.let { url -> websiteClicked(url) }
      }
    }
  }

  /**
   * Scoped to this fragment, so the same instance survives view recreation until the fragment is
   * destroyed.
   */
  private val viewModel by viewModels<BrandPageViewModel>()
  private val disposables = toDisposable()
  private val viewDisposables = CompositeDisposable()

  private fun trackBrand(
    resourceId: String?,
    brand: Brand,
    messageId: String?,
  ) {
    // For example, a resourceId without a messageId records nothing.
    if (resourceId != null && messageId != null) {
      brand.trackBrandProfileActivity(BRAND_RESOURCE_CHAT, BRAND_PROFILE, resourceId)
      brand.trackChatLinkClick(messageId, resourceId)
    }
  }
}
