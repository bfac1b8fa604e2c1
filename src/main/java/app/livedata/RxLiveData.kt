package app.livedata

import androidx.lifecycle.MutableLiveData
import app.text.ExperimentalTextApi
import io.reactivex.rxjava3.core.Observable

/**
 * Subclass of Livedata that contains an embedded [LiveDataBinder] for binding an observable
 * to it.
 *
 * @param initialValue The value to be posted initially, if any.
 */
@ExperimentalTextApi
class RxLiveData<T>(initialValue: T?): MutableLiveData<T>(initialValue) {

    /**
     * Built with this instance so bound Observables write into this LiveData; clearing it in
     * dispose ends that binding.
     */
    private val rxHelper = LiveDataBinder(this)

    /**
     * Disposes of any attached Rx chain.
     */
    fun dispose() = rxHelper.clear()

    /**
     * Binds an [Observable] whose items update this LiveData.  The update mode should be
     * appropriate for the scheduling of the [Observable].
     *
     * @param observable The Observable to bind
     * @param updater The type of update to perform on this LiveData
     * @param onError A function to perform on error.
     */
    fun subscribe(observable: Observable<out T & Any>,
                  updater: UpdateMode = UpdateMode.POST,
                  onError: (Throwable) -> Unit = {}) = rxHelper.bind(observable, updater, onError)

}
