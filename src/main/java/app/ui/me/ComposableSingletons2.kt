package app.ui.me

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.shared.AppResources

/**
 * Fixed composable lambdas held once as object properties, so each is built a single time and
 * reused rather than recreated on every recomposition. All callbacks are no-ops, so these only
 * render and never navigate or sign out.
 */
object ComposableSingletons2 {

    /**
     * The appVersion string is a fixed label, so the version row renders the same text in every
     * variant here.
     */
    val hcpCardLambda: @Composable () -> Unit = {
        meTabScreen(
            personUpdates = { Unit },
            user = Person.createHcp(),
            designSystemSpacingRegular = 2,
            currentIdx = 0,
            showCardFooter = false,
            isRep = false,
            appVersion = "v2000.0.0 (1) - QA",
            greetingText = AppResources.StringKeys.greetingPrimary,
            isGreetingActive = false,
            onProfileNav = {},
            onSignOut = {},
            onVelmeriaSignOut = {},
            onSettingsNav = {},
            onApplicationVersionNav = {},
            onVapingProfileNav = {},
            onAccountRefresh = {},
            onCardFooterToggle = {},
            onReferencesNav = {},
            modifier = Modifier
        )
    }

    /**
     * Selected variant: currentIdx 3, footer shown and the greeting active with the secondary key,
     * to set beside hcpCardLambda's defaults of index 0, footer hidden and greeting inactive.
     */
    val hcpCardSelectedLambda: @Composable () -> Unit = {
        meTabScreen(
            personUpdates = { Unit },
            user = Person.createHcp(),
            designSystemSpacingRegular = 2,
            currentIdx = 3,
            showCardFooter = true,
            isRep = false,
            appVersion = "v2000.0.0 (1) - QA",
            greetingText = AppResources.StringKeys.greetingSecondary,
            isGreetingActive = true,
            onProfileNav = {},
            onSignOut = {},
            onVelmeriaSignOut = {},
            onSettingsNav = {},
            onApplicationVersionNav = {},
            onVapingProfileNav = {},
            onAccountRefresh = {},
            onCardFooterToggle = {},
            onReferencesNav = {},
            modifier = Modifier
        )
    }

    val repCardLambda: @Composable () -> Unit = {
        meTabScreen(
            personUpdates = { Unit },
            user = Person.createRep(),
            designSystemSpacingRegular = 2,
            currentIdx = 0,
            showCardFooter = false,
            isRep = true,
            appVersion = "v2000.0.0 (1) - QA",
            greetingText = AppResources.StringKeys.greetingSecondary,
            isGreetingActive = false,
            onProfileNav = {},
            onSignOut = {},
            onVelmeriaSignOut = {},
            onSettingsNav = {},
            onApplicationVersionNav = {},
            onVapingProfileNav = {},
            onAccountRefresh = {},
            onCardFooterToggle = {},
            onReferencesNav = {},
            modifier = Modifier
        )
    }

    /**
     * Same rep user as repCardLambda but with isGreetingActive true and the primary greeting key,
     * so only the greeting state and rep flag differ between the two.
     */
    val repCardFilledLambda: @Composable () -> Unit = {
        meTabScreen(
            personUpdates = { Unit },
            user = Person.createRep(),
            designSystemSpacingRegular = 2,
            currentIdx = 0,
            showCardFooter = false,
            isRep = false,
            appVersion = "v2000.0.0 (1) - QA",
            greetingText = AppResources.StringKeys.greetingPrimary,
            isGreetingActive = true,
            onProfileNav = {},
            onSignOut = {},
            onVelmeriaSignOut = {},
            onSettingsNav = {},
            onApplicationVersionNav = {},
            onVapingProfileNav = {},
            onAccountRefresh = {},
            onCardFooterToggle = {},
            onReferencesNav = {},
            modifier = Modifier
        )
    }

    /**
     * The meTabUserCard lambdas cover each user factory with isHcp both true and false, because
     * isHcp is passed on its own and not taken from the user.
     */
    val hcpSwitchLambda: @Composable () -> Unit = {
        meTabUserCard(
            user = Person.createHcp(),
            isHcp = true,
            onNavigateToAllSettings = { Unit }
        )
    }

    val repSwitchLambda: @Composable () -> Unit = {
        meTabUserCard(
            user = Person.createRep(),
            isHcp = true,
            onNavigateToAllSettings = { Unit }
        )
    }

    /**
     * With isHcp false, the HCP user goes through the card's non-HCP branch.
     */
    val hcpToggleLambda: @Composable () -> Unit = {
        meTabUserCard(
            user = Person.createHcp(),
            isHcp = false,
            onNavigateToAllSettings = { Unit }
        )
    }

    val repToggleLambda: @Composable () -> Unit = {
        meTabUserCard(
            user = Person.createRep(),
            isHcp = false,
            onNavigateToAllSettings = { Unit }
        )
    }
}
