/*
 * Holds ready-made composable lambdas that render office list, contact and phone items from fixed
 * sample offices with empty callbacks, plus a styled button label for row content. Each value is
 * built once in this object and can be called from any composable.
 */
package ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.sp
import app.text.ResourceProvider
import app.ui.callbacks.AppTypography
import com.velmeria.engage.framework.core.data.model.Office
import com.velmeria.engage.framework.core.data.model.OfficePhone
import com.velmeria.engage.framework.core.data.model.OfficeWithCount
import com.velmeria.myveeva.shared.AppResources

/**
 * Shared lambdas for common office composable
 */
object OfficeComposables {

    /**
     * The receiver is RowScope, so this can only be called as row content; label text and colour
     * are resolved from AppResources keys during composition, while the 14sp size and regular
     * typography are fixed.
     */
    val rowButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            ResourceProvider.getString(AppResources.StringKeys.buttonLabel),
            color = colorResource(AppResources.ColorIds.buttonText),
            fontSize = 14.sp,
            style = AppTypography.regular(),
        )
    }

    /**
     * Renders one list item for an office built only from a name; goToOfficeDetails is empty, so
     * tapping does nothing.
     */
    val officeNameLambda: @Composable () -> Unit = {
        MyOfficeListItem(
            office = Office.create(name = "Maple Grove Physical Therapy"),
            goToOfficeDetails = {}
        )
    }

    /**
     * Same item as officeNameLambda but with a much longer name, so the item's handling of long
     * text can be seen.
     */
    val longOfficeNameLambda: @Composable () -> Unit = {
        MyOfficeListItem(
            office = Office.create(name = "Office that has a verrrrrrrrrry long name and wraps to multiple lines even a third line "),
            goToOfficeDetails = {}
        )
    }

    val officeTitleRepeatLambda: @Composable () -> Unit = {
        MyOfficeListItem(
            office = Office.create(name = "Maple Grove Physical Therapy"),
            goToOfficeDetails = {}
        )
    }

    /**
     * The office is paired with a count of 3 in OfficeWithCount, and both trailing arguments are
     * empty lambdas, so interactions do nothing.
     */
    val officeDetailsLambda: @Composable () -> Unit = {
        ContactOfficeListItem(
            OfficeWithCount(
                Office.create(name = "Maple Grove Physical Therapy"),
                3
            ),
            {}) {}
    }

    /**
     * Same as officeDetailsLambda but with a longer name and a count of 1.
     */
    val longOfficeDetailsLambda: @Composable () -> Unit = {
        ContactOfficeListItem(
            OfficeWithCount(
                Office.create(name = "Office that has a verrrrrrrrrry long name and wraps to multiple lines"),
                1
            ),
            {}) {}
    }

    val officeDetailsCountLambda: @Composable () -> Unit = {
        ContactOfficeListItem(
            OfficeWithCount(
                Office.create(name = "Maple Grove Physical Therapy"),
                3
            ),
            {}) {}
    }

    /**
     * The phone is created from a digit-only string, and callOffice does nothing.
     */
    val officePhoneLambda: @Composable () -> Unit = {
        OfficePhoneListItem(OfficePhone.create("13175555555"), callOffice = {})
    }

    /**
     * Passes null instead of an OfficePhone, so OfficePhoneListItem must accept a nullable phone;
     * this shows how the item renders with no phone.
     */
    val emptyPhoneLambda: @Composable () -> Unit = {
        OfficePhoneListItem(null, callOffice = {})
    }
}
