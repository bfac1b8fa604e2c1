/*
 * Shows a dialog about adding address-book contacts, whose Compose content follows
 * homeViewModel.contactPermission: request content while the status is SHOW or DO_NOT_SHOW, and a
 * success popup once it is GRANTED. showModal is the entry point, and it supplies the view model
 * and callbacks through the constructor. These are held only in properties, so a copy recreated by
 * the fragment manager gets the defaults and closes itself in onCreateView.
 */
package com.velmeria.myveeva.shared.ui.messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentManager
import addressbook.AddContactsSuccessModalPopup
import addressbook.AddressBookModalContent
import addressbook.Hilt_AddressBookModal
import app.chat.MainViewModel
import app.ui.callbacks.setContentWithLifecycleAndTheme
import app.contacts.di.PermissionChecker.PermissionStatus
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddressBookModal(
    val shouldShowCheckmark: Boolean = false,
    val isCancelableWhenShown: Boolean = true,
    // Null only when the fragment manager recreates the modal after a restore, without its callbacks.
    val homeViewModel: MainViewModel? = null,
    val onAddMyContacts: () -> Unit = {},
    val doOnDismiss: () -> Unit = {}
) : Hilt_AddressBookModal() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A modal recreated after a restore has lost what it was shown for, so it closes.
        val homeViewModel = homeViewModel ?: return View(requireContext()).also { dismiss() }
        // Applies the caller's choice at first. The success popup's first callback can later make
        // the dialog cancelable.
        this.setCancelable(isCancelableWhenShown)

        val v = ComposeView(requireContext()).apply {
            setContentWithLifecycleAndTheme {
                // observeAsState recomposes on each LiveData change, so an open dialog switches
                // from the request content to the success popup when the status becomes GRANTED.
                val permissionStatus = homeViewModel.contactPermission.observeAsState()
                when (permissionStatus.value) {
                    PermissionStatus.SHOW, PermissionStatus.DO_NOT_SHOW -> {
                        // The first argument is true only for SHOW. Both buttons close the dialog,
                        // but only confirm calls onAddMyContacts, and it does so before
                        // dismissing.
                        AddressBookModalContent(
                            permissionStatus.value == PermissionStatus.SHOW,
                            onConfirm = {
                                onAddMyContacts.invoke()
                                dismiss()
                            },
                            onDismiss = {
                                dismiss()
                            }
                        )
                    }

                    PermissionStatus.GRANTED -> {
                        AddContactsSuccessModalPopup(shouldShowCheckmark, {
                            this@AddressBookModal.setCancelable(true)
                        }, {
                            // doOnDismiss runs only on this path, before dismiss. Closing from the
                            // request content never calls it.
                            doOnDismiss.invoke()
                            this@AddressBookModal.dismiss()
                        })
                    }

                    // Nothing is shown while the status is unset
                    else -> {}
                }
            }
        }

        return v
    }

    companion object {
        /**
         * Always passes a non-null homeViewModel, so a modal built here renders its content
         * instead of closing at once.
         */
        fun showModal(
            fragmentManager: FragmentManager,
            shouldShowCheckmark: Boolean,
            isCancelableWhenShown: Boolean,
            homeViewModel: MainViewModel,
            onAddMyContacts: () -> Unit,
            doOnDismiss: () -> Unit = {}
        ) {
            val addressBookModal = AddressBookModal(
                shouldShowCheckmark,
                isCancelableWhenShown,
                homeViewModel,
                onAddMyContacts,
                doOnDismiss
            )

            addressBookModal.show(fragmentManager, null)
        }
    }
}
