/*
 * Shows one category of a brand's resources as a scrolling list with a sticky section header, and
 * lets the user open a resource or send it to recipients. The Config passed in supplies the brand,
 * category, title and resources. onCreateView hands them to the category view model, and the list
 * is then filled from that view model's resources live data. The section header is taken to sit
 * second from the end of the adapter, and both the scroll helpers and the sticky-header decoration
 * use that position. Sending goes through the recipients view model: a Compose dialog collects
 * recipients, and the Rx send result is kept in disposables, which are cleared when the view is
 * destroyed.
 */
package com.velmeria.myveeva.shared.ui.brands

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.di3.BrandContactsViewModel
import brands.BrandCategoryAdapter
import app.brands.contacts.BrandCategoryFragmentBase
import app.brands.contacts.CategoryItem
import app.brands.contacts.StickyHeaderScrollListener
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.BrandResource
import com.velmeria.engage.framework.core.data.model.BrandResourceMetadata
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.shared.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.BrandCategoryFragmentBinding
import sticky.header.StickyHeaderDecoration
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import kotlinx.parcelize.Parcelize
import app.api.AppLogger
import app.chat.ToolbarConfig
import messaging.LocalMessage
import messaging.MessageType
import app.api.model.ContactCategory
import app.api.model.ContactType
import app.navigation.PushAnimation
import app.navigation.navigateToUri
import app.text.ResourceProvider
import app.viewmodel.RecipientsViewModel
import chat.messages.AddressBook
import chat.messages.MessageSendingDialog
import app.ui.callbacks.DialogUtils
import app.ui.callbacks.setContentWithLifecycleAndTheme
import app.contacts.di.PermissionChecker
import app.contacts.di.IntentUtils

