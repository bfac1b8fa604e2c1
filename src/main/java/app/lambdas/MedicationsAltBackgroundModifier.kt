/*
 * Holds a composable Modifier extension that adds a background filled with the medications
 * alternate color resource.
 */
package app.lambdas

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.velmeria.myveeva.shared.AppResources

class MedicationsAltBackgroundModifier {
    companion object {
        val instance: @Composable Modifier.() -> Modifier = {background(colorResource(AppResources.ColorIds.medicationsAltBackground))}
    }
}
