/*
 * Shows the notifications list as Compose content inside a fragment, under a toolbar whose title
 * comes from string resources. The view model loads the cards in onCreate. The composable observes
 * viewModel.cards and also receives the current user, the config and the signed-in person from
 * profileRepository. Accept and decline go straight to the view model. Card taps and chat taps
 * navigate by URI to a profile or to a chat.
 */
package com.velmeria.myveeva.shared.ui.notifications

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.analytics2.ContactEntryPoint
import app.api.LoggingService
import app.chat.ToolbarConfig
import app.config.AppConfig
import app.deeplink.NotificationCard
import app.di.ProfileViewModel
import app.di.hilt.HiltParcelableFragment
import app.di.hilt.Notifications
import app.navigation.FadeAnimation
import app.navigation.PushAnimation
import app.navigation.navigateToUri
import app.notification.viewmodel.NotificationViewModel
import app.text.ResourceProvider
import app.ui.callbacks.setContentWithLifecycleAndTheme
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.shared.AppResources
import com.velmeria.myveeva.shared.ui.ConfigurableFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The signed-in user's notifications: connection and meeting requests to accept or decline, new
 * connections to chat with.
 */
@AndroidEntryPoint
class NotificationsFragment : HiltParcelableFragment<ConfigurableFragment.NoConfig>() {

    @Inject
    lateinit var mvConfig: AppConfig

    @Inject
    lateinit var profileRepository: ProfileViewModel

    private val viewModel: NotificationViewModel by viewModels()

    override fun createToolbarConfig(context: Context) =
        ToolbarConfig(centerTitle = ResourceProvider.getString(AppResources.StringKeys.notificationsTitle))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs once per fragment instance, so recreating the view does not start another
        // load.
        viewModel.load()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        LoggingService.info("Notifications screen shown")
        return ComposeView(requireContext()).apply {
            setContentWithLifecycleAndTheme {
                // cards is null until the view model posts its first list, and Notifications
                // receives that null as is.
                val cards by viewModel.cards.observeAsState()
                // The !! throws if getCurrentPerson() returns null when the content is composed.
                Notifications(
                    representative = profileRepository.getCurrentPerson()!!,
                    currentUserId = viewModel.currentUserId,
                    experienceType = mvConfig.currentUser,
                    notifications = cards,
                    onCardClick = ::openProfile,
                    onAccept = viewModel::accept,
                    onDecline = viewModel::decline,
                    onChat = ::openChat
                )
            }
        }
    }

    private fun openProfile(card: NotificationCard) {
        LoggingService.info("Notification card tapped")
        // Only HCP and Rep are handled, so any other Person subtype gets no navigation. Both URIs
        // carry the person id in the path, the entry point as from and the card's notification id
        // as ref.
        when (val person = card.person) {
            is Person.HCP -> findNavController().navigateToUri(
                "veevaengage://home/profileHCP/${person.id}?from=${ContactEntryPoint.NOTIFICATION_CARD}&ref=${card.notificationId}", FadeAnimation)
            is Person.Rep -> findNavController().navigateToUri(
                "veevaengage://home/profileRep/${person.id}?from=${ContactEntryPoint.NOTIFICATION_CARD}&ref=${card.notificationId}", FadeAnimation)
        }
    }

    private fun openChat(card: NotificationCard) {
        LoggingService.info("Notification chat button tapped")
        // Cards whose person has no channel id open nothing.
        card.person.channelId?.let {
            findNavController().navigateToUri("sampleapp://chat/messages/$it", animation = PushAnimation)
        }
    }
}
