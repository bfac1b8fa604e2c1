/*
 * Loads a company logo from a URL into the HomeActivity toolbar's logo view; a null URL does
 * nothing.
 */
package com.velmeria.myveeva.shared

import app.ui.callbacks.loadBitmapFromContext

class CompanyLogoLoader(private val activity: HomeActivity) : (String?) -> Unit {
	override fun invoke(url: String?) {
		if (url != null) {
			// A null toolbar binding throws here instead of skipping the load.
			val toolbarBinding = activity.toolbarBinding
				?: throw UninitializedPropertyAccessException("lateinit property toolbarBinding has not been initialized")
			loadBitmapFromContext(
				activity,
				url,
				toolbarBinding.companyLogo
			)
		}
	}
}
