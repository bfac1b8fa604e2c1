/*
 * Splits a ToolbarConfig into separate LiveData values that a toolbar view can observe. bind sets
 * most values directly, so it must run on the main thread. Each call replaces the previous config.
 * The background comes from one of two places: values posted by the config's live background
 * source, or, when there is no such source, the config's custom or default drawable, set at once.
 */
package app.chat

import android.graphics.drawable.Drawable
import androidx.annotation.MainThread
import androidx.lifecycle.MutableLiveData
import app.text.toObservable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class HeaderViewModel {
	val title = MutableLiveData<String>()
	val subtitle = MutableLiveData<String>()
	val elevation = MutableLiveData<Float>()
	val background = MutableLiveData<Drawable>()
	val customViewShown = MutableLiveData<Boolean>()
	val hidden = MutableLiveData<Boolean>()
	val hiddenIncludingStatusBar = MutableLiveData<Boolean>()
	val companyLogo = MutableLiveData<String>()

	var disposables = CompositeDisposable()

	/** The config last bound; observers hear of every rebind. */
	val state = MutableLiveData<ToolbarConfig>()

	@MainThread
	fun bind(config: ToolbarConfig) {
		// Clearing first ends the previous config's background subscription, so an old source
		// cannot post over the new background.
		disposables.clear()
		state.value = config
		title.value = config.leftTitle
		subtitle.value = config.centerTitle
		elevation.value = config.elevation
		// Only whether a custom view factory exists is exposed; the factory itself stays in state.
		customViewShown.value = config.inflateCustomView != null
		hidden.value = config.hidden
		hiddenIncludingStatusBar.value = config.hiddenIncludingStatusBar
		@Suppress("RedundantNullableReturnType") val logo : String? = config.companyLogo
		companyLogo.value = logo

		// postValue lets the source emit off the main thread; with no live source, the else branch
		// sets customBackground or the default synchronously.
		config.liveBackground?.let {
			it.toObservable()
				// errors from the background source are ignored
				.subscribe({ background.postValue(it) }, { })
				.addTo(disposables)
		} ?: run { background.value = config.backgroundOrDefault }
	}
}
