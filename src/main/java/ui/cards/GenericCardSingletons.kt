/*
 * Holds reusable composable lambdas for a light and a dark sample, each as bare text and as that
 * text wrapped in GenericCard.
 */
package ui.cards

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import app.ui.callbacks.AppTypography

object GenericCardSingletons {

    val lightTextLambda: @Composable () -> Unit = {
        Text(text = "Light Test", fontSize = 10.sp, style = AppTypography.regular())
    }

    /**
     * Each card lambda reuses its text lambda, so editing a text sample changes its card too.
     */
    val lightCardLambda: @Composable () -> Unit = {
        GenericCard(content = lightTextLambda)
    }

    // Dark
    val darkTextLambda: @Composable () -> Unit = {
        Text(text = "Dark Test", fontSize = 10.sp, style = AppTypography.regular())
    }

    val darkCardLambda: @Composable () -> Unit = {
        GenericCard(content = darkTextLambda)
    }
}
