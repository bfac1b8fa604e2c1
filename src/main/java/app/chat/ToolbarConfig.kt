/*
 * Holds the toolbar options, each with a default, that HeaderViewModel.bind reads. In bind,
 * liveBackground takes precedence over customBackground. The companion values are getters, so
 * every access reads the drawable and colours again from ResourceProvider rather than caching
 * them.
 */
package app.chat

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.LiveData
import app.text.ResourceProvider
import com.velmeria.myveeva.shared.AppResources

class ToolbarConfig(
	val leftTitle: String? = null,
	val centerTitle: String? = null,
	val elevation: Float = 6f,
	val customBackground: Drawable? = null,
	val liveBackground: LiveData<Drawable>? = null,
	val inflateCustomView: ((inflater: LayoutInflater, parent: ViewGroup) -> View)? = null,
	val hidden: Boolean = false,
	val hiddenIncludingStatusBar: Boolean = false,
	val companyLogo: String? = null,
	val hideBackButton: Boolean = false) {

	/**
	 * For example, when customBackground is null, this returns a freshly fetched
	 * defaultBackground.
	 */
	val backgroundOrDefault get() = customBackground ?: defaultBackground

	companion object {
		val defaultBackground: Drawable
			get() = ResourceProvider.getDrawable(AppResources.AppDrawables.toolbarBackground)

		/**
		 * The gradient runs horizontally from the start colour at 0f to the end colour at 1f and
		 * is rebuilt on each access.
		 */
		val defaultGradient get() = Brush.horizontalGradient(
			0f to Color(ResourceProvider.getColor(AppResources.ColorIds.toolbarGradientStart)),
			1f to Color(ResourceProvider.getColor(AppResources.ColorIds.toolbarGradientEnd)))
	}
}
