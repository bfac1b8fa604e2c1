/*
 * Holds a composable Modifier extension that adds a background filled with the medications
 * background color resource.
 */
package app.lambdas

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.velmeria.myveeva.shared.AppResources

class MedicationsBackgroundModifier {
    companion object {
        /**
         * Must run inside composition, since colorResource resolves the color id against the
         * current resources.
         */
        val instance: @Composable Modifier.() -> Modifier = {background(colorResource(AppResources.ColorIds.medicationsBackground))}
    }
}
