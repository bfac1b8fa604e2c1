/*
 * Renders the home screen onboarding call-to-action card. HomeOnboardingCta uses the product and
 * two flags to choose between the empty card, the dismissable card or nothing. Both cards stack an
 * illustration, centered text and two HomeCtaButton rows built from color, drawable and string
 * resource ids. The dismissable card adds a plain Button whose content is ctaLambda1. Click
 * callbacks pass down unchanged and default to the three no-op objects. Each of the four preview
 * functions hands one ctaLambda value, which fixes all three inputs, to PreviewTheme.
 */
package app.di.hilt

import actionbar.Button
import android.content.res.Configuration
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.catalog.ExperienceType
import app.text.ResourceProvider
import app.ui.callbacks.AppTypography
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.AppResources
import ui.cards.GenericCard

/**
 * Renders ctaLambda2, with Engage, no notifications and not dismissed. It reaches the empty-card
 * branch only if isHCPUser holds for Engage.
 */
@Preview(
    name = "should show no notification CTA, non-dismissable",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
fun NoNotificationsCta() {
    PreviewTheme(ctaLambda2)
}

/**
 * Renders ctaLambda4, with CRM, no notifications and dismissed. The empty-card branch never reads
 * isDismissed, so the output depends only on isHCPUser for CRM.
 */
@Preview(
    name = "should be empty for rep",
    showBackground = true
)
@Composable
fun RepCta() {
    PreviewTheme(ctaLambda4)
}

/**
 * Renders ctaLambda5, with Engage, notifications and dismissed. Neither branch of the when
 * matches, so nothing is drawn.
 */
@Preview(
    name = "should show nothing if dismissed",
    showBackground = true
)
@Composable
fun DismissedNotificationsCta() {
    PreviewTheme(ctaLambda5)
}

/**
 * Renders ctaLambda3, with Engage, notifications and not dismissed. It takes the dismissable-card
 * branch when isHCPUser holds for Engage.
 */
@Preview(
    name = "should show dismissable CTA",
    showBackground = true
)
@Composable
fun UndismissedNotificationsCta() {
    PreviewTheme(ctaLambda3)
}

/**
 * Draws one action button: the icon and the localized label sit in a row inside Button, which gets
 * onClick and colorRes unchanged. iconSize, textSize and style default to 16dp, 14sp and medium
 * typography.
 */
@Composable
fun HomeCtaButton(
    onClick: () -> Unit,
    @ColorRes colorRes: Int,
    @DrawableRes iconRes: Int,
    iconSize: Dp = 16.dp,
    @StringRes textRes: Int,
    textSize: TextUnit = 14.sp,
    style: TextStyle = AppTypography.medium()
) {
    Button(
        onClick = onClick,
        colorRes = colorRes,
    ) {
        Row(
            modifier = Modifier.padding(vertical = 2.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The 6dp end padding separates the icon from the label. A null contentDescription
            // marks the icon as decorative for accessibility.
            Image(
                painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 6.dp)
                    .size(iconSize)
            )
            Text(
                text = ResourceProvider.getString(textRes),
                color = colorResource(id = AppResources.ColorIds.ctaButtonText),
                fontSize = textSize,
                style = style
            )
        }
    }
}

/**
 * Card shown to users with notifications who have not dismissed it: a 120dp illustration, a
 * semibold title, the two action buttons and a dismiss button, spaced 8dp apart and centered
 * horizontally.
 */
@Composable
fun HomeDismissableCta(
    onDismiss: () -> Unit,
    onFirstAction: () -> Unit,
    onSecondAction: () -> Unit
) {
    GenericCard(
        modifier = Modifier.fillMaxWidth()
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.fillMaxWidth()
        ) {
            Image(
                painterResource(id = AppResources.AppDrawables.onboardingIllustration),
                contentDescription = null,
                modifier = Modifier
                    .size(120.dp)
            )
            Text(
                text = ResourceProvider.getString(AppResources.StringKeys.dismissableCtaTitle),
                fontSize = 17.sp,
                textAlign = TextAlign.Center,
                style = AppTypography.semiBold()
            )
            // The explicit medium style equals the HomeCtaButton default, so these buttons match
            // the ones in HomeEmptyCta.
            HomeCtaButton(
                onClick = onFirstAction,
                colorRes = AppResources.ColorIds.ctaFirstButton,
                iconRes = AppResources.AppDrawables.ctaFirstIcon,
                textRes = AppResources.StringKeys.ctaFirstAction,
                style = AppTypography.medium(),
            )
            HomeCtaButton(
                onClick = onSecondAction,
                colorRes = AppResources.ColorIds.ctaSecondButton,
                iconRes = AppResources.AppDrawables.ctaSecondIcon,
                textRes = AppResources.StringKeys.ctaSecondAction,
                style = AppTypography.medium(),
            )
            // Button is used directly instead of HomeCtaButton, so the dismiss action has no icon,
            // and its 13sp label from ctaLambda1 is smaller than the 14sp action labels.
            Button(
                onClick = onDismiss,
                colorRes = AppResources.ColorIds.ctaDismissButton
            ) {
                ctaLambda1()
            }
        }
    }
}

