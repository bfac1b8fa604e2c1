package com.velmeria.myveeva.shared.ui.profiles

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentManager
import app.analytics2.AnalyticsEvent
import app.config.AppConfig
import app.contactcard.AnalyticsTracker
import app.contacts.di.IntentUtils
import app.di.ProfileViewModel
import app.lambdas.ProfileBottomSheetBase
import app.lambdas.ShareDbcModalContent
import app.ui.callbacks.saveQrCodeImage
import app.ui.callbacks.setContentWithLifecycleAndTheme
import com.velmeria.engage.framework.core.data.model.Person
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Bottom sheet with the signed-in rep's digital business card: the card's link to copy or share,
 * and the link as a QR code to save to the device's pictures.
 */
@AndroidEntryPoint
class ShareDbcModal : ProfileBottomSheetBase() {

    @Inject lateinit var mvConfig: AppConfig

    @Inject lateinit var profileRepository: ProfileViewModel

    /** The QR code on screen, handed up by the content once it is drawn at its measured size. */
    private var qrCode: Bitmap? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // null when nobody is signed in or the person is not a rep. The link and name are then
        // empty and no analytics are logged.
        val rep = profileRepository.getCurrentPerson() as? Person.Rep
        // The share link is the one meant for others; the card link is the fallback.
        val link = rep?.profileShareLink ?: rep?.dbcLink ?: ""
        // The rep and link are read once per view creation. A changed profile link shows only when
        // the sheet is opened again.
        return ComposeView(requireContext()).apply {
            setContentWithLifecycleAndTheme {
                // Chat sharing is off here, so onSendChat is never needed.
                ShareDbcModalContent(
                    isChatEnabled = false,
                    repName = rep?.displayName ?: "",
                    profileLink = link,
                    onSendChat = {},
                    setQrCode = { qrCode = it },
                    onCopy = {
                        rep?.let { AnalyticsTracker.logAction(it.id, AnalyticsEvent.SHARE_DBC_COPY_LINK) }
                        IntentUtils.copyText(requireContext(), link)
                    },
                    onShare = {
                        rep?.let { AnalyticsTracker.logAction(it.id, AnalyticsEvent.SHARE_DBC_SHARE_LINK) }
                        IntentUtils.shareText(requireContext(), arrayOf(link))
                    },
                    onSaveQrCode = {
                        // Nothing to save until the code has been drawn.
                        qrCode?.let { bitmap ->
                            rep?.let { AnalyticsTracker.logAction(it.id, AnalyticsEvent.SHARE_DBC_SAVE_QR_CODE) }
                            // Uses the rep's display name, or "" without a rep, as the image's
                            // name argument.
                            saveQrCodeImage(bitmap, rep?.displayName ?: "", resources, requireContext())
                        }
                    }
                )
            }
        }
    }

    companion object {
        const val TAG = "ShareDbcModal"

        fun show(fragmentManager: FragmentManager) {
            // Takes no arguments: the sheet reads the current person itself whenever its view is
            // made.
            ShareDbcModal().show(fragmentManager, TAG)
        }
    }
}
