package app.livedata

import androidx.lifecycle.MutableLiveData
import app.text.ExperimentalTextApi
import io.reactivex.rxjava3.core.Observable

/**
 * Subclass of [MutableLiveData] that adds a [LiveDataBinder] as a convenience for binding RxJava
 * [Observable]s to the LiveData's value.  [RxNonNullLiveData] does not allow null values.
 *
 * @param initialValue The optional starting value to assign.
 */
@ExperimentalTextApi
class RxNonNullLiveData<T: Any> : MutableLiveData<T> {

    /**
     * Starts with no value set, so observers receive nothing until the first update.
     */
    constructor() : super()

    /**
     * Non-null start value, keeping the T: Any rule from the first emission.
     */
    constructor(initialValue: T) : super(initialValue)

    /**
     * Declared after the constructors, but property initializers still run during either
     * constructor call.
     */
    private val rxHelper = LiveDataBinder(this)

    /**
     * Disposes of any attached Rx chain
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
    fun subscribe(observable: Observable<out T>,
                  updater: UpdateMode = UpdateMode.POST,
                  onError: (Throwable) -> Unit = {}) =
            rxHelper.bind(observable, updater, onError)
}