/**
 * Same layout as the dismissable card but without a dismiss button. It has a larger 200dp
 * illustration, a bold title and an extra 13sp subtitle. The bottom padding on the image and
 * subtitle adds to the 8dp column spacing.
 */
@Composable
fun HomeEmptyCta(
    onFirstAction: () -> Unit,
    onSecondAction: () -> Unit
) {
    GenericCard(modifier = Modifier.fillMaxWidth()) {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.fillMaxWidth()
        ) {
            Image(
                painterResource(id = AppResources.AppDrawables.onboardingIllustration),
                contentDescription = null,
                modifier = Modifier
                    .size(200.dp)
                    .padding(bottom = 8.dp)
            )
            Text(
                text = ResourceProvider.getString(AppResources.StringKeys.emptyCtaTitle),
                fontSize = 17.sp,
                textAlign = TextAlign.Center,
                style = AppTypography.bold()
            )
            Text(
                text = ResourceProvider.getString(AppResources.StringKeys.emptyCtaSubtitle),
                modifier = Modifier
                    .padding(bottom = 8.dp),
                fontSize = 13.sp,
                textAlign = TextAlign.Center,
                style = AppTypography.regular()
            )
            HomeCtaButton(
                onClick = onFirstAction,
                colorRes = AppResources.ColorIds.ctaFirstButton,
                iconRes = AppResources.AppDrawables.ctaFirstIcon,
                textRes = AppResources.StringKeys.ctaFirstAction,
            )
            HomeCtaButton(
                onClick = onSecondAction,
                colorRes = AppResources.ColorIds.ctaSecondButton,
                iconRes = AppResources.AppDrawables.ctaSecondIcon,
                textRes = AppResources.StringKeys.ctaSecondAction,
            )
        }
    }
}
/**
 * Preview inputs for NoNotificationsCta; the callbacks stay at their no-op defaults.
 */
val ctaLambda2 : @Composable () -> Unit = {
    HomeOnboardingCta(
        product = ExperienceType.Engage,
        hasNotifications = false,
        isDismissed = false
    )
}
/**
 * Preview inputs for RepCta. Because hasNotifications is false, isDismissed = true does not affect
 * which branch is chosen.
 */
val ctaLambda4 : @Composable () -> Unit = {
    HomeOnboardingCta(
        product = ExperienceType.CRM,
        hasNotifications = false,
        isDismissed = true
    )
}
/**
 * Preview inputs for DismissedNotificationsCta, a combination the when never renders.
 */
val ctaLambda5 : @Composable () -> Unit = {
    HomeOnboardingCta(
        product = ExperienceType.Engage,
        hasNotifications = true,
        isDismissed = true
    )
}
/**
 * Preview inputs for UndismissedNotificationsCta, the only preview that can reach the dismissable
 * card.
 */
val ctaLambda3 : @Composable () -> Unit = {
    HomeOnboardingCta(
        product = ExperienceType.Engage,
        hasNotifications = true,
        isDismissed = false
    )
}
/**
 * Dismiss label, passed as the content of the dismiss Button in HomeDismissableCta.
 */
val ctaLambda1 : @Composable () -> Unit = {
    Text(
        text = ResourceProvider.getString(AppResources.StringKeys.label_dismiss),
        fontSize = 13.sp,
        textAlign = TextAlign.Center,
        style = AppTypography.semiBold()
    )
}

/**
 * A Composable that conditionally displays one of several CTAs based on the user's current state:
 * - If the user is an HCP without notifications, it shows the empty CTA with two actions.
 * - If the user is an HCP with notifications and hasn't dismissed the CTA, it shows the dismissable CTA
 *   with two actions and a dismiss button.
 * - For all other users or if the CTA has been dismissed, it shows nothing.
 *
 * @param onDismiss Callback invoked when the user dismisses the CTA.
 * @param onFirstAction Callback invoked when the first action is clicked.
 * @param onSecondAction Callback invoked when the second action is clicked.
 */
@Composable
fun HomeOnboardingCta(
    product: ExperienceType,
    hasNotifications: Boolean,
    isDismissed: Boolean,
    onDismiss: () -> Unit = NoOpCallbackOne,
    onFirstAction: () -> Unit = NoOpCallbackTwo,
    onSecondAction: () -> Unit = NoOpCallbackThree
) {
    // Branches are tried in order and there is no else, so any unmatched combination emits no UI
    // at all.
    when {
        // isDismissed is not checked here, so a user without notifications sees the empty card
        // even after dismissing.
        product.isHCPUser() && hasNotifications.not() -> {
            HomeEmptyCta(
                onFirstAction = onFirstAction,
                onSecondAction = onSecondAction,
            )
        }

        // For a product passing isHCPUser, reaching this branch already means hasNotifications is
        // true. isDismissed alone then decides between the dismissable card and nothing.
        product.isHCPUser() && hasNotifications && isDismissed.not() -> {
            HomeDismissableCta(
                onDismiss = onDismiss,
                onFirstAction = onFirstAction,
                onSecondAction = onSecondAction,
            )
        }
    }
}