@AndroidEntryPoint
class BrandCategoryFragment :
    BrandCategoryFragmentBase<BrandCategoryFragment.Config>(),
    CategoryItem {
    /**
     * Arguments read through config. Title and brand style the toolbar, while brand, resources and
     * category seed the category view model. Being Parcelable lets it travel in a Bundle.
     */
    @Parcelize
    data class Config(
        val title: String,
        val resources: List<BrandResource>,
        val brand: Brand,
        val category: ContactCategory
    ) : Parcelable

    /**
     * Assigned in setupRecyclerView from onViewCreated. headerClicked, scrollToHeaderSection and
     * the sticky-header helpers read it, so they would throw if called before that.
     */
    private lateinit var recyclerView: RecyclerView

    lateinit var binding: BrandCategoryFragmentBinding
    val categoryViewModel: BrandContactsViewModel by viewModels()

    private val sendViewModel: RecipientsViewModel by viewModels()

    /**
     * Holds the send subscriptions. onDestroyView clears them, and clear, unlike dispose, leaves
     * the container usable for the next view.
     */
    val disposables = CompositeDisposable()
    /**
     * Centers the configured title over a gradient built from the brand.
     */
    override fun createToolbarConfig(context: Context) = ToolbarConfig(
        centerTitle = config.title,
        customBackground = config.brand.createGradientDrawable()
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Contacts permission is requested here and again in onResume, so it is asked on creation
        // and on every return to the screen.
        sendViewModel.requestContactsPermission(requireActivity(), requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Loading starts before the view exists. Results arrive later through resourcesLiveData,
        // which is observed in setupRecyclerView.
        categoryViewModel.loadCategory(config.brand, config.resources, config.category)
        AppLogger.shared.log("Brand Categories: ${config.title} screen shown")

        binding = BrandCategoryFragmentBinding.inflate(
            inflater,
            container,
            false
        )
        binding.apply {
            headerImage = R.drawable.brand_category_header
            fragment = this@BrandCategoryFragment
            viewModel = categoryViewModel
            lifecycleOwner = viewLifecycleOwner
            // Binds the variables at once, so the first layout pass already shows the header image
            // and view model data.
            executePendingBindings()
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        sendViewModel.requestContactsPermission(requireActivity(), requireContext())
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView(binding)
    }

    override fun onDestroyView() {
        // Cleared before super, so a pending send cannot run its navigation or dialog handlers
        // after the view is gone.
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * Moves between the section header and the content above it. The header is taken to be the
     * second-to-last adapter item, for example position 8 of 10 items, with position 7 just above
     * it.
     */
    private fun headerClicked() {
        val adapter = recyclerView.adapter ?: return
        val headerPosition = adapter.itemCount - 2
        val nextpos = headerPosition - 1
        val viewHolder = recyclerView.findViewHolderForAdapterPosition(headerPosition)
        val itemView = viewHolder?.itemView
        val toptosmoothScroller = object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int = SNAP_TO_START
        }
        val bottomtosmoothscroller = object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int = SNAP_TO_END
        }
        // Header still below the top edge: scroll to the header, else to the item above it
        if (itemView != null && itemView.top > 0) {
            // SNAP_TO_START puts the header at the top edge, scrolling the content above it out of
            // view.
            toptosmoothScroller.targetPosition = headerPosition
            recyclerView.layoutManager?.startSmoothScroll(toptosmoothScroller)
        } else {
            // Used when the header is off screen, not laid out, or already at the top. SNAP_TO_END
            // brings the item before it, position 7 in the example, to the bottom edge, so the
            // list scrolls back up.
            bottomtosmoothscroller.targetPosition = nextpos
            recyclerView.layoutManager?.startSmoothScroll(bottomtosmoothscroller)
        }
    }

    private fun setupRecyclerView(binding: BrandCategoryFragmentBinding) {
        recyclerView = binding.brandCategoryResourceList
        val layoutManager = LinearLayoutManager(requireContext())
        recyclerView.layoutManager = layoutManager
        // Starts with no items. The resources observer below fills it through updateItems.
        recyclerView.adapter = BrandCategoryAdapter(
            resourceList = emptyList(),
            onEmailClicked = { resource -> resourceClicked(resource) },
            onSendEmailClicked = { resource -> sendToClicked(resource) },
            onHeaderClicked = ::headerClicked,
            currentPerson = mainViewModel.getCurrentUser(),
            brand = config.brand
        )
        // Each reset signal from the view model clears its loading state.
        categoryViewModel.resetSignal.observe(
            viewLifecycleOwner
        ) { categoryViewModel.resetLoading() }
        categoryViewModel.resourcesLiveData.observe(viewLifecycleOwner) { list ->
            val adapter = recyclerView.adapter as BrandCategoryAdapter
            adapter.updateItems(list)
            // The sticky decoration and scroll listener are added only when this is the first load
            // and headerScrolled is still false. Setting headerScrolled in the view model then
            // stops later emissions from adding them again.
            if (categoryViewModel.isFirstLoad && !categoryViewModel.headerScrolled) {
                // Computed from the list just loaded. With 10 items the header is at 8, the same
                // position headerClicked uses.
                val headerLocation = adapter.items.size - 2

                this@BrandCategoryFragment.addStickyHeaderDecoration(
                    headerLocation,
                    binding
                )

                recyclerView.addOnScrollListener(
                    StickyHeaderScrollListener(
                        binding,
                        headerLocation,
                        categoryViewModel
                    )
                )
                categoryViewModel.headerScrolled = true
            }
        }
    }

    /**
     * Draws a copy of the header over the list, and clicks on it reuse headerClicked. An item
     * counts as a header only if its position is inside the adapter and its view type is 2.
     */
    private fun addStickyHeaderDecoration(headerPosition: Int, binding: BrandCategoryFragmentBinding) {
        recyclerView.addItemDecoration(
            StickyHeaderDecoration(
                recyclerView = recyclerView,
                stickyHeaderLocation = headerPosition,
                binding = binding,
                onHeaderClicked = ::headerClicked,
                updateStickyHeaderVisibility = ::isStickyHeaderVisible,
                isStickyHeaderView = { pos ->
                    pos >= 0 &&
                        pos < recyclerView.adapter?.itemCount!! &&
                        recyclerView.adapter?.getItemViewType(pos) == 2
                }
            )
        )
    }

    /**
     * Called through CategoryItem. Unlike headerClicked, it always snaps the header to the top
     * edge.
     */
    override fun scrollToHeaderSection() {
        val adapter = recyclerView.adapter ?: return
        val headerIndex = adapter.itemCount - 2

        val divTo = object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int = SNAP_TO_START
        }.apply { targetPosition = headerIndex }
        recyclerView.layoutManager?.startSmoothScroll(divTo)
    }

    /**
     * Sets the sticky header's starting visibility on the first call only. Later calls find
     * stickyHeaderInitialized set and do nothing.
     */
    private fun isStickyHeaderVisible(headerPosition: Int, binding: BrandCategoryFragmentBinding) {
        if (!categoryViewModel.stickyHeaderInitialized) {
            val headerViewHolder = recyclerView.findViewHolderForAdapterPosition(headerPosition)
            val headerView = headerViewHolder?.itemView
            val stickyHeaderView = binding.stickyHeader

            // Show the sticky header when the real one has no view, hide it when the real one is above it
            when {
                headerView == null -> stickyHeaderView.visibility = View.VISIBLE
                headerView.top < stickyHeaderView.top -> stickyHeaderView.visibility = View.GONE
            }
        }
        // Set even when neither branch matched, for example when the real header is below the
        // sticky one, which leaves its visibility as it was.
        categoryViewModel.stickyHeaderInitialized = true
    }

    /**
     * Logs and tracks the tap, then opens the email composer, dialer or browser with
     * resource.value. Any other type is only logged and tracked.
     */
    private fun resourceClicked(resource: BrandResource) {
        AppLogger.shared.log("Resource ${resource.title} clicked")
        categoryViewModel.trackResource(resource)
        when (resource.type) {
            ContactType.EMAIL -> IntentUtils.sendEmail(requireContext(), arrayOf(resource.value))
            ContactType.PHONE -> IntentUtils.callPhone(requireContext(), resource.value)
            ContactType.LINK -> IntentUtils.openLink(requireContext(), resource.value)

            else -> Unit
        }
    }

    /**
     * Opens the send dialog for one resource. If the view model holds no brand yet, only the
     * permission observer is set up and no dialog is shown.
     */
    private fun sendToClicked(resource: BrandResource) {
        sendViewModel.observePermissionState(
            homeViewModel = mainViewModel,
            viewLifecycleOwner = viewLifecycleOwner,
            fragmentManager = parentFragmentManager,
            onChangeShouldWaitToShowBanner = { b ->
                sendViewModel.bannerWaitState.postValue(b)
            }
        )

        val brand = categoryViewModel.brandLiveData.value
        // Captured by the Compose content below. It forces the dialog open on the first
        // composition only, so later recompositions keep whatever open state the dialog has set.
        var isFirstTime = true
        val isHCP = sendViewModel.getCurrentPerson() is Person.HCP
        if (brand != null) {
            AppLogger.shared.log("Brand send resource screen shown")
            val message =
                LocalMessage.create(
                    metadata = BrandResourceMetadata(resource, brand),
                    messageType = MessageType.BRAND_RESOURCE
                )
            // Preloads recipients with an empty query, without the device address book, before the
            // dialog appears.
            searchAddressBook("", resource.id, false)
            binding.SendBrandResourceDialog.setContentWithLifecycleAndTheme {
                val openSendDialog = remember { mutableStateOf(true) }
                if (isFirstTime) {
                    openSendDialog.value = true
                    isFirstTime = false
                }
                val resourceRecipients by sendViewModel.recipientsLiveData.observeAsState()
                val invalidSelection by sendViewModel.invalidFlag.observeAsState()
                val permissionState by mainViewModel.contactPermission.observeAsState()
                val addressBookPersons by sendViewModel.addressBookResults.observeAsState()
                // Defaults to true, which keeps the address book disabled until a banner state is
                // posted.
                val wasFromBanner by sendViewModel.bannerWaitState.observeAsState(true)
                val title = ResourceProvider.getString(R.string.send_to_dialog_title)
                val sendingOptions = resourceRecipients
                // The device address book is searched only when contacts permission is GRANTED.
                // The AddressBook flag is true only for an HCP without that permission, and the
                // address book is enabled only for an HCP when wasFromBanner is false.
                MessageSendingDialog(
                    dialogOpen = openSendDialog,
                    dialogTitle = title,
                    search = { search ->
                        searchAddressBook(
                            search,
                            resource.id,
                            permissionState == PermissionChecker.PermissionStatus.GRANTED
                        )
                    },
                    recipients = sendingOptions ?: listOf(),
                    addressBook = AddressBook(
                        addressBookPersons.orEmpty(),
                        isHCP && permissionState != PermissionChecker.PermissionStatus.GRANTED
                    ),
                    checkAddressBookContactEmail = { email, selectOnValid, doOnResponse ->
                        sendViewModel.checkBrandPageEmail(
                            email = email,
                            brandId = brand.id,
                            resourceId = resource.id,
                            selectOnValid = selectOnValid,
                            doOnResponse = doOnResponse
                        )
                    },
                    emailStatus = sendViewModel.getSelection(),
                    emailRowClicked = sendViewModel::updateInvalidFlag,
                    showInvalidEmailBanner = invalidSelection ?: false,
                    emailRowClickReset = sendViewModel::clearInvalidFlag,
                    addMyContactsClicked = {
                        sendViewModel.showPermissionPopup(
                            mainViewModel,
                            parentFragmentManager,
                            requireActivity(),
                            requireContext()
                        )
                    },
                    messageReceipt = message,
                    canClickSenderPerson = false,
                    null,
                    sendMessageToIds = { optionalMessage, recipientId, recipientEmail, recipientDisplayName ->
                        sendBrandResource(
                            optionalMessage,
                            recipientId,
                            recipientEmail,
                            resource.id,
                            recipientDisplayName,
                            openSendDialog
                        )
                    },
                    currentUserId = sendViewModel.getCurrentPerson().id,
                    addressBookEnabled = isHCP && !wasFromBanner,
                    onUrlClicked = { _, url, _ ->
                        IntentUtils.openLink(requireContext(), url)
                    },
                    onEmailOrPhoneClicked = { isEmail, value, _ ->
                        if (isEmail) {
                            IntentUtils.sendEmail(requireContext(), arrayOf(value))
                        } else {
                            IntentUtils.callPhone(requireContext(), value)
                        }
                    },
                    onRegLinkClick = { _, regLink, _, _, _ ->
                        IntentUtils.openLink(requireContext(), regLink.url)
                    }
                )
            }
        }
    }

    /**
     * Forwards the search to the view model, scoped to the configured brand. A null query is
     * passed on unchanged.
     */
    private fun searchAddressBook(
        query: String?,
        resourceId: String,
        shouldSearchAddressBook: Boolean
    ) {
        sendViewModel.searchBrandPageRecipients(
            config.brand.id,
            resourceId,
            query,
            shouldSearchAddressBook
        )
    }

    /**
     * Sends the resource to one recipient given by id or email. Results are handled on the main
     * thread because both paths touch navigation, dialogs or Compose state.
     */
    private fun sendBrandResource(
        optionalMessage: String? = null,
        recipientId: String? = null,
        recipientEmail: String? = null,
        resourceId: String,
        recipientDisplayName: String?,
        openDialog: MutableState<Boolean>
    ) {
        sendViewModel.sendInvite(
            optionalMessage,
            recipientId,
            recipientEmail,
            resourceId
        ).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe(
            { id ->
                findNavController().navigateToUri(
                    "exampleapp://chat/messages/$id",
                    PushAnimation
                )
                // Logged after navigating to the chat screen for the id returned by the send.
                AppLogger.shared.log("Successfully Sent Brand Resource")
            },
            { throwable ->
                AppLogger.shared.log("Brand Resource Message Sending Failed")
                // On failure the dialog is closed first. The error is then mapped using the
                // display name, else the email, else an empty name, and no message dialog appears
                // when the mapping returns null.
                openDialog.value = false
                sendViewModel.mapInviteError(
                    throwable,
                    recipientDisplayName ?: recipientEmail ?: ""
                )?.let {
                    DialogUtils.showMessageDialog(
                        context = requireContext(),
                        title = it.first,
                        message = it.second
                    )
                }
            }
        ).addTo(disposables)
    }
}
