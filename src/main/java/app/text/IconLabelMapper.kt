/*
 * Maps each ResourceIcon value to a drawable resource id from AppResources through one lookup
 * function.
 */
package app.text

import app.api.model.ResourceIcon
import com.velmeria.myveeva.shared.AppResources

/** Icon resource for each [ResourceIcon] type. */
object IconLabelMapper {
    /**
     * The when has no else branch, so a new ResourceIcon constant fails compilation until it is
     * mapped here.
     */
    fun iconLabelRes(resourceIcon: ResourceIcon): Int = when (resourceIcon) {
        ResourceIcon.PHONE -> AppResources.DrawableRes.icPhone
        ResourceIcon.WEB -> AppResources.DrawableRes.icWeb
        ResourceIcon.EMAIL -> AppResources.DrawableRes.icEmail
        ResourceIcon.ADVERSE_EVENT -> AppResources.DrawableRes.icAdverseEvent
        ResourceIcon.DOCUMENT -> AppResources.DrawableRes.icDocument
        ResourceIcon.FORM -> AppResources.DrawableRes.icForm
        ResourceIcon.PRODUCT_INFORMATION -> AppResources.DrawableRes.icProductInformation
        ResourceIcon.INFORMATION -> AppResources.DrawableRes.icInformation
        ResourceIcon.WARNING -> AppResources.DrawableRes.icWarning
        ResourceIcon.BROCHURE -> AppResources.DrawableRes.icBrochure
    }
}
