/*
 * Holds fixed composable lambdas that render the Me tab and its user card with sample people from
 * Person.createHcp and Person.createRep, set flag values and do-nothing callbacks. The lambdas
 * share no state. Each call builds a fresh Person inside the composition, and nothing reads the
 * callbacks back, so the vals can be invoked in any order.
 */
package app.ui.me

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.shared.AppResources

/**
 * As a Kotlin object, all eight lambdas are created once on first access, and the same instances
 * are reused after that.
 */
object ComposableSingletons2 {

    /**
     * Baseline HCP case with zero notifications, no editing, no brands and hidden admin options.
     * officeCount receives a string key from AppResources.StringKeys, not a count.
     */
    val hcpCardLambda: @Composable () -> Unit = {
        MeTab(
            onEditProfile = { Unit },
            user = Person.createHcp(),
            brandCount = 2,
            notificationCount = 0,
            isEditable = false,
            hasBrands = false,
            version = "v2000.0.0 (1) - QA",
            officeCount = AppResources.StringKeys.greetingPrimary,
            showAdminOptions = false,
            onBrands = {},
            onInvites = {},
            onManageNotifications = {},
            onConnections = {},
            onOffices = {},
            onAddMyContacts = {},
            onPrivacyAndSettings = {},
            onContactSupport = {},
            onSignOut = {},
            modifier = Modifier
        )
    }

    /**
     * Differs from hcpCardLambda only in notificationCount 3, isEditable true, showAdminOptions
     * true and the greetingSecondary key.
     */
    val hcpCardSelectedLambda: @Composable () -> Unit = {
        MeTab(
            onEditProfile = { Unit },
            user = Person.createHcp(),
            brandCount = 2,
            notificationCount = 3,
            isEditable = true,
            hasBrands = false,
            version = "v2000.0.0 (1) - QA",
            officeCount = AppResources.StringKeys.greetingSecondary,
            showAdminOptions = true,
            onBrands = {},
            onInvites = {},
            onManageNotifications = {},
            onConnections = {},
            onOffices = {},
            onAddMyContacts = {},
            onPrivacyAndSettings = {},
            onContactSupport = {},
            onSignOut = {},
            modifier = Modifier
        )
    }

    /**
     * Rep case with hasBrands true and admin options hidden. brandCount stays 2 and version stays
     * the same string across all four MeTab lambdas.
     */
    val repCardLambda: @Composable () -> Unit = {
        MeTab(
            onEditProfile = { Unit },
            user = Person.createRep(),
            brandCount = 2,
            notificationCount = 0,
            isEditable = false,
            hasBrands = true,
            version = "v2000.0.0 (1) - QA",
            officeCount = AppResources.StringKeys.greetingSecondary,
            showAdminOptions = false,
            onBrands = {},
            onInvites = {},
            onManageNotifications = {},
            onConnections = {},
            onOffices = {},
            onAddMyContacts = {},
            onPrivacyAndSettings = {},
            onContactSupport = {},
            onSignOut = {},
            modifier = Modifier
        )
    }

    /**
     * Same rep as repCardLambda, but with hasBrands false, admin options shown and the
     * greetingPrimary key.
     */
    val repCardFilledLambda: @Composable () -> Unit = {
        MeTab(
            onEditProfile = { Unit },
            user = Person.createRep(),
            brandCount = 2,
            notificationCount = 0,
            isEditable = false,
            hasBrands = false,
            version = "v2000.0.0 (1) - QA",
            officeCount = AppResources.StringKeys.greetingPrimary,
            showAdminOptions = true,
            onBrands = {},
            onInvites = {},
            onManageNotifications = {},
            onConnections = {},
            onOffices = {},
            onAddMyContacts = {},
            onPrivacyAndSettings = {},
            onContactSupport = {},
            onSignOut = {},
            modifier = Modifier
        )
    }

    /**
     * The four MeTabUserCard lambdas cover each pairing of sample person and isHcp flag. This one
     * is an HCP person with isHcp true.
     */
    val hcpSwitchLambda: @Composable () -> Unit = {
        MeTabUserCard(
            person = Person.createHcp(),
            isHcp = true,
            onEditProfile = { Unit }
        )
    }

    /**
     * Pairs a rep person with isHcp true.
     */
    val repSwitchLambda: @Composable () -> Unit = {
        MeTabUserCard(
            person = Person.createRep(),
            isHcp = true,
            onEditProfile = { Unit }
        )
    }

    /**
     * Pairs an HCP person with isHcp false.
     */
    val hcpToggleLambda: @Composable () -> Unit = {
        MeTabUserCard(
            person = Person.createHcp(),
            isHcp = false,
            onEditProfile = { Unit }
        )
    }

    /**
     * Pairs a rep person with isHcp false, completing the four pairings.
     */
    val repToggleLambda: @Composable () -> Unit = {
        MeTabUserCard(
            person = Person.createRep(),
            isHcp = false,
            onEditProfile = { Unit }
        )
    }
}
