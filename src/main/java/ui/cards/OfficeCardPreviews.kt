/*
 * Provides composable lambdas that render OfficeCard with sample offices and an empty details
 * callback, so tapping a card does nothing.
 */
package ui.cards

import androidx.compose.runtime.Composable
import com.velmeria.engage.framework.core.data.model.Office

object OfficeCardPreviews {
    val officeNamePreviewLambda = @Composable {
        OfficeCard(office = Office.Companion.create(name = "Maple Grove Health Center"), goToOfficeDetails = { })
    }

    /**
     * Uses a name long enough to wrap over several lines.
     */
    val longNameOfficePreviewLambda = @Composable {
        OfficeCard(office = Office.Companion.create(name = "Office that has a verrrrrrrrrry long name and wraps to multiple lines even a third line "), goToOfficeDetails = { })
    }

    /**
     * Takes the same inputs as officeNamePreviewLambda.
     */
    val officePreviewLambda = @Composable {
        OfficeCard(office = Office.Companion.create(name = "Maple Grove Health Center"), goToOfficeDetails = { })
    }
}
