/*
 * Holds five ready-made composable lambdas, each rendering one fixed onboarding call-to-action.
 * The first draws resource text with a resource color; the other four call HomeOnboardingCta with
 * set product, notification and dismissal flags. They take no arguments, so each always renders
 * the same combination.
 */
package app.di.hilt

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.sp
import app.catalog.ExperienceType
import app.text.ResourceProvider
import app.ui.callbacks.AppTypography
import com.velmeria.myveeva.shared.AppResources

object OnboardingCtaComposables {
    /**
     * Text only, at 14 sp with the medium app typography.
     */
    val ctaLambda1: @Composable () -> Unit = {
        Text(
            text = ResourceProvider.getString(AppResources.string.onboarding_cta_text),
            color = colorResource(id = AppResources.color.onboarding_cta_text_color),
            fontSize = 14.sp,
            style = AppTypography.medium()
        )
    }
    val ctaLambda2: @Composable () -> Unit = {
        HomeOnboardingCta(product = ExperienceType.Engage, hasNotifications = false, isDismissed = false)
    }
    val ctaLambda3: @Composable () -> Unit = {
        HomeOnboardingCta(product = ExperienceType.Engage, hasNotifications = true, isDismissed = false)
    }
    val ctaLambda4: @Composable () -> Unit = {
        HomeOnboardingCta(product = ExperienceType.EngageConnect, hasNotifications = false, isDismissed = false)
    }
    /**
     * The only variant with isDismissed true, paired here with notifications on.
     */
    val ctaLambda5: @Composable () -> Unit = {
        HomeOnboardingCta(
            product = ExperienceType.Engage,
            isDismissed = true,
            hasNotifications = true
        )
    }
}
