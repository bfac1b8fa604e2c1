/*
 * Holds fixed composable lambdas that draw the Me tab option UI with hardcoded arguments and no-op
 * callbacks. Each value wraps one call to MeTabOptionRow, HcpOptions or RepOptions. The flags and
 * counts are paired so that the same component can be drawn in contrasting states without live
 * data. Because every handler is empty, taps have no effect.
 */
package app.ui.me

import androidx.compose.runtime.Composable
import com.velmeria.myveeva.shared.AppResources

internal object MeTabOptionsContent {
    /**
     * The trailing empty lambda is the last argument to MeTabOptionRow, so the row's click does
     * nothing.
     */
    val optionRowContent: @Composable () -> Unit = {
        MeTabOptionRow(
            titleRes = AppResources.StringKeys.optionRowTitle,
            iconRes = AppResources.AppDrawables.optionRowIcon,
            subtitleRes = AppResources.StringKeys.optionRowSubtitle,
        ) {}
    }

    /**
     * Zero counts, both flags false and the collapsed title key together give the empty variant of
     * HcpOptions.
     */
    val hcpOptionsCollapsedContent: @Composable () -> Unit = {
        HcpOptions(
            connectionCount = 0,
            hasConnections = false,
            inviteCount = 0,
            contactsTitleRes = AppResources.StringKeys.hcpIdTitleCollapsed,
            showConnections = false,
            onConnections = {},
            onInviteCoworkers = {},
            onOffices = {},
            onManageNotifications = {},
            onAddMyContacts = {},
            onPrivacyAndSettings = {},
            onContactSupport = {},
        )
    }

    /**
     * Counterpart of the collapsed value, with three connections, two invites, both flags true and
     * the expanded title key.
     */
    val hcpOptionsExpandedContent: @Composable () -> Unit = {
        HcpOptions(
            connectionCount = 3,
            hasConnections = true,
            inviteCount = 2,
            contactsTitleRes = AppResources.StringKeys.hcpIdTitleExpanded,
            showConnections = true,
            onConnections = {},
            onInviteCoworkers = {},
            onOffices = {},
            onManageNotifications = {},
            onAddMyContacts = {},
            onPrivacyAndSettings = {},
            onContactSupport = {},
        )
    }

    /**
     * With a non-null id and isConnected = true, this fixture covers the selected state combined
     * with an account id.
     */
    val repOptionsWithIdSelectedContent: @Composable () -> Unit = {
        RepOptions(
            brandNames = "Verteo",
            isConnected = true,
            onBrands = {},
            onSendConnectionInvites = {},
            onManageNotifications = {},
        )
    }

    /**
     * Uses the same brand string as the selected variant but sets isConnected to false, so only
     * the connection flag differs.
     */
    val repOptionsWithIdUnselectedContent: @Composable () -> Unit = {
        RepOptions(
            brandNames = "Verteo",
            isConnected = false,
            onBrands = {},
            onSendConnectionInvites = {},
            onManageNotifications = {},
        )
    }

    /**
     * brandNames is null here, covering the case with no brand text while isConnected stays true.
     */
    val repOptionsWithoutIdSelectedContent: @Composable () -> Unit = {
        RepOptions(
            brandNames = null,
            isConnected = true,
            onBrands = {},
            onSendConnectionInvites = {},
            onManageNotifications = {},
        )
    }

    /**
     * Null brandNames with isConnected false completes the four combinations of those two
     * RepOptions inputs.
     */
    val repOptionsWithoutIdUnselectedContent: @Composable () -> Unit = {
        RepOptions(
            brandNames = null,
            isConnected = false,
            onBrands = {},
            onSendConnectionInvites = {},
            onManageNotifications = {},
        )
    }
}
